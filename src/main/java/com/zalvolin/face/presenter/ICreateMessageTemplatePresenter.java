/*
 * Covers two requests for message templates. checkContent sends a CheckMessageTemplateRequest and
 * returns a list of strings through checkContentResult. createMessageTemplate submits a
 * MessageTemplateBean and reports success without data.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.request.CheckMessageTemplateRequest;
import com.zalvolin.face.bean.request.MessageTemplateBean;

import java.util.List;

public interface ICreateMessageTemplatePresenter extends IBasePresenter {
    void checkContent(CheckMessageTemplateRequest checkMessageTemplateRequest);

    void createMessageTemplate(MessageTemplateBean messageTemplateBean);

    interface IView extends IBasePresenter.IView {
        void checkContentResult(List<String> value);

        void createMessageTemplateSuccess();

    }
}
