/*
 * Total users, monthly frequent passers-by and customers absent for 30 days.
 */
package com.zalvolin.face.bean;

public class TotalCustomerCountBean {
    public int month_passby_4_time; // 本月路过4次以上的客户数量',
    public int not_come_30_day;     // 30天内没来的客户数量',
    public int total_count;         // 总用户数',
}
