/*
 * Shows key-value pairs as selectable text rows. Each row displays its value's toString() and is
 * marked selected when its key matches selectedType.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.KeyValueBean;

/**
 * 类型适配器<br/>
 *
 */

public class TypeAdapter<K, V> extends BaseRecyclerAdapter<KeyValueBean<K, V>> {

    /**
     * Callers set this and rebind the list to move the highlight. No code in the adapter assigns
     * it.
     */
    public K selectedType;

    public TypeAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_type);
    }

    @Override
    public void onBind(ViewHolder holder, KeyValueBean<K, V> item, int position) {
        TextView textView = (TextView) holder.getView();
        // Keys are compared by reference with ==, not with equals(). selectedType must therefore
        // be the very key object an item holds for that row to show as selected.
        textView.setSelected(selectedType == item.key);
        textView.setText(item.value.toString());
    }
}
