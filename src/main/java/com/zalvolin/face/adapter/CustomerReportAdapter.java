/*
 * Binds one report card per ReportInfosBean: a title picked by the report type, a pie chart with a
 * headline count, and a nested list of detail rows. The pie slice values are summed only to decide
 * whether the chart and headline are shown; the headline itself shows top_count. Each bind gives
 * the nested RecyclerView a new CustomerReportDetailAdapter and layout manager, and the divider is
 * added only while the view has no decoration.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.adapter.recycler.layout_manager.CustomLinearLayoutManager;
import com.example.common.utils.ValueUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.CustomerReportInfoBean;
import com.zalvolin.face.enums.CustomerReportType;
import com.zalvolin.face.widget.PieChartView;

public class CustomerReportAdapter extends BaseRecyclerAdapter<CustomerReportInfoBean.ReportInfosBean> {

    public CustomerReportAdapter(Context context) {
        super(context);

        putItemLayoutId(R.layout.recycler_item_customer_report);
    }

    @Override
    public void onBind(ViewHolder holder, CustomerReportInfoBean.ReportInfosBean data, int position) {
        int total = 0;
        // A type that matches none of the four CustomerReportType cases leaves tv_title as the
        // recycled view had it.
        switch (data.type) {
            case CustomerReportType.COME_CUSTOMER:
                holder.setText(R.id.tv_title, "到店顾客(人)");
                break;
            case CustomerReportType.OLD_CUSTOMER:
               holder.setText( R.id.tv_title,"老顾客(人)");
                break;
            case CustomerReportType.NEW_CUSTOMER:
                holder.setText( R.id.tv_title,"新顾客(人)");
                break;
            case CustomerReportType.NEARBY_CUSTOMER:
                holder.setText( R.id.tv_title,"周边人流(人)");
                break;
        }
        // When ValueUtil.isEmpty reports the list empty, total stays 0 and the hidden branch below
        // runs; slices of 3, 0 and 5 give a total of 8.
        if (!ValueUtil.isEmpty(data.pieDataList)) {
            for (PieChartView.PieceDataHolder pieceDataHolder : data.pieDataList) {
                total += pieceDataHolder.value;
            }
        }
        // When there are no slices or every slice is zero, the chart and total are hidden
        // instead of drawing an empty pie.
        if (total > 0) {
            // The text is top_count, not the computed total; total only decides visibility.
            holder.setText(R.id.tv_total,String.valueOf(data.top_count));
            holder.getView(R.id.tv_total).setVisibility(View.VISIBLE);
            PieChartView pieChartView = (PieChartView) holder.getView(R.id.pie_view);
            pieChartView.setVisibility(View.VISIBLE);
            pieChartView.setData(data.pieDataList);
        } else if (total == 0) {
            holder.getView(R.id.pie_view).setVisibility(View.GONE);
            holder.getView(R.id.tv_total).setVisibility(View.GONE);
        }
        // A fresh adapter and layout manager on each bind replace whatever the recycled card held
        // before.
        CustomerReportDetailAdapter adapter = new CustomerReportDetailAdapter(mContext);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A recycled card keeps the divider it got on its first bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new LinearLayoutColorDivider(mContext.getResources(), R.color.common_app_divider2,
                    R.dimen.divider_thin, LinearLayoutManager.VERTICAL, 0, false));
        }
        recyclerView.setAdapter(adapter);
        adapter.set(data.detailList);

    }
}
