/*
 * Shows a full-width popup holding a vertical list whose rows come from a ShopSelectAdapter, and
 * item taps go straight to the listener passed in. The constructor stores the context, inflater
 * and initial list and then calls init, which needs all three, so those fields must be assigned
 * before init runs. Later data changes go through set, which feeds the adapter directly.
 */
package com.zalvolin.face.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.utils.ViewUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.ShopSelectAdapter;

import java.util.List;

public class ShopSelectWindow<K> extends PopupWindow {

    private Context mContext;
    private LayoutInflater inflater;
    private MaxHeightRecyclerView mRecyclerView;
    /**
     * Public, and assigned inside init while it is handed to the recycler view, so callers can
     * reach it right after construction.
     */
    public ShopSelectAdapter<K> adapter;
    private List<K> mList;

    public ShopSelectWindow(Context context, List<K> list, BaseRecyclerAdapter.OnRecyclerItemClickListener listener) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(context);
        mList = list;
        init(listener);
    }

    private void init(BaseRecyclerAdapter.OnRecyclerItemClickListener listener) {

        View view = inflater.inflate(R.layout.shop_select_window, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A fully transparent background, so only the inflated layout is visible around the list.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置pop关闭监听，用于改变背景
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the window background alpha to 1f every time the popup closes, whatever
                // closed it.
                ViewUtil.setBackgroundAlpha(mContext, 1f);
            }
        });

        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter = new ShopSelectAdapter<>(mContext));
        adapter.setOnRecyclerItemClickListener(listener);
        adapter.set(mList);
    }

    public void set(List<K> list) {
        // Replaces the adapter's rows only; mList keeps the list given to the constructor.
        adapter.set(list);
    }
}
