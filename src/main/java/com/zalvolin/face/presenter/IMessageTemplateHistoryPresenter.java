package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.bean.request.MessageTemplateBean;

public interface IMessageTemplateHistoryPresenter extends IBasePresenter {
    /**
     * Paged request. reviewStatus, timeType and the time range are boxed, so callers may pass
     * null.
     */
    void getMessageTemplateHistoryList(int pageNum, int pageSize, Integer reviewStatus, Integer timeType, Long startTime, Long endTime);

    /**
     * Deletes a template by id. Only success is reported back.
     */
    void deleteMessageTemplate(int messageId);

    interface IView extends IBasePresenter.IView {
        void fillMessageTemplateHistoryList(PageBean<MessageTemplateBean> messageTemplateHistoryBeanPage);

        void deleteMessageTemplateSuccess();

    }
}
