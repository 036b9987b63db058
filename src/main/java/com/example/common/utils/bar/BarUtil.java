/*
 * Window setup helpers for an activity. One removes the title feature, which has to happen before
 * content is set. The other switches the status bar between white with dark icons and light icons,
 * on Android 6.0 and above only.
 */
package com.example.common.utils.bar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 标题栏与状态栏
 */
public class BarUtil {
    private BarUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 去掉系统标题栏，须在 setContentView 之前调用
     */
    public static void hideActionBar(Activity activity) {
        // An AppCompat activity draws its own action bar, so the support call is used for it.
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    /**
     * dark 为 true 时状态栏为白底深色图标，false 时恢复浅色图标（深色图标需要 Android 6.0 及以上）
     */
    public static void statusBarDarkMode(Activity activity, boolean dark) {
        // Below API 23 it returns unchanged, because the light status bar flag needs that level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Starts from the current flags so only the light status bar bit changes.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            // The window must draw system bar backgrounds for the status bar colour to apply.
            // Translucent status is cleared because it overrides that colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.WHITE);
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Passing false only clears the icon bit; the white colour and window flags from an
            // earlier true call stay.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
