/*
 * Totals of a customer's store visits and pass-bys, plus the counts for the most recent day of
 * each.
 */
package com.zalvolin.face.bean;

public class CustomerDetailBean {
    public int total_coming_count;      //  总进店数量
    public int total_round_count;       //  总路过数量
    public int last_round_day_count;    //  最后一天路过
    public int last_coming_day_count;   //  最后一天进店
}
