/*
 * Fetches detail texts from DetailApi on appClient, using the fixed keys agreement and about to
 * choose which document comes back.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.DetailApi;

import rx.Observable;

public class ProtocolModel {
    public Observable getCooperationProtocol() {
        return BaseAppProfile.appClient.getApi(DetailApi.class).getDetail("agreement");
    }

    public Observable getAboutUs() {
        return BaseAppProfile.appClient.getApi(DetailApi.class).getDetail("about");
    }
}
