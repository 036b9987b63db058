/*
 * Contract for phone login: request a code, then log in with the phone number and that code; the
 * view receives the resulting UserInfoBean.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.UserInfoBean;

public interface ITasteLoginPresenter extends IBasePresenter {

    void getCode(String phone);

    void login(String phone, String verificationCode);

    interface IView extends IBasePresenter.IView {

        void loginSuccess(UserInfoBean result);
    }
}
