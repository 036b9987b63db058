/*
 * Wraps the login request, adding BuildConfig.PLATFORM_ID from the common module, and the shop
 * list fetch. Each method returns an Observable.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.example.common.BuildConfig;
import com.zalvolin.face.api.AdminInfoApi;
import com.zalvolin.face.api.ShopInfoApi;

import rx.Observable;

public class LoginModel {
    /**
     * login uses commonClient, while getShopInfoList below uses appClient.
     */
    public Observable login(String phone, String password, int type, String code) {
        return BaseAppProfile.commonClient.getApi(AdminInfoApi.class).getLogin(phone, password, type, BuildConfig.PLATFORM_ID, code);
    }

    public Observable getShopInfoList() {
        return BaseAppProfile.appClient.getApi(ShopInfoApi.class).getShopInfoList();
    }
}
