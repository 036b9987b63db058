/*
 * Gathers the home page requests, and each one returns an untyped rx Observable from an API
 * interface without subscribing or choosing threads. All of them except getUnreadNum go through
 * appClient and take a shopId. getUnreadNum is the only one that uses commonClient and takes no
 * arguments. getCustomerOverview and isOpenPortray make the same calls as CustomerFlowModel, and
 * getMachineList makes the same call as MachineModel.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.CustomerManageApi;
import com.zalvolin.face.api.HomepageApi;
import com.zalvolin.face.api.NoticeInfoApi;
import com.zalvolin.face.api.ShopManagerApi;

import rx.Observable;

public class HomepageModel {

    public Observable getCustomerOverview(int shopId) {
        return BaseAppProfile.appClient.getApi(CustomerManageApi.class).getCustomerOverview(shopId);
    }

    public Observable isOpenPortray(int shopId) {
        return BaseAppProfile.appClient.getApi(CustomerManageApi.class).isOpenPortray(shopId);
    }

    public Observable getMachineList(int page, int size, int shopId) {
        return BaseAppProfile.appClient.getApi(ShopManagerApi.class).getMachineList(page, size, shopId);
    }

    /**
     * This is the only call in the class on commonClient, and it has no shop argument.
     */
    public Observable getUnreadNum() {
        return BaseAppProfile.commonClient.getApi(NoticeInfoApi.class).getUnreadNum();
    }

    public Observable getTodayCustomerCount(int shopId) {
        return BaseAppProfile.appClient.getApi(HomepageApi.class).getTodayCustomerCount(shopId);
    }

    public Observable getRollNotice(int shopId) {
        return BaseAppProfile.appClient.getApi(HomepageApi.class).getRollNotice(shopId);
    }

    public Observable getTotalCustomerCount(int shopId) {
        return BaseAppProfile.appClient.getApi(HomepageApi.class).getTotalCustomerCount(shopId);
    }

    public Observable getCustomerComingInfo(int shopId) {
        return BaseAppProfile.appClient.getApi(HomepageApi.class).getCustomerComingInfo(shopId);
    }

    public Observable getBusinessAreaCustomerCount(int shopId) {
        return BaseAppProfile.appClient.getApi(HomepageApi.class).getBusinessAreaCustomerCount(shopId);
    }

    public Observable getCityCustomerCount(int shopId) {
        return BaseAppProfile.appClient.getApi(HomepageApi.class).getCityCustomerCount(shopId);
    }

    /**
     * time is a long that is passed through unchanged; no unit or conversion is applied here.
     */
    public Observable getCustomerReportInfo(int shopId, long time) {
        return BaseAppProfile.appClient.getApi(HomepageApi.class).getCustomerReportInfo(shopId, time);
    }

    /**
     * page, size, userType and shopId are forwarded in this same order to
     * getTodayCustomerInfoList, whose name differs from this method's.
     */
    public Observable getTodayCustomerList(int page, int size, int userType, int shopId) {
        return BaseAppProfile.appClient.getApi(HomepageApi.class).getTodayCustomerInfoList(page, size, userType, shopId);
    }

    /**
     * type comes before shopId, matching the order in the API call.
     */
    public Observable getCustomerArriveNum(int type, int shopId) {
        return BaseAppProfile.appClient.getApi(HomepageApi.class).getCustomerArriveNum(type,shopId);
    }



}
