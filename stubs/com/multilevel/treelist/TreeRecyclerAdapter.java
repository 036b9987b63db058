/*
 * Stand-in for the multilevel tree list (com.multilevel.treelist), written from the app's
 * callers: a RecyclerView adapter that shows the visible nodes of the tree, each row indented by
 * its level; tapping a parent's row expands or folds it. Subclasses make and fill the rows.
 */
package com.multilevel.treelist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    /** Every node, parent before children. */
    protected List<Node> mAllNodes;
    /** The rows shown. */
    protected List<Node> mNodes;
    private final int mIconExpand;
    private final int mIconNoExpand;
    private final int mIndent;
    /** Left padding of each row view before indenting. */
    private final Map<View, Integer> mBasePadding = new WeakHashMap<>();

    /**
     * @param defaultExpandLevel nodes above this level start expanded (0: only roots show)
     * @param iconExpand         drawable of an expanded parent
     * @param iconNoExpand       drawable of a folded parent
     */
    public TreeRecyclerAdapter(Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        mContext = context;
        mIconExpand = iconExpand;
        mIconNoExpand = iconNoExpand;
        mIndent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel, iconExpand, iconNoExpand);
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
    }

    /** All nodes of the tree, shown or not. */
    public List<Node> getNodes() {
        return mAllNodes;
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        View item = holder.itemView;
        Integer base = mBasePadding.get(item);
        if (base == null) {
            base = item.getPaddingLeft();
            mBasePadding.put(item, base);
        }
        item.setPadding(base + node.getLevel() * mIndent, item.getPaddingTop(), item.getPaddingRight(), item.getPaddingBottom());
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    expandOrCollapse(pos);
                }
            }
        });
        onBindViewHolder(node, holder, position);
    }

    private void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        if (node.isLeaf()) {
            return;
        }
        node.setExpand(!node.isExpand());
        TreeHelper.setIcons(mAllNodes, mIconExpand, mIconNoExpand);
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
        notifyDataSetChanged();
    }

    /**
     * Checks or unchecks the node and all its descendants; each ancestor is then checked when all
     * its children are.
     */
    protected void setChecked(Node node, boolean checked) {
        checkDown(node, checked);
        for (Node parent = node.getParent(); parent != null; parent = parent.getParent()) {
            boolean all = true;
            for (Object child : parent.getChildren()) {
                all &= ((Node) child).isChecked();
            }
            parent.setChecked(all);
        }
        notifyDataSetChanged();
    }

    private void checkDown(Node node, boolean checked) {
        node.setChecked(checked);
        for (Object child : node.getChildren()) {
            checkDown((Node) child, checked);
        }
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
