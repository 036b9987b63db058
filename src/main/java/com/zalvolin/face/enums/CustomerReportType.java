/*
 * Codes 1 to 4 for report categories that each cover a five-minute window: all visitors,
 * returning, new, and passers-by nearby. Codes start at 1, so 0 is not valid.
 */
package com.zalvolin.face.enums;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CustomerReportType {
    public static final int COME_CUSTOMER = 1; // 5分钟来客
    public static final int OLD_CUSTOMER = 2; // 5分钟老客来店
    public static final int NEW_CUSTOMER = 3; // 5分钟新客来店
    public static final int NEARBY_CUSTOMER = 4; // 5分钟经过附近

    @IntDef({COME_CUSTOMER, OLD_CUSTOMER, NEW_CUSTOMER, NEARBY_CUSTOMER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomerReportTypeInt {
    }
}
