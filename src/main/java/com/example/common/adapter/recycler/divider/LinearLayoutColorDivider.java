/*
 * Draws a solid line of one color after each row of a vertical list, or after each column of a
 * horizontal one. getItemOffsets reserves mSize pixels below or to the right of an item, and
 * onDraw paints a rectangle into exactly that space. Both ask hasDivider, so an item gets space
 * only when it also gets a line. Any orientation other than HORIZONTAL is treated as vertical.
 */
package com.example.common.adapter.recycler.divider;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A solid divider between the rows of a linear list.
 */
public class LinearLayoutColorDivider extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mSize;
    private final int mOrientation;
    private final int mInset;
    private final boolean mDrawLast;

    /**
     * @param orientation LinearLayoutManager.VERTICAL draws horizontal lines under the rows,
     *                    HORIZONTAL draws vertical lines right of the columns
     * @param insetPx     left out at both ends of each line (left and right, or top and bottom)
     * @param drawLast    whether the last row gets a divider too
     */
    public LinearLayoutColorDivider(Resources res, @ColorRes int color, @DimenRes int size, int orientation, int insetPx, boolean drawLast) {
        mPaint.setColor(ResourcesCompat.getColor(res, color, null));
        mPaint.setStyle(Paint.Style.FILL);
        // The dimension resource is turned into whole pixels, which set both the thickness drawn
        // and the space reserved.
        mSize = res.getDimensionPixelSize(size);
        mOrientation = orientation;
        mInset = insetPx;
        mDrawLast = drawLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, mSize, 0);
        } else {
            outRect.set(0, 0, 0, mSize);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts past the child's right margin and follows its translation, so it
                // moves with the item while it is animated.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                // Spans the list's height inside its padding, less the inset at both ends.
                c.drawRect(left, parent.getPaddingTop() + mInset, left + mSize,
                        parent.getHeight() - parent.getPaddingBottom() - mInset, mPaint);
            } else {
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft() + mInset, top,
                        parent.getWidth() - parent.getPaddingRight() - mInset, top + mSize, mPaint);
            }
        }
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        if (mDrawLast) {
            return true;
        }
        // Without drawLast, only rows before the last adapter item qualify. With 5 items,
        // positions 0 to 3 get a line and 4 does not. A view with no adapter position, or a list
        // with no adapter, gets none.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }
}
