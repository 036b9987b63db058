package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.AreaInfoApi;

import rx.Observable;

public class CityCustomerReportModel {
    /**
     * Passes cityId straight through; no caching or threading is applied here.
     */
    public Observable getCityCustomerInfoList(int cityId) {
        return BaseAppProfile.appClient.getApi(AreaInfoApi.class).getCityCustomerInfoList(cityId);
    }
}
