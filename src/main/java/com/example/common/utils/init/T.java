/*
 * Provides static toast helpers bound to a context that init stores. Each show method uses that
 * context, so init must run before any of them.
 */
package com.example.common.utils.init;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import com.example.common.R;

/**
 * Toasts shown with the application's context.
 */
public class T {
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    private T() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void init(Context context) {
        // Only the application context is kept, so the static field never holds an activity.
        sContext = context.getApplicationContext();
    }

    public static void showShort(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence message, int duration) {
        Toast.makeText(sContext, message, duration).show();
    }

    public static void showNetworkError() {
        // Reads the common network error text from string resources and shows it as a short toast.
        showShort(sContext.getString(R.string.common_network_error));
    }
}
