/*
 * Account screen requests: reading and editing user info, a token request, the service phone and a
 * version check. The version check uses appClient, and every other call uses commonClient.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.example.common.BuildConfig;
import com.zalvolin.face.api.AdminInfoApi;
import com.zalvolin.face.api.OtherInfoApi;
import com.zalvolin.face.api.VersionInfoApi;
import com.zalvolin.face.bean.request.ModifyUserInfoRequest;

import rx.Observable;

public class MineModel {

    public Observable getUserInfo() {
        return BaseAppProfile.commonClient.getApi(AdminInfoApi.class).getUserInfo();
    }

    public Observable modifyUserInfo(ModifyUserInfoRequest request) {
        return BaseAppProfile.commonClient.getApi(AdminInfoApi.class).modifyUserInfo(request);
    }

    /**
     * type is forwarded as is to getQiniuToken on commonClient.
     */
    public Observable getQiniuToken(int type) {
        return BaseAppProfile.commonClient.getApi(AdminInfoApi.class).getQiniuToken(type);
    }

    /**
     * Requests getOtherInfo with the fixed key base3, and that key alone selects the returned
     * value.
     */
    public Observable getServiceTel() {
        return BaseAppProfile.commonClient.getApi(OtherInfoApi.class).getOtherInfo("base3");
    }

    /**
     * Makes the same call as MainModel.getVersionInfo, including the fixed 1 and the platform id.
     */
    public Observable getVersionInfo() {
        return BaseAppProfile.appClient.getApi(VersionInfoApi.class).getVersionInfo(String.valueOf(BaseAppProfile.getAppVersionCode()), 1, BuildConfig.PLATFORM_ID);
    }
}
