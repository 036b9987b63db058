/*
 * A bare screen that inflates activity_message_history_template and creates a
 * MessageHistoryTemplatePresenter bound to itself. It passes itself as the Context the presenter's
 * view interface asks for.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;

import com.zalvolin.face.R;
import com.zalvolin.face.presenter.IMessageHistoryTemplatePresenter;
import com.zalvolin.face.presenter.impl.MessageHistoryTemplatePresenter;

public class MessageHistoryTemplateActivity extends com.example.common.view.activity.BaseActivity<MessageHistoryTemplatePresenter> implements IMessageHistoryTemplatePresenter.IView {

    @Override
    protected MessageHistoryTemplatePresenter createPresenter() {
        return new MessageHistoryTemplatePresenter(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_history_template;
    }
}
