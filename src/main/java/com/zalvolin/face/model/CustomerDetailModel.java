package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.CustomerManageApi;

import rx.Observable;

/**
 * Customer detail and history calls via appClient's CustomerManageApi, with arguments passed in
 * the same order.
 */
public class CustomerDetailModel {
    public Observable getCustomerDetail(int id, int shopId, int status) {
        return BaseAppProfile.appClient.getApi(CustomerManageApi.class).getCustomerDetail(id, shopId, status);
    }

    public Observable getCustomerHistory(int page, int size, int shopId, int status, int id) {
        return BaseAppProfile.appClient.getApi(CustomerManageApi.class).getCustomerHistoryList(page, size, shopId, status, id);
    }
}
