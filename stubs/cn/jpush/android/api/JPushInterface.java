/*
 * Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface), written from the app's
 * callers. There is no push service here: the registration id is this device's id.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.provider.Settings;

public class JPushInterface {

    /** This device's id (Settings.Secure.ANDROID_ID), or "" if the device has none. */
    public static String getRegistrationID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
