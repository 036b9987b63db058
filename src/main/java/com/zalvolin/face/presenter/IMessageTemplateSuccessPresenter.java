/*
 * getMessageTemplateSuccessList pages templates with only a page number and size, and returns a
 * PageBean of MessageTemplateBean.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.bean.request.MessageTemplateBean;

public interface IMessageTemplateSuccessPresenter extends IBasePresenter {
    void getMessageTemplateSuccessList(int pageNum, int pageSize);

    interface IView extends IBasePresenter.IView {
        void fillMessageTemplateSuccessList(PageBean<MessageTemplateBean> messageTemplateSuccessBeanPage);

    }
}
