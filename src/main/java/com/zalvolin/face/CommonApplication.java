/*
 * Sets up the app process on start. After the base class runs, it registers the app route group
 * with ARouter and installs the default EventBus once, using the generated subscriber index. It
 * then initialises the shared profile and gives it two HTTP clients.
 */
package com.zalvolin.face;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.example.common.BaseAppProfile;
import com.example.common.BaseApplication;
import com.example.common.net.HttpClientWrapper;
import com.example.common.net.HttpConfig;

import org.greenrobot.eventbus.EventBus;

public class CommonApplication extends BaseApplication {
    /** The default EventBus can be built only once in a process. */
    private static boolean sEventBusInstalled;

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$app());
        if (!sEventBusInstalled) {
            EventBus.builder().addIndex(new MyEventBusIndex()).installDefaultEventBus();
            sEventBusInstalled = true;
        }
        // The profile is initialised before its two client fields are set. appClient gets the
        // wrapper's default config, and commonClient gets its own wrapper built from
        // HttpConfig.COMMON.
        BaseAppProfile.init(this);
        BaseAppProfile.appClient = HttpClientWrapper.getDefault();
        BaseAppProfile.commonClient = new HttpClientWrapper(HttpConfig.COMMON);
    }
}
