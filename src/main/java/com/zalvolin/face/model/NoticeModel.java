/*
 * A paged notice list and a single notice detail by id, both on NoticeInfoApi through commonClient
 * rather than appClient.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.NoticeInfoApi;

import rx.Observable;

public class NoticeModel {
    public Observable getNoticeInfoList(int page, int size) {
        return BaseAppProfile.commonClient.getApi(NoticeInfoApi.class).getNoticeInfoList(page, size);
    }

    public Observable getNoticeDetail(int id) {
        return BaseAppProfile.commonClient.getApi(NoticeInfoApi.class).getNoticeDetail(id);

    }
}
