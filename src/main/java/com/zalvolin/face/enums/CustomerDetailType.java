/*
 * Codes for which visitors to show, 1 today and 2 history; SOURCE retention means the IntDef
 * limits lint, not runtime.
 */
package com.zalvolin.face.enums;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CustomerDetailType {
    public static final int TODAY = 1; // 今日来客
    public static final int HISTORY = 2; // 历史来客

    @IntDef({TODAY, HISTORY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomerDetailTypeInt {
    }
}
