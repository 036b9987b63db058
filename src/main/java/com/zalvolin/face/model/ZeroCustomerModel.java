package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.AreaInfoApi;
import com.zalvolin.face.api.HomepageApi;

import rx.Observable;

public class ZeroCustomerModel {

    /**
     * Only this call has a boxed sort, so null can be passed; value stays a required int.
     */
    public Observable getCustomerArriveList(int id, int page, int size, Integer sort, int value) {
        return BaseAppProfile.appClient.getApi(HomepageApi.class).getCustomerArriveList(id, page, size, sort, value);
    }

    /**
     * The four area list calls all take id, page and size, and all use AreaInfoApi.
     */
    public Observable getBusinessAreaReachList(int id, int page, int size) {
        return BaseAppProfile.appClient.getApi(AreaInfoApi.class).getBusinessAreaReachList(id, page, size);
    }

    public Observable getBusinessAreaActiveList(int id, int page, int size) {
        return BaseAppProfile.appClient.getApi(AreaInfoApi.class).getBusinessAreaActiveList(id, page, size);
    }

    public Observable getCityReachList(int id, int page, int size) {
        return BaseAppProfile.appClient.getApi(AreaInfoApi.class).getCityReachList(id, page, size);
    }

    public Observable getCityCostList(int id, int page, int size) {
        return BaseAppProfile.appClient.getApi(AreaInfoApi.class).getCityCostList(id, page, size);
    }
}
