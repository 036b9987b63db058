/*
 * Requests for the main screen: login, user info, shop list, version check and a phone number
 * update. login and getUserInfo use commonClient, and the other three use appClient.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.example.common.BuildConfig;
import com.zalvolin.face.api.AdminInfoApi;
import com.zalvolin.face.api.ShopInfoApi;
import com.zalvolin.face.api.VersionInfoApi;
import com.zalvolin.face.api.VisitorsLoginApi;
import com.zalvolin.face.bean.request.UpdateNumRequest;

import rx.Observable;

public class MainModel {
    public Observable login(String phone, String password, int type, String code) {
        return BaseAppProfile.commonClient.getApi(AdminInfoApi.class).getLogin(phone, password, type, BuildConfig.PLATFORM_ID, code);
    }

    public Observable getUserInfo() {
        return BaseAppProfile.commonClient.getApi(AdminInfoApi.class).getUserInfo();
    }

    public Observable getShopInfoList() {
        return BaseAppProfile.appClient.getApi(ShopInfoApi.class).getShopInfoList();
    }

    /**
     * Sends the installed version code as a string, a fixed 1 and the platform id;
     * MineModel.getVersionInfo makes the identical call.
     */
    public Observable getVersionInfo() {
        return BaseAppProfile.appClient.getApi(VersionInfoApi.class).getVersionInfo(String.valueOf(BaseAppProfile.getAppVersionCode()), 1, BuildConfig.PLATFORM_ID);
    }

    /**
     * Builds a fresh UpdateNumRequest and sets only its phone before it is sent.
     */
    public Observable updateNum(String phone) {
        UpdateNumRequest request = new UpdateNumRequest();
        request.phone = phone;
        return BaseAppProfile.appClient.getApi(VisitorsLoginApi.class).updateNum(request);
    }

}
