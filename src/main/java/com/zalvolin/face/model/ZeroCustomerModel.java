package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.AreaInfoApi;
import com.zalvolin.face.api.HomepageApi;

import rx.Observable;

public class ZeroCustomerModel {

    /**
     * Only this call has a boxed newCustomerNum, so null can be passed; shopId stays a required
     * int.
     */
    public Observable getCustomerArriveList(int page, int size, int type, Integer newCustomerNum, int shopId) {
        return BaseAppProfile.appClient.getApi(HomepageApi.class).getCustomerArriveList(page, size, type, newCustomerNum, shopId);
    }

    /**
     * The four area list calls all take page, size and shopId, and all use AreaInfoApi.
     */
    public Observable getBusinessAreaReachList(int page, int size, int shopId) {
        return BaseAppProfile.appClient.getApi(AreaInfoApi.class).getBusinessAreaReachList(page, size, shopId);
    }

    public Observable getBusinessAreaActiveList(int page, int size, int shopId) {
        return BaseAppProfile.appClient.getApi(AreaInfoApi.class).getBusinessAreaActiveList(page, size, shopId);
    }

    public Observable getCityReachList(int page, int size, int shopId) {
        return BaseAppProfile.appClient.getApi(AreaInfoApi.class).getCityReachList(page, size, shopId);
    }

    public Observable getCityCostList(int page, int size, int shopId) {
        return BaseAppProfile.appClient.getApi(AreaInfoApi.class).getCityCostList(page, size, shopId);
    }
}
