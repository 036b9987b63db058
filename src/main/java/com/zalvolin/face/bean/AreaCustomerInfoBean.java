package com.zalvolin.face.bean;

import com.zalvolin.face.widget.PieChartView;

import java.util.List;

// 根据后台分析结果: 今日进店用户, 今日路过用户等
public class AreaCustomerInfoBean {
    public int count;
    public int type; //  1:今日进店用户  2:今日路过用户  3:本月进店用户  4:本月路过用户  5:近三月进店用户  6:近三月路过用户  7，近三月高消费用户',
    public List<RspAreaCustomerDetailsBean> rspAreaCustomerDetails;

    /**
     * PieChartView slices kept beside rspAreaCustomerDetails; type uses the 1 to 7 codes above.
     */
    public List<PieChartView.PieceDataHolder> pieDataList;

    public static class RspAreaCustomerDetailsBean {
        public int count;
        public String detail_name;
    }
}
