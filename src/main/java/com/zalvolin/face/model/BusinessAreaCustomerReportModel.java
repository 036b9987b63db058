package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.AreaInfoApi;

import rx.Observable;

public class BusinessAreaCustomerReportModel {
    /**
     * Passes shopId straight through; no caching or threading is applied here.
     */
    public Observable getBusinessAreaCustomerInfoList(int shopId){
        return BaseAppProfile.appClient.getApi(AreaInfoApi.class).getBusinessAreaCustomerInfoList(shopId);
    }
}
