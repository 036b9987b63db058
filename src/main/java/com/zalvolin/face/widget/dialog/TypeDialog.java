/*
 * Dialog that lists KeyValueBean entries through a TypeAdapter, with a thin divider between rows.
 * The adapter is built, filled and given the click listener in the constructor, before
 * initContentView attaches it to the recycler view. Callers can therefore read or change adapter
 * right after construction.
 */
package com.zalvolin.face.widget.dialog;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.widget.dialog.BaseDialog;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.TypeAdapter;
import com.zalvolin.face.bean.KeyValueBean;

import java.util.List;

public class TypeDialog<K, V> extends BaseDialog {

    public TypeAdapter adapter;

    public TypeDialog(Context context, BaseRecyclerAdapter.OnRecyclerItemClickListener listener, List<KeyValueBean<K, V>> list) {
        super(context, R.layout.dialog_type);
        adapter = new TypeAdapter(mContext);
        adapter.set(list);
        adapter.setOnRecyclerItemClickListener(listener);
    }

    @Override
    public void initContentView() {
        RecyclerView recyclerView = getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new LinearLayoutColorDivider(mContext.getResources(), R.color.common_app_divider2, R.dimen.divider_thin, DividerItemDecoration.VERTICAL, 0, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Stores the chosen key on the adapter and calls notifyDataSetChanged so every visible row
     * rebinds against it. It then shows the dialog at the bottom. A dialog shown earlier with
     * another key therefore reflects the new one.
     */
    public void showInSelect(K selectedType) {
        adapter.selectedType = selectedType;
        adapter.notifyDataSetChanged();
        showAtBottom();
    }
}
