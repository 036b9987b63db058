/*
 * Starts system screens: settings, the dialer or a direct call, and the share chooser. Each launch
 * goes through start, which adds the new-task flag when the context is not an activity.
 */
package com.example.common.utils.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开系统页面的 Intent
 */
public class IntentWrapper {
    private IntentWrapper() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 打开系统设置
     */
    public static void startSystemSettings(Context context) {
        start(context, new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * direct 为 true 时直接拨出（需要 CALL_PHONE 权限），false 时打开拨号盘并填好号码
     */
    public static void call(Context context, String phone, boolean direct) {
        // ACTION_CALL without the CALL_PHONE permission throws SecurityException; ACTION_DIAL only
        // fills in the dialer.
        Intent intent = new Intent(direct ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        start(context, intent);
    }

    /**
     * 用系统的分享面板分享一段文字
     */
    public static void share(Context context, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // The chooser shows the app picker with the given title, not a remembered default app.
        start(context, Intent.createChooser(intent, title));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity requires a new task, or
            // the start fails.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With no app to handle the intent, ActivityNotFoundException reaches the caller.
        context.startActivity(intent);
    }
}
