/*
 * Holds the current user type and shop identity in static fields shared across the process. Two
 * instance helpers start the shop-manager screen or the main screen from a given activity, with no
 * extras or flags.
 */
package com.zalvolin.face;

import android.app.Activity;
import android.content.Intent;

import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.ShopManagerActivity;

public class Helper {
    public static int userType;
    public static String serviceProviderId;
    public static String shopId;
    public static String shopAccount;

    /**
     * 跳转至店铺管理界面
     *
     * @param activity 父activity
     */
    public void jump2ShopManager(Activity activity) {
        Intent intent = new Intent(activity, ShopManagerActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转至首页
     *
     * @param activity 父activity
     */
    public void jump2Main(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
