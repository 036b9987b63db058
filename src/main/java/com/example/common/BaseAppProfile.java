/*
 * Holds the Application given at start-up and the server clients, and reads this app's version
 * from the package manager. init must run before the other methods. getApplication returns null
 * until then, and the version getters read through the stored Application.
 */
package com.example.common;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.example.common.net.HttpClientWrapper;
import com.example.common.utils.DensityUtil;
import com.example.common.utils.init.T;

/**
 * The running application and the clients of its servers.
 */
public class BaseAppProfile {
    private static Application sApplication;

    /** The client of the app's server. */
    public static HttpClientWrapper appClient;
    /** The client of the common (account) server. */
    public static HttpClientWrapper commonClient;

    private BaseAppProfile() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void init(Application application) {
        sApplication = application;
        T.init(application);
        DensityUtil.init(application);
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        // When the package lookup fails, the version code falls back to 0 and the name falls back
        // to an empty string.
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo() {
        try {
            // Looks up this app's own package with no extra flags, and gives null when it isn't
            // found.
            return sApplication.getPackageManager().getPackageInfo(sApplication.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
