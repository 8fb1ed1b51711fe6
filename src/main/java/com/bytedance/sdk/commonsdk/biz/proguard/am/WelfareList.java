/*
 * One row of the WELFARE_LIST table, an entry in the claim list: a date, a title, an amount, an
 * int type and a content string. Only getters and setters, with no checks.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.am;

/**
 *    desc   : 福利申领列表（数据库表 WELFARE_LIST）
 */
public class WelfareList {

    private Long id;
    private String date;
    private String title;
    /**
     * The amount is kept as a string, so no arithmetic or rounding happens here, and any number
     * format passes through unchanged.
     */
    private String amount;
    /**
     * A plain int, so an unset type reads as 0 and cannot be told apart from a stored 0.
     */
    private int type;
    private String content;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
