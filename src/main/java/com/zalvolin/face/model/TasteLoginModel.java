/*
 * sendMessage calls AdminInfoApi on commonClient with a phone, and login passes a phone and code
 * to VisitorsLoginApi on appClient.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.AdminInfoApi;
import com.zalvolin.face.api.VisitorsLoginApi;

import rx.Observable;

public class TasteLoginModel {
    public Observable sendMessage(String phone) {
        return BaseAppProfile.commonClient.getApi(AdminInfoApi.class).sendMessage(phone);
    }

    public Observable login(String phone, String code) {
        return BaseAppProfile.appClient.getApi(VisitorsLoginApi.class).login(phone, code);
    }
}
