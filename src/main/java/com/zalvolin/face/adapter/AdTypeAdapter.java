/*
 * Lists ad scene options as text rows. A row is marked selected when its bean is in the public
 * selected list, which callers change from outside.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.AdTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告场景
 *
 */
public class AdTypeAdapter extends BaseRecyclerAdapter<AdTypeBean> {
    public List<AdTypeBean> selected = new ArrayList<>();

    public AdTypeAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_adtype);
    }

    @Override
    public void onBind(ViewHolder viewHolder, AdTypeBean item, int position) {
        View view = viewHolder.getView();
        // Membership uses List.contains, which relies on AdTypeBean's equals. Changing the
        // selected list does not redraw rows by itself; rows pick up the new state the next time
        // they are bound.
        view.setSelected(selected.contains(item));
        TextView textView = (TextView) viewHolder.getView();
        textView.setText(item.ad_name);
    }
}
