/*
 * Reads and writes single typed values in private SharedPreferences files, with the file chosen
 * per call by name. Every setter and remove uses apply. The in-memory value changes at once, but
 * the disk write happens later and reports no result.
 */
package com.example.common.utils.wrapper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in one preferences file per name.
 */
public class PreferenceWrapper {
    private PreferenceWrapper() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    private static SharedPreferences file(Context context, String fileName) {
        // Goes through the application context; the platform caches one SharedPreferences instance
        // per file name, so repeated calls share it.
        return context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String fileName, String key, boolean defValue) {
        // Reading a key that holds another type throws ClassCastException instead of returning the
        // default.
        return file(context, fileName).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String fileName, String key, boolean value) {
        file(context, fileName).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String fileName, String key, String defValue) {
        return file(context, fileName).getString(key, defValue);
    }

    public static void setString(Context context, String fileName, String key, String value) {
        // Putting a null string removes the key, the same as remove.
        file(context, fileName).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String fileName, String key, int defValue) {
        return file(context, fileName).getInt(key, defValue);
    }

    public static void setInt(Context context, String fileName, String key, int value) {
        file(context, fileName).edit().putInt(key, value).apply();
    }

    public static float getFloat(Context context, String fileName, String key, float defValue) {
        return file(context, fileName).getFloat(key, defValue);
    }

    public static void setFloat(Context context, String fileName, String key, float value) {
        file(context, fileName).edit().putFloat(key, value).apply();
    }

    public static void remove(Context context, String fileName, String key) {
        // Removing a key that is not there changes nothing.
        file(context, fileName).edit().remove(key).apply();
    }
}
