/*
 * Thin static wrappers around Log.d that accept strings, numbers, booleans and objects, writing a
 * fixed placeholder message instead of a null string or object.
 */
package com.example.common.utils;

import android.util.Log;

public class L {
    /**
     * Throwing here stops instantiation, even through reflection, because the class only offers
     * static methods.
     */
    private L() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void d(String tag, String msg) {
        if (msg != null) {
            Log.d(tag, msg);
        } else {
            Log.d(tag, "message is null !");
        }
    }

    public static void d(String tag, int value) {
        Log.d(tag, String.valueOf(value));
    }

    public static void d(String tag, double value) {
        Log.d(tag, String.valueOf(value));
    }

    public static void d(String tag, boolean value) {
        Log.d(tag, String.valueOf(value));
    }
    
    public static void d(String tag, Object object) {
        if (object == null) {
            Log.d(tag, "object is null !");
        } else {
            Log.d(tag, object.toString());
        }
    }

}
