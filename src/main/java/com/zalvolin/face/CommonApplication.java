package com.zalvolin.face;

import com.example.common.BaseAppProfile;
import com.example.common.BaseApplication;
import com.example.common.net.HttpClientWrapper;
import com.example.common.net.HttpConfig;

public class CommonApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        BaseAppProfile.init(this);
        // appClient uses the default client config, while commonClient is built from
        // HttpConfig.COMMON.
        BaseAppProfile.appClient = HttpClientWrapper.getDefault();
        BaseAppProfile.commonClient = new HttpClientWrapper(HttpConfig.COMMON);
    }
}
