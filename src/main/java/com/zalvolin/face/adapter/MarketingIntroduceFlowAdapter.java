/*
 * Shows a list of plain text steps, numbering each row from its position and putting the string
 * beside the number.
 */
package com.zalvolin.face.adapter;

import android.content.Context;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.zalvolin.face.R;

/**
 * 营销介绍适配器<br/>
 *
 */

public class MarketingIntroduceFlowAdapter extends BaseRecyclerAdapter<String> {

    public MarketingIntroduceFlowAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_marketing_introduce_flow);
    }

    @Override
    public void onBind(ViewHolder holder, String item, int position) {
        // position is zero-based, so the first row reads 1 and the tenth reads 10.
        holder.setText(R.id.tv_no, String.valueOf(position + 1));
        holder.setText(R.id.tv_content, item);
    }
}
