/*
 * Old, new and total customer arrival counts together with a percent value held as a double.
 */
package com.zalvolin.face.bean;

public class CustomerArriveNumBean {
    public int old_customer_num;
    public int new_customer_num;
    public int total_customer_num;
    public double percent;
}
