package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.CustomerManageApi;

import rx.Observable;

public class ShopCustomerModel {
    /**
     * All seven ints are forwarded in the same order and are not checked here.
     */
    public Observable getShopCustomerList(int id, int page, int size, int value, int zero, int gender, int type) {
        return BaseAppProfile.appClient.getApi(CustomerManageApi.class).getCustomerInfoList(id, page, size, value, zero, gender, type);
    }
}
