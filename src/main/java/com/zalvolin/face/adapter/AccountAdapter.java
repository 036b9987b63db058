/*
 * Shows accounts in a RecyclerView, one row per AccountBean, with the account string as the row
 * text. The no-argument getView() result is cast to TextView, so the item layout must supply a
 * TextView there.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.AccountBean;

/**
 * 用户账户
 *
 */
public class AccountAdapter extends BaseRecyclerAdapter<AccountBean> {

    public AccountAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_account);
    }

    @Override
    public void onBind(ViewHolder viewHolder, AccountBean item, int position) {
        TextView view = (TextView) viewHolder.getView();
        view.setText(item.account);
    }
}
