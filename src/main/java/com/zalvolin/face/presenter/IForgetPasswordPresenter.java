/*
 * getCode asks for a code for an account and has no view callback. findPassword submits a
 * ModifyPasswordRequest and reports findPasswordSuccess.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.request.ModifyPasswordRequest;

public interface IForgetPasswordPresenter extends IBasePresenter {
    void findPassword(ModifyPasswordRequest modifyPasswordRequest);

    void getCode(String account);

    interface IView extends IBasePresenter.IView {
        void findPasswordSuccess();

    }
}
