package com.example.common.net;

import com.example.common.BaseAppProfile;
import com.example.common.utils.wrapper.PreferenceWrapper;

/**
 * The session key sent as the macKey header, kept across launches.
 */
public class MacKey {
    private static final String FILE = "PreferenceFileMain";
    private static final String KEY = "mac_key";

    private MacKey() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void save(String macKey) {
        PreferenceWrapper.setString(BaseAppProfile.getApplication(), FILE, KEY, macKey);
    }

    /** The key, or null when none is kept. */
    public static String get() {
        return PreferenceWrapper.getString(BaseAppProfile.getApplication(), FILE, KEY, null);
    }

    public static void delete() {
        PreferenceWrapper.remove(BaseAppProfile.getApplication(), FILE, KEY);
    }
}
