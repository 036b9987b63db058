/*
 * Marketing requests through appClient: creating from a MarketingInfoBean, reading message status
 * from OtherInfoApi, and paged lists and single-record detail from MarketingInfoApi.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.MarketingInfoApi;
import com.zalvolin.face.api.OtherInfoApi;
import com.zalvolin.face.bean.request.MarketingInfoBean;

import rx.Observable;

public class MarketingModel {

    public Observable createMarketing(MarketingInfoBean bean) {
        return BaseAppProfile.appClient.getApi(MarketingInfoApi.class).postMarketingInfo(bean);
    }

    public Observable getMessageStatus() {
        return BaseAppProfile.appClient.getApi(OtherInfoApi.class).getMessageStatus();
    }

    /**
     * marketingType, beginTime and endTime are boxed so null can be passed; page, size and shopId
     * are required ints.
     */
    public Observable getMarketingInfoList(int page, int size, int shopId, Integer marketingType, Long beginTime, Long endTime) {
        // All six arguments are forwarded in their declared order, and any null values reach the
        // API unchanged.
        return BaseAppProfile.appClient.getApi(MarketingInfoApi.class).getMarketingInfoList(page, size, shopId, marketingType, beginTime, endTime);
    }

    /**
     * Looks up a single marketing record by its int id.
     */
    public Observable getMarketingDetail(int id) {
        return BaseAppProfile.appClient.getApi(MarketingInfoApi.class).getMarketingDetail(id);
    }
}
