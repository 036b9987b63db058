package com.example.common.adapter.recycler.divider;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid: hSpacing between columns, vSpacing between rows, and
 * the same around the outside when includeEdge is set.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mHSpacing;
    private final int mVSpacing;
    private final boolean mIncludeEdge;

    public GridSpacingItemDecoration(int spanCount, int hSpacingPx, int vSpacingPx, boolean includeEdge) {
        mSpanCount = spanCount;
        mHSpacing = hSpacingPx;
        mVSpacing = vSpacingPx;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % mSpanCount;
        // Each cell takes its share of the column gaps, so all cells keep the same width.
        if (mIncludeEdge) {
            outRect.left = mHSpacing - column * mHSpacing / mSpanCount;
            outRect.right = (column + 1) * mHSpacing / mSpanCount;
            outRect.top = position < mSpanCount ? mVSpacing : 0;
            outRect.bottom = mVSpacing;
        } else {
            outRect.left = column * mHSpacing / mSpanCount;
            outRect.right = mHSpacing - (column + 1) * mHSpacing / mSpanCount;
            outRect.top = position >= mSpanCount ? mVSpacing : 0;
            outRect.bottom = 0;
        }
    }
}
