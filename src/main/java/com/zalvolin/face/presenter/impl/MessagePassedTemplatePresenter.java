/*
 * Creates its MessagePassedTemplateModel and adds no requests of its own.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.model.MessagePassedTemplateModel;
import com.zalvolin.face.presenter.IMessagePassedTemplatePresenter;

/**
 * 已审核消息模板的presenter
 */
public class MessagePassedTemplatePresenter extends BasePresenter<IMessagePassedTemplatePresenter.IView, MessagePassedTemplateModel> implements IMessagePassedTemplatePresenter {

    public MessagePassedTemplatePresenter(IView iView) {
        super(iView);
    }

    @Override
    protected MessagePassedTemplateModel createModel() {
        // Each call makes a new model instance.
        return new MessagePassedTemplateModel();
    }
}
