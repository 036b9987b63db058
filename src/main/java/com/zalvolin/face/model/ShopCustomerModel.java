/*
 * Forwards page, size, shopId and four more int codes unchanged and in order to
 * getCustomerInfoList on appClient.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.CustomerManageApi;

import rx.Observable;

public class ShopCustomerModel {
    public Observable getShopCustomerList(int page, int size, int shopId, int customerType, int countType, int phoneType, int costTime) {
        return BaseAppProfile.appClient.getApi(CustomerManageApi.class).getCustomerInfoList(page, size, shopId, customerType, countType, phoneType, costTime);
    }
}
