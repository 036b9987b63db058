/*
 * Gives EventBus a prebuilt lookup from subscriber class to its subscriber methods, so it does not
 * scan the five listed classes by reflection. A static block fills a HashMap once, when the class
 * loads, and CommonApplication passes an instance to the EventBus builder. Each entry names the
 * method and its event type, and asks for delivery on the main thread. The true flag tells
 * EventBus to check superclasses as well.
 */
package com.zalvolin.face;

import com.zalvolin.face.event.MainTabEvent;
import com.zalvolin.face.event.MessageTemplateDeleteEvent;
import com.zalvolin.face.event.NoDataEvent;
import com.zalvolin.face.event.ShopChangeEvent;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.MessageTemplateHistoryActivity;
import com.zalvolin.face.view.fragment.CustomerFlowFragment;
import com.zalvolin.face.view.fragment.HomepageFragment;
import com.zalvolin.face.view.fragment.MarketingFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // MainActivity has two handlers with different names. Each name must match a real method
        // on the class, because EventBus looks the method up by name and parameter type.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MainTabEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShopChangeEvent", ShopChangeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MessageTemplateHistoryActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MessageTemplateDeleteEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CustomerFlowFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ShopChangeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MarketingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ShopChangeEvent.class, ThreadMode.MAIN),
        }));

        // Both of HomepageFragment's methods are named onEvent and differ only by parameter type,
        // so ShopChangeEvent and NoDataEvent each reach their own overload.
        putIndex(new SimpleSubscriberInfo(HomepageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ShopChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", NoDataEvent.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        // Entries are keyed by subscriber class, so a second putIndex for the same class would
        // replace the first.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A class that is not in the map yields null, and EventBus then falls back to finding that
        // class's subscriber methods by reflection.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
