/*
 * One row of the WELFARE_AFTER table, which holds the minimum a claim needs: a day count, an
 * amount kept as a string, a count and a task count. Its getters and setters only store and return
 * values and check nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.am;

/**
 *    desc   : 申领最低要求（数据库表 WELFARE_AFTER）
 */
public class WelfareAfter {

    /**
     * A boxed Long, so a row not yet given an id holds null, while the int fields below start at
     * 0.
     */
    private Long id;
    private int days;
    private String amount;
    private int count;
    private int taskCount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }
}
