/*
 * A bare screen that inflates activity_message_passed_template and creates a
 * MessagePassedTemplatePresenter bound to itself. It passes itself as the Context required by the
 * presenter's view interface.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;

import com.zalvolin.face.R;
import com.zalvolin.face.presenter.IMessagePassedTemplatePresenter;
import com.zalvolin.face.presenter.impl.MessagePassedTemplatePresenter;

public class MessagePassedTemplateActivity extends com.example.common.view.activity.BaseActivity<MessagePassedTemplatePresenter> implements IMessagePassedTemplatePresenter.IView {

    @Override
    protected MessagePassedTemplatePresenter createPresenter() {
        return new MessagePassedTemplatePresenter(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_passed_template;
    }
}
