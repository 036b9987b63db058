/*
 * Renders city customer detail entries, one TextView per row, with its own item layout. Each row's
 * text is built the same way: the colon-ended name colored text1, a newline carrying
 * LineOverlapSpan, then the count with a 人 suffix, placed at the opposite edge and centred
 * vertically at 15sp.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.example.common.utils.Spanny;
import com.example.common.utils.ViewUtil;
import com.example.common.widget.span.CustomVerticalCenterSpan;
import com.example.common.widget.span.LineOverlapSpan;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.CityCustomerInfoBean;

/**
 * 客流量-->城市客群条目下级标签的子项
 *
 */
public class CityCustomerReportDetailAdapter extends BaseRecyclerAdapter<CityCustomerInfoBean.RspAreaCustomerDetailsBean> {

    public CityCustomerReportDetailAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_city_customer_report_detail);
    }

    @Override
    public void onBind(ViewHolder viewHolder, CityCustomerInfoBean.RspAreaCustomerDetailsBean item, int position) {
        Spanny spanny = new Spanny();
        // With detail_name "X" and count 5, the result is "X：\n5人". The alignment span only covers
        // the second paragraph, so the name keeps the default alignment. %d fails unless count is
        // an integer type.
        spanny.append(String.format("%s：", item.detail_name),
                new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.common_app_text1)))
                .append("\n", new LineOverlapSpan())
                .append(String.format("%d人", item.count),
                        new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                        new CustomVerticalCenterSpan(ViewUtil.sp2px(mContext, 15.0F)));
        TextView view = (TextView) viewHolder.getView();
        view.setText(spanny);
    }
}
