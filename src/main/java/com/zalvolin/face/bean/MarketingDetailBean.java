package com.zalvolin.face.bean;

// 营销明细
public class MarketingDetailBean {
    public String ad_type;      // 优惠券, 会议推送
    public String message_title; // 优惠券类型
    public float real_price;    //      '费用'

    public int id;              //      '主键',
    public int flow_type;       //      '营销受众的Id',
    public String flow_name;
    /**
     * Boxed Long dates may be null when absent, unlike start_time and end_time, which default to
     * 0.
     */
    public Long coupon_start_date;  //  '优惠券生效日期',
    public Long coupon_end_date;    //  '优惠券到期时间',

    public Long start_date;        //   开始时间
    public long start_time;
    public long end_time;
    public Long finish_time;

    public float all_price;     //      预计,
    public long create_time;    //    发布时间
    public int status;          //      '状态1投放中 3 已完成',
    public String content;
    public int marketing_type;  //      '营销方式 1 优惠券 2 活动召集令',
    public int all_count;     //      发送次数
}
