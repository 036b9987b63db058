/*
 * Channel codes 1 to 3 for a marketing campaign, in the order their names give; values outside the
 * list still compile, but lint flags them.
 */
package com.zalvolin.face.enums;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MarketingType {
    public static final int WECHAT_MOMENTS = 1;//微信朋友圈
    public static final int APP = 2;//app
    public static final int MESSAGE = 3;//短信

    @IntDef({WECHAT_MOMENTS, APP, MESSAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MarketingTypeInt {
    }
}
