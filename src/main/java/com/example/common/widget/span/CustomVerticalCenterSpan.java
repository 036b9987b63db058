/*
 * Measures and draws its characters with a copy of the line's paint at a fixed pixel size. getSize
 * reports the width at that size, and draw places the baseline so the text's vertical middle lines
 * up with the line's middle.
 */
package com.example.common.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * 以给定字号（像素）绘制文字，并在所在行里垂直居中；颜色等其他样式沿用行内的 span
 */
public class CustomVerticalCenterSpan extends ReplacementSpan {
    private final float mTextSize;

    public CustomVerticalCenterSpan(float textSizePx) {
        mTextSize = textSizePx;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left unchanged, so the line keeps the height set by the surrounding text.
        return Math.round(getCustomPaint(paint).measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint customPaint = getCustomPaint(paint);
        Paint.FontMetricsInt fm = customPaint.getFontMetricsInt();
        // 文字的上下中点对齐行的上下中点
        float baseline = (top + bottom) / 2f - (fm.descent + fm.ascent) / 2f;
        canvas.drawText(text, start, end, x, baseline, customPaint);
    }

    private TextPaint getCustomPaint(Paint srcPaint) {
        // A new paint on each call copies the colour and other settings without changing the
        // line's shared paint.
        TextPaint paint = new TextPaint(srcPaint);
        paint.setTextSize(mTextSize);
        return paint;
    }
}
