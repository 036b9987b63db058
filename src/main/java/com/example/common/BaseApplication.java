/*
 * Sets up the router when the process starts and keeps a list of the activities that add
 * themselves, so they can all be closed at once. Route tables are put into the router's center by
 * reflection before the router starts, and the common route group is added after it has started.
 */
package com.example.common;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the open activities and starts the router.
 */
public class BaseApplication extends Application {
    /** The route tables that arouter's register plugin would put in at build time. */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    private final List<Activity> mActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerRouteTables();
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$common());
    }

    private static void registerRouteTables() {
        try {
            // register is looked up as a declared method of LogisticsCenter and made accessible.
            // It is then invoked statically with each table's class name.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            // A failed lookup or call stops start-up with this error instead of running without
            // the routes.
            throw new IllegalStateException("route tables not registered", e);
        }
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** Closes every open activity. */
    public void exitApplication() {
        // Loops over a copy, so the list may change during the loop, for example through
        // removeActivity, without breaking the iteration.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }
}
