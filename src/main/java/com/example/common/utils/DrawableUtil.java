package com.example.common.utils;

import android.graphics.drawable.Drawable;

/**
 * Drawable 的尺寸处理
 */
public class DrawableUtil {
    private DrawableUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 设置 bounds 为 width x height，TextView.setCompoundDrawables 按 bounds 绘制
     */
    public static Drawable resize(Drawable drawable, int width, int height) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        return drawable;
    }
}
