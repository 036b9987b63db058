/*
 * Returns Observables from CustomerManageApi on appClient for a shop's customer overview and its
 * isOpenPortray flag, passing shopId unchanged.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.CustomerManageApi;

import rx.Observable;

public class CustomerFlowModel {
    public Observable getCustomerOverview(int shopId) {
        return BaseAppProfile.appClient.getApi(CustomerManageApi.class).getCustomerOverview(shopId);
    }


    public Observable isOpenPortray(int shopId) {
        return BaseAppProfile.appClient.getApi(CustomerManageApi.class).isOpenPortray(shopId);
    }

}
