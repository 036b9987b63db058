/*
 * Contract for changing a password from a ModifyPasswordRequest; the view is told through
 * modifyPasswordSuccess, which carries no data.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.request.ModifyPasswordRequest;

public interface IUserInfoPresenter extends IBasePresenter {
    void modifyPassword(ModifyPasswordRequest request);

    interface IView extends IBasePresenter.IView {
        void modifyPasswordSuccess();
    }
}
