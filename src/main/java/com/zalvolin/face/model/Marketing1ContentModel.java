/*
 * Returns the ad type list as an Observable from MarketingInfoApi on appClient.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.MarketingInfoApi;

import rx.Observable;

public class Marketing1ContentModel {
    public Observable getAdTypes() {
        return BaseAppProfile.appClient.getApi(MarketingInfoApi.class).getAdTypes();
    }
}
