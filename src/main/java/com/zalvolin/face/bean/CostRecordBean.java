package com.zalvolin.face.bean;

// 分账记录
public class CostRecordBean {
    public long create_time;
    public int count;                 // 数量
    public String describe_content;   // 说明
    public int id;
    /**
     * Amounts are floats, so sums over many records can pick up rounding error.
     */
    public float money;               // 消费
    public float cur_money;           // 余额
    public int money_type;            //  1:充值 2：消费
    public float per_price;           //    单价
    public int call_all_time;         //   拜访总时长
    public int item_type;             //   项目类型 0 字段不存在，1未知，2视频分析，3视频拜访，4保存抓拍，5边缘计算，6育乐抓拍，7育乐识别
    public int admin_id;
}
