package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.AdminMoneyLogApi;

import rx.Observable;

public class CostRecordModel {
    /**
     * startTime, endTime and itemType are boxed, so callers can pass null.
     */
    public Observable getCostRecordList(int page, int size, Long startTime, Long endTime, Integer itemType) {
        return BaseAppProfile.appClient.getApi(AdminMoneyLogApi.class).getCostRecordList(page, size, startTime, endTime, itemType);
    }
}
