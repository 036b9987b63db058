/*
 * Binds one consumption record row. The row shows the description, the creation time as a full
 * date and time, and the amount. Whole amounts are printed with no decimals and others with three,
 * and the text color depends on the sign.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.example.common.utils.TimeUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.CostRecordBean;
import com.zalvolin.face.consts.CommonTimeConst;

/**
 * 消费记录
 *
 */
public class CostRecordAdapter extends BaseRecyclerAdapter<CostRecordBean> {

    public CostRecordAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_cost_record);
    }

    @Override
    public void onBind(ViewHolder viewHolder, CostRecordBean item, int position) {
        viewHolder.setText(R.id.tv_info, item.describe_content);
        // The pattern joins the CommonTimeConst pieces with '-' between the date parts and ':'
        // between the time parts, with a space between date and time.
        String time = TimeUtil.long2Str(item.create_time,
                String.format("%s-%s-%s %s:%s:%s", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY, CommonTimeConst.HOUR, CommonTimeConst.MINUTE, CommonTimeConst.SECOND));
        viewHolder.setText(R.id.tv_time, time);
        // Zero and positive amounts use the chart2 color, and negative ones use chart5.
        if (item.money >= 0) {
            // Casting to int drops the fraction, so money minus temp is nonzero only for amounts
            // that are not whole. 12.5 gives temp 12 and prints 12.500, while 12.0 prints 12.
            int temp = (int) item.money;
            if (item.money - temp != 0) {
                viewHolder.setText(R.id.tv_cost, String.format("%.3f", item.money));
            } else {
                viewHolder.setText(R.id.tv_cost, String.format("%.0f", item.money));
            }
            ((TextView) viewHolder.getView(R.id.tv_cost)).setTextColor(ContextCompat.getColor(mContext, R.color.common_app_chart2));
        } else {
            // The cast truncates toward zero, so -3.25 gives temp -3 and a remainder of -0.25, and
            // prints -3.250. -4.0 leaves no remainder and prints -4.
            int temp = (int) item.money;
            // the minus sign is prefixed explicitly, so the magnitude is printed
            if (item.money - temp != 0) {
                viewHolder.setText(R.id.tv_cost, String.format("-%.3f", Math.abs(item.money)));
            } else {
                viewHolder.setText(R.id.tv_cost, String.format("-%.0f", Math.abs(item.money)));
            }
            ((TextView) viewHolder.getView(R.id.tv_cost)).setTextColor(ContextCompat.getColor(mContext, R.color.common_app_chart5));
        }
    }
}
