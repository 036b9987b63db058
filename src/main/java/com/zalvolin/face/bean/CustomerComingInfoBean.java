/*
 * Carries two daily series for the customer line chart, new and old customers, each a list of
 * dated counts.
 */
package com.zalvolin.face.bean;

import java.util.List;

// 用户来店信息-每日客流分析-获取客户数据折线图
public class CustomerComingInfoBean {
    public List<NewListBean> new_list;  // 新客户数据统计
    public List<NewListBean> old_list;  // 老客户数据统计

    /**
     * Used for both new_list and old_list entries despite its name; count_date is kept as text.
     */
    public static class NewListBean {
        public int count;                  // 数量
        public String count_date;          // 统计日期
    }
}
