/*
 * Shows one detail row per area customer entry as a single TextView holding a two-part styled
 * string: the name, then the head count. The name and colon are colored with text1. The count goes
 * after a newline marked with LineOverlapSpan, is aligned to the opposite edge and is centred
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
import com.zalvolin.face.bean.AreaCustomerInfoBean;

/**
 * 客流量-->商圈客群分析条目下级标签的子项
 */
public class BusinessAreaCustomerReportDetailAdapter extends BaseRecyclerAdapter<AreaCustomerInfoBean.RspAreaCustomerDetailsBean> {

    public BusinessAreaCustomerReportDetailAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_business_area_customer_report_detail);
    }

    @Override
    public void onBind(ViewHolder viewHolder, AreaCustomerInfoBean.RspAreaCustomerDetailsBean item, int position) {
        Spanny spanny = new Spanny();
        // For detail_name "X" and count 12, the text is "X：\n12人". ALIGN_OPPOSITE applies to the
        // paragraph after the newline, so only the count is pushed to the trailing edge. %d needs
        // count to be an integer type.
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
