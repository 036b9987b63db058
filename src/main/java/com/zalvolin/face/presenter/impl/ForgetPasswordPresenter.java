/*
 * Sends the password-reset request and the verification-code request through UserInfoModel. Each
 * runs on RxHelper.io_main with a NetSubscriber built with true and returning CANCEL from
 * configuration. Only the reset reports success to the view. The code request relies entirely on
 * NetSubscriber's default handling.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.request.ModifyPasswordRequest;
import com.zalvolin.face.model.UserInfoModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IForgetPasswordPresenter;

public class ForgetPasswordPresenter extends BasePresenter<IForgetPasswordPresenter.IView, UserInfoModel> implements IForgetPasswordPresenter {

    public ForgetPasswordPresenter(IForgetPasswordPresenter.IView view) {
        super(view);
    }

    @Override
    protected UserInfoModel createModel() {
        return new UserInfoModel();
    }

    @Override
    public void findPassword(ModifyPasswordRequest modifyPasswordRequest) {
        getCompositeSubscription().add(mModel.findPassword(modifyPasswordRequest)
                .compose(RxHelper.<Void>io_main())
                .subscribe(new NetSubscriber<Void>(getView().getContext(), true) {
                    @Override
                    public void onNext(Void aVoid) {
                        super.onNext(aVoid);
                        // findPasswordSuccess is called only while the view is attached; a late
                        // response is otherwise ignored.
                        if (isAttach())
                            getView().findPasswordSuccess();
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                }));
    }

    @Override
    public void getCode(String phone) {
        // There is no onNext override here, so a successful send is never passed to the view; any
        // feedback comes from NetSubscriber itself.
        getCompositeSubscription().add(mModel.sendMessage(phone)
                .compose(RxHelper.<Void>io_main())
                .subscribe(new NetSubscriber<Void>(getView().getContext(), true) {
                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                }));
    }
}
