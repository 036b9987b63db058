package com.zalvolin.face.bean;

import java.util.List;

// 根据后台分析结果: 今日进店用户, 今日路过用户等
public class CityCustomerInfoBean {
    public int type; //  1:今日进店用户  2:今日路过用户  3:本月进店用户  4:本月路过用户  5:近三月进店用户  6:近三月路过用户  7，近三月高消费用户',
    public List<RspAreaCustomerDetailsBean> rspAreaCustomerDetails;

    /**
     * Same fields as AreaCustomerInfoBean's nested class, but a separate, non-interchangeable
     * type.
     */
    public static class RspAreaCustomerDetailsBean {
        public int count;
        public String detail_name;
    }
}
