/*
 * Two period codes, 1 for this week and 2 for this month; there is no 0, so a default int matches
 * neither.
 */
package com.zalvolin.face.enums;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CustomerArriveTimeType {
    public static final int WEEK = 1; // 本周来客
    public static final int MONTH = 2; // 本月来客

    @IntDef({WEEK, MONTH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomerArriveTimeTypeInt {
    }
}
