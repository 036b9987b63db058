/*
 * Sends a password change request, built by the caller, through UserInfoModel, and calls
 * modifyPasswordSuccess on the view when the call emits. The subscription is held in
 * BasePresenter's composite subscription, and the view is notified only if it is still attached.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.request.ModifyPasswordRequest;
import com.zalvolin.face.model.UserInfoModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IUserInfoPresenter;

public class UserInfoPresenter extends BasePresenter<IUserInfoPresenter.IView, UserInfoModel> implements IUserInfoPresenter {
    public UserInfoPresenter(IUserInfoPresenter.IView view) {
        super(view);
    }

    @Override
    protected UserInfoModel createModel() {
        return new UserInfoModel();
    }

    @Override
    public void modifyPassword(ModifyPasswordRequest request) {
        getCompositeSubscription().add(mModel.modifyPassword(request)
                .compose(RxHelper.io_main())
                .subscribe(new NetSubscriber<Void>(getView().getContext(), true) {
                    @Override
                    public void onNext(Void result) {
                        // The result type is Void, so success is signalled by onNext being called
                        // at all, not by the value it carries.
                        super.onNext(result);
                        if (isAttach()) {
                            getView().modifyPasswordSuccess();
                        }
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                }));
    }
}
