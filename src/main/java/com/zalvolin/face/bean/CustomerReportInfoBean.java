/*
 * Customer group analysis result: counts of nearby and visiting customers plus report sections,
 * each with detail rows and pie chart pieces.
 */
package com.zalvolin.face.bean;

import com.zalvolin.face.widget.PieChartView;

import java.util.List;

// 用户信息-客群分析
public class CustomerReportInfoBean {
    public int nearbyCustomerCount;

    public int comeCustomerCount;

    public List<ReportInfosBean> reportInfos;

    /**
     * One report section; pieDataList holds chart pieces next to the detailList rows.
     */
    public static class ReportInfosBean {
        public int type;
        public int top_count;

        public List<DetailListBean> detailList;

        public List<PieChartView.PieceDataHolder> pieDataList;

        /**
         * Detail rows pair an int today_count with float last_day_count and last_week_count
         * values.
         */
        public static class DetailListBean {
            public String detail_name;
            public int today_count;
            public float last_day_count;
            public float last_week_count;
        }
    }
}
