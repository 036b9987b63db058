/*
 * Checks a string against a mainland China mobile number pattern after trimming surrounding
 * whitespace; null is rejected.
 */
package com.example.common.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidateUtil {
    /**
     * 中国大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private ValidateUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static boolean isMobile(String mobile) {
        // Surrounding spaces pass because trim removes them; a number whose second digit is 2
        // fails the pattern.
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }
}
