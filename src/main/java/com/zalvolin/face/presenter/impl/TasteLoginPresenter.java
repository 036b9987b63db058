/*
 * Drives the trial-login screen: getCode asks the model to send a message to a mobile number, and
 * login sends the phone and verification code and, on success, stores the session. Both requests
 * go through RxHelper.io_main() and are added to the composite subscription from BasePresenter.
 * Results reach the view only while isAttach() holds. In login the order of writes matters,
 * because UserInfoManager.save reads the is_taste flag that is set just before it.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.MacKey;
import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.wrapper.PreferenceWrapper;
import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.model.TasteLoginModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.ITasteLoginPresenter;
import com.zalvolin.face.utils.UserInfoManager;
import com.zalvolin.face.view.activity.MainActivity;

public class TasteLoginPresenter extends BasePresenter<ITasteLoginPresenter.IView, TasteLoginModel> implements ITasteLoginPresenter {
    public TasteLoginPresenter(ITasteLoginPresenter.IView view) {
        super(view);
    }

    @Override
    protected TasteLoginModel createModel() {
        return new TasteLoginModel();
    }

    @Override
    public void getCode(String mobile) {
        getCompositeSubscription().add(mModel.sendMessage(mobile)
                .compose(RxHelper.io_main())
                .subscribe(new NetSubscriber<Void>(getView().getContext(), true) {
                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                }));
    }

    @Override
    public void login(final String phone, String verificationCode) {
        getCompositeSubscription().add(mModel.login(phone, verificationCode)
                .compose(RxHelper.io_main())
                .subscribe(new NetSubscriber<UserInfoBean>(getView().getContext(), true) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        super.onNext(bean);
                        // is_taste is set to true before UserInfoManager.save runs. save checks
                        // that flag and therefore skips writing the account key, which leaves the
                        // trial phone stored only under taste_account.
                        if (isAttach()) {
                            PreferenceWrapper.setString(getView().getContext(), "PreferenceFileUserInfo", "taste_account", phone);
                            PreferenceWrapper.setBoolean(getView().getContext(), "PreferenceFileUserInfo", "is_taste", true);
                            MacKey.save(bean.mac_key);
                            // MainActivity saves its static key when it starts
                            MainActivity.mackey = bean.mac_key;
                            UserInfoManager.save(bean);
                            // The view is told last, after every preference and the cached user
                            // are written, so loginSuccess can already read them.
                            getView().loginSuccess(bean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                }));
    }
}
