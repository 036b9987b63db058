/*
 * Customer filter codes where 0 means all, 1 VIP customers who came in and 2 VIP customers drawn
 * from nearby; the IntDef only guides lint.
 */
package com.zalvolin.face.enums;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CustomerType {
    public static final int ALL = 0; // 全部顾客
    public static final int REACH_CUSTOMER = 1; // vip来店顾客
    public static final int NEARBY_CUSTOMER = 2; // vip导流顾客

    @IntDef({ALL, REACH_CUSTOMER, NEARBY_CUSTOMER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomerTypeInt {
    }
}
