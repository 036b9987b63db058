package com.zalvolin.face.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.zalvolin.face.R;

/**
 * 圆环图：六段弧按各自数量占总数的比例画成一个环，从 12 点方向顺时针排列。
 * 颜色按位置依次为 common_app_cirque1~6，与图例 PhoneTypeAdapter 一致。
 */
public class CirqueView extends View {

    private static final int[] COLORS = {R.color.common_app_cirque1, R.color.common_app_cirque2,
            R.color.common_app_cirque3, R.color.common_app_cirque4, R.color.common_app_cirque5,
            R.color.common_app_cirque6};

    private final int[] mCounts = new int[COLORS.length];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public CirqueView(Context context) {
        this(context, null);
    }

    public CirqueView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirqueView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 设置六段的数量（按位置对应六种颜色），各段弧长 = 数量 / 总数 × 360°。
     */
    public void setCirclePercent(int count1, int count2, int count3, int count4, int count5, int count6) {
        mCounts[0] = count1;
        mCounts[1] = count2;
        mCounts[2] = count3;
        mCounts[3] = count4;
        mCounts[4] = count5;
        mCounts[5] = count6;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int total = 0;
        for (int count : mCounts) {
            total += count;
        }
        // 总数为 0 时没有可画的比例
        if (total <= 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height);
        if (diameter <= 0) {
            return;
        }
        // 环宽为直径的 1/6，画笔居中于弧线，所以外沿向内缩半个环宽
        float stroke = diameter / 6;
        mPaint.setStrokeWidth(stroke);
        float left = getPaddingLeft() + (width - diameter) / 2 + stroke / 2;
        float top = getPaddingTop() + (height - diameter) / 2 + stroke / 2;
        mRect.set(left, top, left + diameter - stroke, top + diameter - stroke);

        float start = -90;
        for (int i = 0; i < mCounts.length; i++) {
            if (mCounts[i] <= 0) {
                continue;
            }
            float sweep = 360f * mCounts[i] / total;
            mPaint.setColor(ContextCompat.getColor(getContext(), COLORS[i]));
            canvas.drawArc(mRect, start, sweep, false, mPaint);
            start += sweep;
        }
    }
}
