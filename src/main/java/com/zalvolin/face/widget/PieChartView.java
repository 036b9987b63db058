package com.zalvolin.face.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zalvolin.face.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图：每块的角度 = value / 所有 value 之和 × 360°，用该块的颜色填充，名称写在该块外侧。
 * 从 12 点方向顺时针排列。
 */
public class PieChartView extends View {

    /**
     * 饼图的一块：数值、颜色（颜色值，不是资源 id）和名称。
     */
    public static class PieceDataHolder {
        public int value;
        public int color;
        public String name;

        public PieceDataHolder(int value, int color, String name) {
            this.value = value;
            this.color = color;
            this.name = name;
        }
    }

    private final List<PieceDataHolder> mData = new ArrayList<>();
    private final Paint mPiePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPiePaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.common_app_text2));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * 替换全部数据并重画。
     */
    public void setData(List<PieceDataHolder> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int total = 0;
        for (PieceDataHolder holder : mData) {
            total += holder.value;
        }
        if (total <= 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // 左右各留出名称的宽度，上下留出一行文字的高度
        float textWidth = 0;
        for (PieceDataHolder holder : mData) {
            if (holder.name != null) {
                textWidth = Math.max(textWidth, mTextPaint.measureText(holder.name));
            }
        }
        float gap = mTextPaint.getTextSize() / 2;
        float radius = Math.min(width / 2f - textWidth - gap * 2, height / 2f - mTextPaint.getTextSize() - gap);
        if (radius <= 0) {
            radius = Math.min(width, height) / 2f;
        }
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float start = -90;
        for (PieceDataHolder holder : mData) {
            if (holder.value <= 0) {
                continue;
            }
            float sweep = 360f * holder.value / total;
            mPiePaint.setColor(holder.color);
            canvas.drawArc(mRect, start, sweep, true, mPiePaint);
            if (holder.name != null) {
                // 名称放在该块中线的外侧，右半边左对齐、左半边右对齐
                double angle = Math.toRadians(start + sweep / 2);
                float x = (float) (cx + (radius + gap) * Math.cos(angle));
                float y = (float) (cy + (radius + gap) * Math.sin(angle));
                mTextPaint.setTextAlign(Math.cos(angle) >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(holder.name, x, y - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
            }
            start += sweep;
        }
    }
}
