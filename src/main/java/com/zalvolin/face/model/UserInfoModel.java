/*
 * Password change and recovery, which both take a ModifyPasswordRequest, plus sendMessage by
 * phone, all on AdminInfoApi through commonClient.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.AdminInfoApi;
import com.zalvolin.face.bean.request.ModifyPasswordRequest;

import rx.Observable;

public class UserInfoModel {
    public Observable modifyPassword(ModifyPasswordRequest request) {
        return BaseAppProfile.commonClient.getApi(AdminInfoApi.class).modifyPassword(request);
    }

    public Observable findPassword(ModifyPasswordRequest request) {
        return BaseAppProfile.commonClient.getApi(AdminInfoApi.class).findPassword(request);
    }

    /**
     * Makes the same commonClient call as TasteLoginModel.sendMessage.
     */
    public Observable sendMessage(String phone) {
        return BaseAppProfile.commonClient.getApi(AdminInfoApi.class).sendMessage(phone);
    }

}
