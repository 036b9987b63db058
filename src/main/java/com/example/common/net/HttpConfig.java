package com.example.common.net;

import com.example.common.BuildConfig;

/**
 * Base urls of the servers the app talks to. Each ends with "/".
 */
public interface HttpConfig {
    /** The app's server, used by {@link HttpClientWrapper#getDefault()}. */
    String HOST = BuildConfig.SERVER_HOST;
    /** The common (account) server. */
    String COMMON = BuildConfig.SERVER_HOST;
    /** The shop platform's server (store list, face-pay token). */
    String SHOP_APP = BuildConfig.SERVER_HOST;
}
