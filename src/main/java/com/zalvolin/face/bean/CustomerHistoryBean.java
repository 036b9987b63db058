/*
 * Pass and visit counts, user type and last-seen time for one customer.
 */
package com.zalvolin.face.bean;

public class CustomerHistoryBean {
    public int pass_times;
    public int come_times;
    public int user_type;
    public long create_date;            //   '最后一次出现时间',
}
