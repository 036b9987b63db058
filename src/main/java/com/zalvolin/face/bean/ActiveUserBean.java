/*
 * Holds a phone's mobile, model name and its active-day and active-count totals.
 */
package com.zalvolin.face.bean;

public class ActiveUserBean {
    public int active_day;
    public int active_num;
    public String mobile;
    public String phone_name;
}
