/*
 * Date range choices: 1 today, 2 last three days, 3 last week, 4 last month, and 5 a custom range.
 * Codes start at 1, so 0 matches none.
 */
package com.zalvolin.face.enums;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TimeScope {
    public static final int TODAY = 1; // 今天
    public static final int THREE = 2; // 近三天
    public static final int WEEK = 3; // 近一周
    public static final int MONTH = 4; // 近一月
    public static final int SCOPE = 5; // 选择时间

    @IntDef({TODAY, THREE, WEEK, MONTH, SCOPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeScopeInt {
    }
}
