/*
 * Today's counts of customers who passed by and who came in.
 */
package com.zalvolin.face.bean;

public class TodayCustomerCountBean {
    public int today_round_count;
    public int today_come_count;
}
