/*
 * Renders phone brand statistics as ranked rows: a numbered badge coloured by row position,
 * followed by the brand name and its count. Colour and rank depend only on position, not on brand,
 * so the order of the list the adapter is given decides both. The brand label is chosen from the
 * PhoneType constant and formatted together with the count.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.example.common.utils.ViewUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.CustomerOverviewBean;
import com.zalvolin.face.enums.PhoneType;

/**
 * 手机品牌统计适配器<br/>
 *
 */

public class PhoneTypeAdapter extends BaseRecyclerAdapter<CustomerOverviewBean.PhoneTypeCountBean> {

    public PhoneTypeAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_phone_type);
    }

    @Override
    public void onBind(ViewHolder holder, CustomerOverviewBean.PhoneTypeCountBean item, int position) {
        // A new 10dp GradientDrawable is created on each bind, so rows never share one drawable
        // instance. No shape is set, so it keeps GradientDrawable's default rectangle.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(ViewUtil.dp2px(mContext, 10), ViewUtil.dp2px(mContext, 10));
        // Only positions 0 to 5 get a palette colour. From the seventh row on, the drawable is
        // attached with no colour set.
        switch (position) {
            case 0:
                drawable.setColor(ContextCompat.getColor(mContext, R.color.common_app_cirque1));
                break;

            case 1:
                drawable.setColor(ContextCompat.getColor(mContext, R.color.common_app_cirque2));
                break;

            case 2:
                drawable.setColor(ContextCompat.getColor(mContext, R.color.common_app_cirque3));
                break;

            case 3:
                drawable.setColor(ContextCompat.getColor(mContext, R.color.common_app_cirque4));
                break;

            case 4:
                drawable.setColor(ContextCompat.getColor(mContext, R.color.common_app_cirque5));
                break;

            case 5:
                drawable.setColor(ContextCompat.getColor(mContext, R.color.common_app_cirque6));
                break;

        }
        holder.getView(R.id.tv_no).setBackground(drawable);
        // Example: position 2 shows "3" on the cirque3 colour.
        holder.setText(R.id.tv_no, String.valueOf(position + 1));
        // A phone_type matching none of the six constants leaves tv_name unchanged. Example:
        // HUAWEI with count 40 reads "华为：40".
        switch (item.phone_type) {
            case PhoneType.OPPO:
                holder.setText(R.id.tv_name, String.format("OPPO：%d", item.count));
                break;

            case PhoneType.HUAWEI:
                holder.setText(R.id.tv_name, String.format("华为：%d", item.count));
                break;

            case PhoneType.APPLE:
                holder.setText(R.id.tv_name, String.format("苹果：%d", item.count));
                break;

            case PhoneType.XIAOMI:
                holder.setText(R.id.tv_name, String.format("小米：%d", item.count));
                break;

            case PhoneType.VIVO:
                holder.setText(R.id.tv_name, String.format("vivo：%d", item.count));
                break;

            case PhoneType.OTHER:
                holder.setText(R.id.tv_name, String.format("其他：%d", item.count));
                break;

        }
        
    }
}
