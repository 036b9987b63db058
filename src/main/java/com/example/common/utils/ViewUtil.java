/*
 * Converts dp and sp to pixels with the context's current display metrics. Also dims an activity
 * window by setting its alpha, finding the activity by unwrapping context wrappers.
 */
package com.example.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;
import android.view.WindowManager;

/**
 * 尺寸换算与窗口透明度
 */
public class ViewUtil {
    private ViewUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds non-negative values to nearest: 10 dp at density
        // 2.75 gives 27.5 + 0.5, which becomes 28. Values written by DensityUtil.setDensity are
        // what gets read here.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 设置 context 所在 Activity 窗口的透明度（弹窗打开时调暗，关闭时传 1 恢复）
     */
    public static void setBackgroundAlpha(Context context, float alpha) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        // The changed attributes take effect only when set back on the window.
        window.setAttributes(lp);
    }

    private static Activity findActivity(Context context) {
        // Walks base contexts until an Activity turns up; an application context ends the loop
        // with null, and nothing is changed.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
