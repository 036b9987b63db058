package com.zalvolin.face.home;

import android.app.Activity;
import android.content.Context;

import com.zalvolin.face.plugin.AppCommonPlugin;

import org.json.JSONArray;
import org.robolectric.Robolectric;

import io.dcloud.common.DHInterface.AbsMgr;
import io.dcloud.common.DHInterface.IWebview;

/**
 * The DCloud web host's part, and no more: it loads the plug-in, hands it the web view of a
 * page shown by a running activity, and calls the plug-in's methods with the JSONArray the page
 * passes, as the page's JavaScript would.
 */
public class HostExample {
    /** The merchant of the server's data file that the page opens the app for. */
    public static final String SERVICE_PROVIDER_ID = "SP1001";
    public static final String SHOP_ACCOUNT = "zhangsan";
    public static final String TOKEN = "mt-zhangsan-7f3a";

    public final Activity activity;
    public final IWebview webview;
    public final AppCommonPlugin plugin = new AppCommonPlugin();

    /** Starts the host's activity that shows the page, and loads the plug-in. */
    public HostExample() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webview = new IWebview() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public Context getContext() {
                return activity;
            }
        };
        plugin.init(new AbsMgr() {
        }, "AppCommonPlugin");
    }

    /** The page's jump2Dkm(["Main", serviceProviderId, shopAccount, token, userType, shopId]). */
    public void openMain(String serviceProviderId, String shopAccount, String token, int userType, String shopId) {
        plugin.jump2Dkm(webview, new JSONArray().put("Main").put(serviceProviderId).put(shopAccount)
                .put(token).put(userType).put(shopId));
    }

    public String appPackageName() {
        return plugin.getAppPackageName(webview, new JSONArray());
    }

    public String appVersion() {
        return plugin.getAppVersion(webview, new JSONArray());
    }

    public String appMetaData(String key) {
        return plugin.getAppMetaData(webview, new JSONArray().put(key));
    }

    /** "Package", "Activity" or "Version". */
    public String fuiouInfo(String key) {
        return plugin.getFuiouInfo(webview, new JSONArray().put(key));
    }
}
