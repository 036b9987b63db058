/*
 * Builds Observables for one customer's detail and history list through CustomerManageApi on
 * appClient, passing every argument on unchanged.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.CustomerManageApi;

import rx.Observable;

public class CustomerDetailModel {
    public Observable getCustomerDetail(int shopId, int userId, int type) {
        return BaseAppProfile.appClient.getApi(CustomerManageApi.class).getCustomerDetail(shopId, userId, type);
    }

    /**
     * Takes the same shopId, userId and type as getCustomerDetail, with page and size added before
     * them.
     */
    public Observable getCustomerHistory(int page, int size, int shopId, int userId, int type) {
        return BaseAppProfile.appClient.getApi(CustomerManageApi.class).getCustomerHistoryList(page, size, shopId, userId, type);
    }
}
