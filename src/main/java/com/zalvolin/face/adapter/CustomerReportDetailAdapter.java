/*
 * Binds one metric row in a report card: its name, today's count, and the change against the
 * previous day and the previous week. Each change is a signed ratio, shown as an unsigned
 * percentage with a rise or decline arrow to its left, or as 持平 when it is exactly zero. The two
 * change blocks follow the same steps, each on its own field and TextView.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.example.common.utils.DrawableUtil;
import com.example.common.utils.ViewUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.CustomerReportInfoBean;

public class CustomerReportDetailAdapter extends BaseRecyclerAdapter<CustomerReportInfoBean.ReportInfosBean.DetailListBean> {

    public CustomerReportDetailAdapter(Context context) {
        super(context);

        putItemLayoutId(R.layout.recycler_item_customer_report_detail);
    }


    @Override
    public void onBind(ViewHolder holder, CustomerReportInfoBean.ReportInfosBean.DetailListBean data, int position) {
        holder.setText(R.id.tv_title, data.detail_name);
        holder.setText(R.id.tv_today, String.valueOf(data.today_count));
        // A positive ratio gets the rise arrow; 0.125 is multiplied by 100 and formatted as
        // 12.50%.
        if (data.last_day_count > 0) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.rise);
            // setCompoundDrawables uses the drawable's own bounds rather than its intrinsic size,
            // which is why DrawableUtil.resize is called first with 9dp by 12dp converted to
            // pixels.
            DrawableUtil.resize(drawable,
                    ViewUtil.dp2px(mContext, 9),
                    ViewUtil.dp2px(mContext, 12));
            holder.setText( R.id.tv_last_day, String.format("%.2f%%",data.last_day_count*100));
            ((TextView)holder.getView(R.id.tv_last_day)).setCompoundDrawablePadding(ViewUtil.dp2px(mContext, 0));
            ((TextView)holder.getView(R.id.tv_last_day)).setCompoundDrawables(drawable, null, null, null);
        } else if (data.last_day_count < 0) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.decline);
            DrawableUtil.resize(drawable,
                    ViewUtil.dp2px(mContext, 9),
                    ViewUtil.dp2px(mContext, 12));
            // The ratio is negated so that the decline arrow carries the sign: -0.05 shows as
            // 5.00%.
            holder.setText(R.id.tv_last_day,String.format("%.2f%%",-data.last_day_count*100));
            ((TextView)holder.getView(R.id.tv_last_day)).setCompoundDrawablePadding(ViewUtil.dp2px(mContext, 0));
            ((TextView)holder.getView(R.id.tv_last_day)).setCompoundDrawables(drawable, null, null, null);
        }else {
            // Only an exact zero ratio reaches this branch, so a tiny change such as 0.00001 still
            // shows an arrow with 0.00%.
            holder.setText(R.id.tv_last_day,"持平");
        }
        // Follows the same rules as the previous-day block, applied to last_week_count and
        // tv_last_week.
        if (data.last_week_count > 0) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.rise);
            DrawableUtil.resize(drawable,ViewUtil.dp2px(mContext, 9),ViewUtil.dp2px(mContext, 12));
            holder.setText(R.id.tv_last_week,String.format("%.2f%%", data.last_week_count*100));
            ((TextView)holder.getView(R.id.tv_last_week)).setCompoundDrawablePadding(ViewUtil.dp2px(mContext, 0));
            ((TextView)holder.getView(R.id.tv_last_week)).setCompoundDrawables(drawable, null, null, null);
        } else if (data.last_week_count < 0) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.decline);
            DrawableUtil.resize(drawable,ViewUtil.dp2px(mContext, 9),ViewUtil.dp2px(mContext, 12));
            holder.setText(R.id.tv_last_week,String.format("%.2f%%", - data.last_week_count * 100));
            ((TextView)holder.getView(R.id.tv_last_week)).setCompoundDrawablePadding(ViewUtil.dp2px(mContext, 0));
            ((TextView)holder.getView(R.id.tv_last_week)).setCompoundDrawables(drawable, null, null, null);
        }else {
            holder.setText( R.id.tv_last_week,"持平");
        }
    }
}
