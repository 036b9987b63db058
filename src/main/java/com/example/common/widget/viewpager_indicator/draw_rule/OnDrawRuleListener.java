package com.example.common.widget.viewpager_indicator.draw_rule;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * ViewPagerIndicator 画选中标记的规则
 */
public interface OnDrawRuleListener {
    /**
     * @param paint  颜色为选中文字颜色
     * @param left   当前标签（随滑动在两个标签之间移动）的左边界
     * @param right  当前标签的右边界
     * @param height 指示器的高度
     */
    void onDrawRule(Canvas canvas, Paint paint, float left, float right, int height);
}
