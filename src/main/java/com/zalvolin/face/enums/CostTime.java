/*
 * Integer codes for a time-of-day filter, 0 for all and 1 to 5 for hour bands; the SOURCE-retained
 * IntDef guides lint only.
 */
package com.zalvolin.face.enums;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CostTime {
    public static final int ALL = 0; // 全部
    public static final int TIME_6_10 = 1; // 6点-10点
    public static final int TIME_10_14 = 2; // 10点-14点
    public static final int TIME_14_17 = 3; // 14点-17点
    public static final int TIME_17_21 = 4; // 17点-21点
    /**
     * This last band wraps past midnight, so it spans two calendar days.
     */
    public static final int TIME_21_6 = 5; // 21点-6点

    @IntDef({ALL, TIME_6_10, TIME_10_14, TIME_14_17, TIME_17_21, TIME_21_6})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CostTimeInt {
    }
}
