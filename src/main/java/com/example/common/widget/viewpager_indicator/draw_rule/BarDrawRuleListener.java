/*
 * Draws the selected-tab rule as a fixed-size bar centred in the slot the indicator passes, flush
 * with the indicator's bottom edge.
 */
package com.example.common.widget.viewpager_indicator.draw_rule;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 在当前标签底部居中画一条宽 width、高 height（像素）的横条
 */
public class BarDrawRuleListener implements OnDrawRuleListener {
    private final int mWidth;
    private final int mHeight;

    public BarDrawRuleListener(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void onDrawRule(Canvas canvas, Paint paint, float left, float right, int height) {
        float center = (left + right) / 2;
        // Example: a slot from 270 to 540 with width 60, height 6 and an indicator 100 high gives
        // a bar from 375 to 435 across and 94 to 100 down.
        canvas.drawRect(center - mWidth / 2f, height - mHeight, center + mWidth / 2f, height, paint);
    }
}
