/*
 * Measures and draws an icon followed by this span's own text as one replacement. getSize reports
 * their combined width and, when the icon is taller than the text, grows the line metrics around
 * the text's midline. draw places the icon at x and the text right after it. Both methods share
 * one cached Drawable, and its bounds give the icon size.
 */
package com.example.common.widget.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 行首的图标加上这段文字：图标画在最前面并在行内垂直居中，随后画出这段文字（如 "  标题"，前面的空格隔开图标与文字）。
 * 图标比文字高时，行高撑大到放得下图标
 */
public class VerticalCenterImageSpan extends ImageSpan {

    private Drawable mDrawable;

    public VerticalCenterImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    /**
     * ImageSpan 每次都按资源新建 Drawable，这里只建一次
     */
    @Override
    public Drawable getDrawable() {
        // Cached on first use, so getSize and draw read the same bounds object.
        if (mDrawable == null) {
            mDrawable = super.getDrawable();
        }
        return mDrawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        // fm is null when only the width is asked for, and the metrics are then left alone.
        if (fm != null) {
            Paint.FontMetricsInt textFm = paint.getFontMetricsInt();
            int textHeight = textFm.descent - textFm.ascent;
            int drawableHeight = rect.height();
            if (drawableHeight > textHeight) {
                // 以文字的中线为中心，上下各撑开一半
                int center = (textFm.descent + textFm.ascent) / 2;
                // Example: ascent -28 and descent 7 give center -21 / 2 = -10 in integer math, so
                // a 48px icon yields ascent -34 and descent 14.
                fm.ascent = center - drawableHeight / 2;
                fm.descent = fm.ascent + drawableHeight;
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            } else {
                fm.ascent = textFm.ascent;
                fm.descent = textFm.descent;
                fm.top = textFm.top;
                fm.bottom = textFm.bottom;
            }
        }
        // The width is the icon's right edge plus the rounded width of the span text.
        return rect.right + Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 图标中线对齐文字中线
        float textCenter = y + (fm.descent + fm.ascent) / 2f;
        canvas.save();
        canvas.translate(x, textCenter - rect.height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
        canvas.drawText(text, start, end, x + rect.right, y, paint);
    }
}
