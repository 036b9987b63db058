/*
 * Rescales the app's and an activity's display metrics so that 360 dp always spans the screen
 * width. init caches the application metrics object and the system density and scaled density
 * once. setDensity derives new values from the cached width and writes them into both the
 * application metrics and the activity's own metrics. Layouts inflated after that convert dp and
 * sp with the new values.
 */
package com.example.common.utils;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

/**
 * 按屏幕宽度适配 density：设计稿宽 DESIGN_WIDTH_DP，任何屏幕上 DESIGN_WIDTH_DP 个 dp 都正好占满屏宽
 */
public class DensityUtil {
    /**
     * 设计稿宽度（dp）
     */
    private static final float DESIGN_WIDTH_DP = 360f;

    /**
     * 应用的 DisplayMetrics，由 init 在应用启动时设置（widthPixels 为屏幕宽度像素）
     */
    public static DisplayMetrics appDisplayMetrics;

    /** 系统原本的 density 与字体缩放，适配时保留用户的字体大小设置 */
    private static float sSystemDensity;
    private static float sSystemScaledDensity;

    private DensityUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void init(Application application) {
        appDisplayMetrics = application.getResources().getDisplayMetrics();
        // These are read as the unadapted baseline by setDensity. They must be captured before any
        // apply call overwrites the same object, since running init after setDensity would record
        // adapted values instead.
        sSystemDensity = appDisplayMetrics.density;
        sSystemScaledDensity = appDisplayMetrics.scaledDensity;
    }

    /**
     * 在 setContentView 之前调用，之后加载的布局按适配后的 density 换算 dp/sp
     */
    public static void setDensity(Activity activity) {
        if (appDisplayMetrics == null) {
            init(activity.getApplication());
        }
        // For example, a 1080 px wide screen gives 1080 / 360 = 3.0, and densityDpi becomes 160 *
        // 3.0 = 480.
        float targetDensity = appDisplayMetrics.widthPixels / DESIGN_WIDTH_DP;
        // Keeps the user's font-scale ratio: with system density 2.75 and scaled density 3.3
        // (ratio 1.2), a target density of 3.0 gives a scaled density of 3.6.
        float targetScaledDensity = targetDensity * (sSystemScaledDensity / sSystemDensity);
        int targetDensityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);

        apply(appDisplayMetrics, targetDensity, targetScaledDensity, targetDensityDpi);
        apply(activity.getResources().getDisplayMetrics(), targetDensity, targetScaledDensity, targetDensityDpi);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
