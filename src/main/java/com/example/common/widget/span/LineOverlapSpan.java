package com.example.common.widget.span;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * 用在换行符上：它所在的这一行不占高度，下一行与它画在同一行位置上。
 * 常见用法是“标题\n数值”，数值再用 ALIGN_OPPOSITE 对齐到另一侧，两者显示在同一行
 */
public class LineOverlapSpan implements LineHeightSpan {

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        // 行高 = descent - ascent（首行含字体留白时为 bottom - top）。descent 上移 ascent 的距离，行高只剩原来的
        // descent，下一行几乎从本行顶部开始；行高不能压成 0：绘制时按裁剪区找第一行，高为 0 的行会被跳过
        fm.descent += fm.ascent;
        fm.bottom += fm.top;
    }
}
