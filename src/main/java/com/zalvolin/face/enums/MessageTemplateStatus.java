/*
 * Review states of a message template: 0 not yet reviewed, 1 passed, 2 failed. Because 0 is
 * pending, an unset int reads as not reviewed.
 */
package com.zalvolin.face.enums;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageTemplateStatus {
    public static final int NO_CHECK = 0; // 未审核
    public static final int SUCCESS = 1; // 成功
    public static final int FAILED = 2; // 失败

    @IntDef({NO_CHECK, SUCCESS, FAILED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageTemplateStatusInt {
    }
}
