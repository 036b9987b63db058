/*
 * Renders menu entries with a name and an icon, forcing every row to the single width given at
 * construction.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.MarketingMenuBean;

/**
 * 营销菜单适配器<br/>
 *
 */
public class MarketingMenuAdapter extends BaseRecyclerAdapter<MarketingMenuBean> {

    /**
     * The field is public, so a caller may change it. The new value reaches only rows bound after
     * the change.
     */
    public int width;

    public MarketingMenuAdapter(Context context, int width) {
        super(context);
        this.width = width;
        putItemLayoutId(R.layout.recycler_item_marketing_menu);
    }

    @Override
    public void onBind(ViewHolder holder, MarketingMenuBean item, int position) {
        // The row's existing layout params are edited in place and set back. Only the width is
        // overwritten, so the height and other values from the layout file are kept.
        ViewGroup.LayoutParams layoutParams = holder.getView().getLayoutParams();
        layoutParams.width = width;
        holder.getView().setLayoutParams(layoutParams);

        holder.setText(R.id.tv_name, item.name);
        holder.setImage(R.id.iv_icon, item.icon);
    }
}
