/*
 * Integer codes 0 to 14 for selecting customers: 0 means all, 1 to 6 not seen for a period, 7 to
 * 10 a number of purchases within a month, and 11 to 14 passing within a given distance.
 */
package com.zalvolin.face.enums;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CountType {
    public static final int ALL = 0; // vip导流顾客选择全部
    public static final int NEVER_REACH_WEEK = 1; // 在上周从没去过
    public static final int NEVER_REACH_HALF_MONTH = 2; // 在半个月未去过
    public static final int NEVER_REACH_MONTH = 3; // 在1个月未去过
    public static final int NEVER_REACH_2MONTH = 4; // 在2个月未去过
    public static final int NEVER_REACH_3MONTH = 5; // 在3个月未去过
    public static final int NEVER_REACH_HALF_YEAR = 6; // 在半年未去过
    public static final int COST_MONTH_1 = 7; // 1个月内消费1次
    public static final int COST_MONTH_2 = 8; // 1个月内消费2次
    public static final int COST_MONTH_3 = 9; // 1个月内消费3次
    public static final int COST_MONTH_4 = 10; // 1个月内消费4次
    public static final int NEARBY_MONTH_4 = 11; // 4公里附近经过1次
    public static final int NEARBY_MONTH_8 = 12; // 8公里附近经过1次
    public static final int NEARBY_MONTH_12 = 13; // 12公里附近经过1次
    public static final int NEARBY_MONTH_20 = 14; // 20公里附近经过1次

    /**
     * Lists all fifteen codes; a new constant must be added here too or lint flags it where a
     * CountTypeInt is expected, and with SOURCE retention nothing checks at runtime.
     */
    @IntDef({ALL, NEVER_REACH_WEEK, NEVER_REACH_HALF_MONTH, NEVER_REACH_MONTH, NEVER_REACH_2MONTH, NEVER_REACH_3MONTH, NEVER_REACH_HALF_YEAR, COST_MONTH_1, COST_MONTH_2, COST_MONTH_3, COST_MONTH_4, NEARBY_MONTH_4, NEARBY_MONTH_8, NEARBY_MONTH_12, NEARBY_MONTH_20})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CountTypeInt {
    }
}
