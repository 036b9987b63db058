/*
 * Handset brand filter codes: 0 selects all, 1 to 5 name specific brands and 6 groups every other
 * brand. The IntDef lists all seven, so lint flags any other int passed as a PhoneTypeInt.
 */
package com.zalvolin.face.enums;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PhoneType {
    public static final int ALL = 0; // 全部
    public static final int OPPO = 1; // OPPO
    public static final int HUAWEI = 2; // 华为
    public static final int APPLE = 3; // 苹果
    public static final int XIAOMI = 4; // 小米
    public static final int VIVO = 5; // vivo
    public static final int OTHER = 6; // 其他

    @IntDef({ALL, OPPO, HUAWEI, APPLE, XIAOMI, VIVO, OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PhoneTypeInt {
    }
}
