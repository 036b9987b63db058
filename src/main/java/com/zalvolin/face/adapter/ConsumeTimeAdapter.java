/*
 * Lists consumption time slots as numbers and highlights the row whose value equals the public
 * selected field.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.zalvolin.face.R;

/**
 * 消费时段
 */
public class ConsumeTimeAdapter extends BaseRecyclerAdapter<Integer> {
    public Integer selected;

    public ConsumeTimeAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_consume_time);
    }

    @Override
    public void onBind(ViewHolder viewHolder, Integer item, int position) {
        View view = viewHolder.getView();
        // When selected is null, equals returns false, so no row is highlighted. Integer equality
        // is by value, so selected 9 matches item 9 even when they are different objects.
        view.setSelected(item.equals(selected));
        TextView textView = (TextView) viewHolder.getView();
        textView.setText(String.valueOf(item));
    }
}
