/*
 * Creates its MessageHistoryTemplateModel and adds no requests of its own.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.model.MessageHistoryTemplateModel;
import com.zalvolin.face.presenter.IMessageHistoryTemplatePresenter;

/**
 * 历史消息模板的presenter
 */
public class MessageHistoryTemplatePresenter extends BasePresenter<IMessageHistoryTemplatePresenter.IView, MessageHistoryTemplateModel> implements IMessageHistoryTemplatePresenter {

    public MessageHistoryTemplatePresenter(IView iView) {
        super(iView);
    }

    @Override
    protected MessageHistoryTemplateModel createModel() {
        // Each call makes a new model instance.
        return new MessageHistoryTemplateModel();
    }
}
