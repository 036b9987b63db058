/*
 * Binds menu entries as selectable text rows. The row whose type equals the public selected field
 * is drawn in its selected state, and each row's text comes from MenuBean.toString.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.MenuBean;

public class CustomerSelectAdapter extends BaseRecyclerAdapter<MenuBean> {
    public int selected;

    public CustomerSelectAdapter(Context context) {
        super(context);

        putItemLayoutId(R.layout.recycler_item_customer_select);
    }

    @Override
    public void onBind(ViewHolder holder, MenuBean data, int position) {
        holder.getView().setSelected(selected == data.type);
        ((TextView) holder.getView()).setText(data.toString());
    }
}
