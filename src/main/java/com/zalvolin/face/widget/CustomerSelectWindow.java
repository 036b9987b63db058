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
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.CustomerSelectAdapter;
import com.zalvolin.face.bean.MenuBean;

import java.util.List;

/**
 * 顾客筛选下拉菜单：全宽弹窗，列出 MenuBean，当前选中项（adapter.selected 与 MenuBean.type 相同）高亮。
 * 点击由调用方的监听处理；弹出与关闭时通知 Listener（用于显示/隐藏遮罩）。
 */
public class CustomerSelectWindow extends PopupWindow {

    public interface Listener {
        void show();

        void dismiss();
    }

    private Context mContext;
    private Listener mListener;
    public CustomerSelectAdapter adapter;

    public CustomerSelectWindow(Context context, List<MenuBean> list, BaseRecyclerAdapter.OnRecyclerItemClickListener<MenuBean> listener, Listener windowListener) {
        super(context);
        mContext = context;
        mListener = windowListener;
        init(list, listener);
    }

    private void init(List<MenuBean> list, BaseRecyclerAdapter.OnRecyclerItemClickListener<MenuBean> listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.customer_select_window, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // 非空背景才能点外部或返回键关闭；透明，只显示布局自身的样式
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 无论怎样关闭（选中、点外部、返回键）都通知 Listener
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null) {
                    mListener.dismiss();
                }
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter = new CustomerSelectAdapter(mContext));
        adapter.setOnRecyclerItemClickListener(listener);
        adapter.set(list);
    }

    /**
     * 标出当前选中的类型后在 anchor 下方弹出。
     *
     * @param selectedType 当前选中的 MenuBean.type
     * @param anchor       弹窗显示在它的下方
     */
    public void showWithSelected(int selectedType, View anchor) {
        adapter.selected = selectedType;
        adapter.notifyDataSetChanged();
        showAsDropDown(anchor);
        if (mListener != null) {
            mListener.show();
        }
    }
}
