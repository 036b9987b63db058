package com.example.common.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: subclasses register a layout per view type with putItemLayoutId and
 * fill each row in onBind.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;

    private final List<T> mData = new ArrayList<>();

    /**
     * View type → layout resource.
     */
    private final SparseIntArray mItemLayoutIds = new SparseIntArray();

    private OnRecyclerItemClickListener<T> mOnRecyclerItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Registers the layout of the default view type 0.
     */
    protected void putItemLayoutId(int layoutRes) {
        putItemLayoutId(0, layoutRes);
    }

    protected void putItemLayoutId(int viewType, int layoutRes) {
        mItemLayoutIds.put(viewType, layoutRes);
    }

    public abstract void onBind(ViewHolder holder, T item, int position);

    /**
     * The view type of a row; every row is type 0 unless a subclass says otherwise.
     */
    public int getItemViewType(int position, T data) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, mData.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutRes = mItemLayoutIds.get(viewType, 0);
        if (layoutRes == 0) {
            throw new IllegalStateException(getClass().getSimpleName() + ": no layout for view type " + viewType);
        }
        // Inflated against the parent so the row gets its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mOnRecyclerItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row may have moved since it was bound, so the position is read now.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && mOnRecyclerItemClickListener != null) {
                        mOnRecyclerItemClickListener.onRecyclerItemClicked(BaseRecyclerAdapter.this, v, mData.get(pos), pos);
                    }
                }
            });
        }
        onBind(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces all rows; null clears the list.
     */
    public void set(List<T> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends rows; null adds nothing.
     */
    public void add(List<T> list) {
        if (list != null && !list.isEmpty()) {
            int start = mData.size();
            mData.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void removeAll() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Puts page pageNum (from 1) of pageSize rows in place. Page 1 replaces everything; a later
     * page replaces the rows from its offset (pageNum - 1) * pageSize on, so asking again for a
     * page that came back short does not repeat its rows. null counts as an empty page.
     */
    public void setWithPaging(int pageNum, int pageSize, List<T> list) {
        if (pageNum <= 1) {
            set(list);
            return;
        }
        int offset = (pageNum - 1) * pageSize;
        if (offset < mData.size()) {
            mData.subList(offset, mData.size()).clear();
        }
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener<T> listener) {
        mOnRecyclerItemClickListener = listener;
        notifyDataSetChanged();
    }

    public interface OnRecyclerItemClickListener<T> {
        void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View itemView, T item, int position);
    }
}
