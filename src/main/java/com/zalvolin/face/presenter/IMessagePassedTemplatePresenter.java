/*
 * Declares no requests or callbacks beyond those of IBasePresenter.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;

public interface IMessagePassedTemplatePresenter extends IBasePresenter {
    interface IView extends IBasePresenter.IView {

    }
}
