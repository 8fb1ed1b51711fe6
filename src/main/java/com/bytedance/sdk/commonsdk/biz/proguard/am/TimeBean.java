/*
 * Holds one row of the TIME_BEAN table: a Long id that can be null, plus a date and a time kept as
 * plain strings that no code here checks or parses.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.am;

/**
 *    desc   : 开始时间（数据库表 TIME_BEAN）
 */
public class TimeBean {

    private Long id;
    private String date;
    private String time;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
