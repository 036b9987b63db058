/*
 * Per-business-area customer counts: total users, monthly customers with three or more visits and
 * passers-by seen eight or more times.
 */
package com.zalvolin.face.bean;

public class BusinessAreaCustomerCountBean {
    public int month_come_3_time;          //  本月进店消费3次以上的客户数量',
    public String business_area_name;
    public int month_search_8_time;        //  本月路过8次以上的客户数量',
    public int area_total_count;           //  商圈内总用户数量',
}
