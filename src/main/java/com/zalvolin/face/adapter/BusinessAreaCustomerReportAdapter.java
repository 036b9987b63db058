/*
 * Renders one card per area customer group. Each card shows a total count, a title chosen by type,
 * a pie chart and a nested vertical list of detail rows. On every bind the inner RecyclerView gets
 * a new BusinessAreaCustomerReportDetailAdapter and layout manager, which are then given the
 * item's detail list.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.adapter.recycler.layout_manager.CustomLinearLayoutManager;
import com.example.common.utils.ValueUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.AreaCustomerInfoBean;
import com.zalvolin.face.widget.PieChartView;

/**
 * 客流量-->商圈客群分析条目
 *
 */
public class BusinessAreaCustomerReportAdapter extends BaseRecyclerAdapter<AreaCustomerInfoBean> {

    public BusinessAreaCustomerReportAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_business_area_customer_report);
    }

    @Override
    public void onBind(ViewHolder viewHolder, AreaCustomerInfoBean item, int position) {
        viewHolder.setText(R.id.tv_total, String.valueOf(item.count));
        // Type 1 titles the card as store visitors and type 2 as active customers. For any other
        // type, no title is set here and the view keeps the text it already had.
        switch (item.type) {
            case 1:
                viewHolder.setText(R.id.tv_title, "到店顾客(人)");
                break;
            case 2:
                viewHolder.setText(R.id.tv_title, "活跃顾客(人)");
                break;
        }
        //设置饼图
        if (!ValueUtil.isEmpty(item.pieDataList)) {
            PieChartView pieChartView = (PieChartView) viewHolder.getView(R.id.pie_view);
            pieChartView.setData(item.pieDataList);
        }
        // A new child adapter and layout manager are made on every bind, so the inner list is
        // rebuilt from item.rspAreaCustomerDetails each time the row is shown.
        BusinessAreaCustomerReportDetailAdapter adapter = new BusinessAreaCustomerReportDetailAdapter(mContext);
        RecyclerView recyclerView = (RecyclerView) viewHolder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A recycled row keeps the divider it got on its first bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new LinearLayoutColorDivider(mContext.getResources(), R.color.common_app_divider2, R.dimen.divider_thin, LinearLayoutManager.VERTICAL, 0, false));
        }
        recyclerView.setAdapter(adapter);
        adapter.set(item.rspAreaCustomerDetails);
    }
}
