/*
 * One row of the WELFARE_LOG table, a record of a claim: date, title, type, amount, time and
 * status. Only getters and setters, and every value is stored as given.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.am;

/**
 *    desc   : 福利申领记录（数据库表 WELFARE_LOG）
 */
public class WelfareLog {

    private Long id;
    private String date;
    private String title;
    private int type;
    private String amount;
    /**
     * Time and date are separate strings, and nothing here ties one to the other.
     */
    private String time;
    /**
     * An int status that starts at 0; this class gives no meaning to any of its values.
     */
    private int status;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
