/*
 * Scope codes for customer flow data, from narrowest to widest: 1 the shop, 2 its business area, 3
 * the city.
 */
package com.zalvolin.face.enums;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class  FlowType {
    public static final int SHOP = 1; // 本店
    public static final int BUSINESS_AREA = 2; // 商圈
    public static final int CITY = 3; // 城市

    @IntDef({SHOP, BUSINESS_AREA, CITY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlowTypeInt {

    }
}
