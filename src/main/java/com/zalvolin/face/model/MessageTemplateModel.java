/*
 * Message template requests on MessageTemplateApi through appClient: a content check, a paged
 * list, creation and deletion by id. Request beans are passed on exactly as given.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.MessageTemplateApi;
import com.zalvolin.face.bean.request.CheckMessageTemplateRequest;
import com.zalvolin.face.bean.request.MessageTemplateBean;

import rx.Observable;

public class MessageTemplateModel {
    /**
     * Posts the check request object unchanged and returns the response Observable.
     */
    public Observable checkMessageContent(CheckMessageTemplateRequest checkMessageTemplateRequest) {
        return BaseAppProfile.appClient.getApi(MessageTemplateApi.class).postCheckMessageTemplate(checkMessageTemplateRequest);
    }

    /**
     * status, beginTime and endTime are boxed so that null may be passed; the call made is
     * getMessageTemplateList, even though this method's name says history.
     */
    public Observable getMessageTemplateHistoryList(int page, int size, Integer status, Long beginTime, Long endTime) {
        return BaseAppProfile.appClient.getApi(MessageTemplateApi.class).getMessageTemplateList(page, size, status, beginTime, endTime);
    }

    public Observable createMessageTemplate(MessageTemplateBean messageTemplateBean) {
        return BaseAppProfile.appClient.getApi(MessageTemplateApi.class).postMessageTemplate(messageTemplateBean);
    }

    public Observable deleteMessageTemplate(int id) {
        return BaseAppProfile.appClient.getApi(MessageTemplateApi.class).deleteMessageTemplate(id);
    }
}
