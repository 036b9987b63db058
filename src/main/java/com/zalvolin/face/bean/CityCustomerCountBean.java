/*
 * Per-city customer counts: total users, low-spend customers and those who came three or more
 * times.
 */
package com.zalvolin.face.bean;

public class CityCustomerCountBean {
    public int cost_less_50_count;     //  billing_price < 50
    public String city_name;
    public int city_total_count;       //  总用户数量',
    public int month_come_3_time;      //  进店消费3次以上的客户数量',
}
