/*
 * Shows any item type as a plain text row by calling its toString(), so the row text depends
 * entirely on how K defines that method. The layout's root view must be a TextView for the cast in
 * onBind to succeed.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.zalvolin.face.R;

/**
 * 选店铺适配器<br/>
 *
 */

public class ShopSelectAdapter<K> extends BaseRecyclerAdapter<K> {

    public ShopSelectAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_shop_select);
    }

    @Override
    public void onBind(ViewHolder holder, K item, int position) {
        ((TextView) holder.getView()).setText(item.toString());
    }
}
