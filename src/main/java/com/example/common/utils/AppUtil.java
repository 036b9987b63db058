/*
 * Static helpers around a Context: they check whether a package is installed or a permission is
 * granted, and copy text to or read text from the system clipboard. The private constructor
 * throws, so the class is never instantiated.
 */
package com.example.common.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * describe：App相关辅助类
 */

public class AppUtil {
    private AppUtil() throws UnsupportedOperationException{
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 检测该包名所对应的应用是否存在
     */
    public static boolean checkPackage(Context context, String packageName) {

        // Only NameNotFoundException gets a stack trace; the outer catch swallows any other
        // Throwable, so every failure yields false.
        try {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return packageInfo != null;
        } catch (Throwable ignored) {
        }

        return false;
    }

    /**
     * 判断某个权限是否已授权
     *
     * @param permission 权限名字
     */
    public static boolean checkPermission(Context context, String permission) {
        // Below API 23, permissions are granted at install time, so there is nothing to check and
        // the answer is always true.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }

        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * 复制文字到剪贴板
     *
     * @param text    to copy
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(text);
    }

    /**
     * 获取剪贴板上的文字，剪贴板上没有文字时为null
     */
    public static String paste(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text = clipboardManager.getText();
        // getText() returns null when the clipboard holds no text, and that null is passed through
        // unchanged.
        return text == null ? null : text.toString();
    }
}
