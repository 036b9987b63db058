/*
 * Bridges a web view's JavaScript to native code: each public method gets the calling IWebview and
 * a JSONArray whose arguments are read by position. The getters return fixed strings, the package
 * name or manifest meta-data, mostly wrapped with JSUtil.wrapJsVar. jump2Dkm first copies session
 * values into static fields and then opens a native screen.
 */
package com.zalvolin.face.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.zalvolin.face.Helper;

import io.dcloud.common.DHInterface.AbsMgr;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.StandardFeature;
import io.dcloud.common.util.JSUtil;

import org.json.JSONArray;

public class AppCommonPlugin extends StandardFeature {
    /**
     * Returns a fixed string for the keys Package, Activity and Version, and null for any other
     * key. A missing argument reads as an empty string, so it also gives null.
     */
    public String getFuiouInfo(IWebview pWebview, JSONArray array) {
        String key = array.optString(0);
        String value = null;
        if(key.equals("Package")){
            value="com.centerm.epos.fuiou";
        }else if(key.equals("Activity")){
            value="com.centerm.component.pay.PayEntryActivity";
        }else if(key.equals("Version")){
            value="1.1.6";
        }
        return value;
    }

    public void jump2Dkm(IWebview pWebview, JSONArray array) {
        // Both targets read the same five arguments: 1, 2 and 5 as shop strings, 3 as the token,
        // and 4 as an int that is 0 when absent. All five are stored before the jump method runs;
        // an unknown target does nothing.
        String target = array.optString(0);
        if(target.equals("Main")){
            //创建activity
            Activity activity = pWebview.getActivity();
            Helper helper = new Helper();
            com.zalvolin.face.Helper.serviceProviderId = array.optString(1);
            com.zalvolin.face.Helper.shopAccount = array.optString(2);
            com.example.common.net.ShopAppUtil.token = array.optString(3);
            com.zalvolin.face.Helper.userType = array.optInt(4);
            com.zalvolin.face.Helper.shopId = array.optString(5);
            helper.jump2Main(activity);
        }else if(target.equals("ShopManager")){
            //创建activity
            Activity activity = pWebview.getActivity();
            Helper helper = new Helper();
            com.zalvolin.face.Helper.serviceProviderId = array.optString(1);
            com.zalvolin.face.Helper.shopAccount = array.optString(2);
            com.example.common.net.ShopAppUtil.token = array.optString(3);
            com.zalvolin.face.Helper.userType = array.optInt(4);
            com.zalvolin.face.Helper.shopId = array.optString(5);
            helper.jump2ShopManager(activity);
        }
    }

    @Override
    public void dispose(String pAppid) {
        super.dispose(pAppid);
    }

    @Override
    public void init(AbsMgr pFeatureMgr, String pFeatureName) {
        super.init(pFeatureMgr, pFeatureName);
    }

    /**
     * Any failure, such as a missing meta-data bundle, is rethrown as an unchecked exception to
     * the bridge method that called it.
     */
    private static <T> T getAppMetaValue(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return (T) appInfo.metaData.get(key);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getAppMetaData(IWebview pWebview, JSONArray array) {
        String key = array.optString(0);
        String value = null;
        // The entry must hold a string; number or boolean meta-data fails this cast.
        value = (String) getAppMetaValue(pWebview.getContext(), key);
        return JSUtil.wrapJsVar(value);
    }

    public String getAppPackageName (IWebview pWebview, JSONArray array){
        String packageName = pWebview.getActivity().getPackageName();
        return JSUtil.wrapJsVar(packageName);
    }

    public String getAppVersion (IWebview pWebview, JSONArray array){
        // Returns a fixed literal instead of reading the installed package's version.
        String app_version = "5.1.14";
        return JSUtil.wrapJsVar(app_version);
    }
}
