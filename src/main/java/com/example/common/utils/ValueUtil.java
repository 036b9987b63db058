/*
 * Provides null-tolerant helpers for emptiness checks, string defaults and joining list elements
 * into one string.
 */
package com.example.common.utils;

import java.util.Collection;
import java.util.List;

/**
 * 集合与字符串的常用判断和转换
 */
public class ValueUtil {
    private ValueUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * null 也算空
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * value 为 null 或空串时返回 def
     */
    public static String null2Value(String value, String def) {
        // Only null and the zero-length string count as empty; a string of spaces is returned as
        // it is.
        return value == null || value.length() == 0 ? def : value;
    }

    /**
     * 用 separator 连接各元素的 toString()，例如 ["a","b"] 与 "、" 得到 "a、b"；空列表得到 ""
     */
    public static String array2String(List<?> list, String separator) {
        // A null list is treated like an empty one and gives "".
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                // StringBuilder writes null elements as the text "null".
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }
}
