/*
 * Shows a multi-level tree of Node items as checkbox rows by extending TreeRecyclerAdapter. Each
 * row shows the node's name, an optional icon and a checkbox that mirrors node.isChecked(). A tap
 * passes the new state to setChecked and then notifies the optional CheckBoxCallback registered
 * through setCallback.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;
import com.zalvolin.face.R;

import java.util.List;

public class MarketingConditionTreeRecyclerAdapter extends TreeRecyclerAdapter {
    public MarketingConditionTreeRecyclerAdapter(Context context, List<Node> mDatas, int defaultExpandLevel, int indentBase, int itemHeight) {
        super(context, mDatas, defaultExpandLevel, indentBase, itemHeight);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHoder(LayoutInflater.from(mContext).inflate(
                R.layout.recycler_item_marketing_condition_tree, parent, false));
    }

    @Override
    public void onBindViewHolder(final Node node, final RecyclerView.ViewHolder holder, int position) {
        final MyHoder viewHolder = ((MyHoder) holder);
        // The listener is replaced on every bind, so it refers to the node this recycled holder
        // now shows; by the time onClick runs the CheckBox has already toggled, so isChecked()
        // gives the new state.
        viewHolder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(node, viewHolder.cb.isChecked());
                if (mCallback != null) {
                    mCallback.call();
                }
            }
        });

        // Setting the state from code does not fire the OnClickListener, so restoring it here
        // calls neither setChecked nor the callback.
        if (node.isChecked()) {
            viewHolder.cb.setChecked(true);
        } else {
            viewHolder.cb.setChecked(false);
        }
        // An icon of -1 means none; INVISIBLE, unlike GONE, keeps the icon's space in the layout.
        if (node.getIcon() == -1) {
            ((MyHoder) holder).icon.setVisibility(View.INVISIBLE);
        } else {
            ((MyHoder) holder).icon.setVisibility(View.VISIBLE);
            ((MyHoder) holder).icon.setImageResource(node.getIcon());
        }
        ((MyHoder) holder).label.setText(node.getName());

    }

    class MyHoder extends RecyclerView.ViewHolder {
        public CheckBox cb;
        public TextView label;
        public ImageView icon;

        public MyHoder(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb_select_tree);
            label = (TextView) itemView.findViewById(R.id.id_treenode_label);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }

    /**
     * Optional; while it is null, a tap only updates the node.
     */
    private CheckBoxCallback mCallback;
    public void setCallback(CheckBoxCallback callback) {
        mCallback = callback;
    }

    public interface CheckBoxCallback{
        void call();
    }
}
