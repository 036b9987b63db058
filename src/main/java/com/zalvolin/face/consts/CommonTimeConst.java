/*
 * Millisecond durations and date-pattern letters: S is 1000, so M is 60000, H is 3600000 and D is
 * 86400000, all long. Case matters in the patterns: MM means month, mm minute.
 */
package com.zalvolin.face.consts;

public class CommonTimeConst {
    public static final long S = 1000;

    public static final long M = S * 60;

    public static final long H = M * 60;

    public static final long D = H * 24;

    public static final String YEAR = "yyyy";

    public static final String MONTH = "MM";

    public static final String DAY = "dd";

    public static final String HOUR = "HH";

    public static final String MINUTE = "mm";

    public static final String SECOND = "ss";

    private CommonTimeConst() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }
}
