/*
 * Three flow-list calls for shop, business area and city scope, made on AdviertisementApi through
 * appClient.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.AdviertisementApi;

import rx.Observable;

public class MarketingConditionModel {

    /**
     * Each of the three methods passes id first and a fixed null as the second argument.
     */
    public Observable getShopCustomer(int id) {
        return BaseAppProfile.appClient.getApi(AdviertisementApi.class).getShopPassengerFlowList(id, null);
    }

    public Observable getBusinessAreaCustomer(int id) {
        return BaseAppProfile.appClient.getApi(AdviertisementApi.class).getBusinessAreaPassengerFlowList(id, null);
    }

    public Observable getCityCustomer(int id) {
        return BaseAppProfile.appClient.getApi(AdviertisementApi.class).getCityWidePassengerFlowList(id, null);
    }
}
