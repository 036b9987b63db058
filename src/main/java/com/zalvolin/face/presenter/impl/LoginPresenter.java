/*
 * Handles sign-in and the shop list for the login screen. login sends the account, password, the
 * fixed value 5 and the device's JPush registration id. On success, while the view is attached, it
 * stores the returned mac_key in MacKey and in MainActivity's static field and saves the user
 * through UserInfoManager. It then clears the is_taste preference and only after that calls
 * loginSuccess. getShopInfoList passes the list straight to the view.
 */
package com.zalvolin.face.presenter.impl;

import cn.jpush.android.api.JPushInterface;

import com.example.common.net.MacKey;
import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.wrapper.PreferenceWrapper;
import com.zalvolin.face.bean.UserInfoBean;
import com.example.common.shopapp.ShopInfoBean;
import com.zalvolin.face.model.LoginModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.ILoginPresenter;
import com.zalvolin.face.utils.UserInfoManager;
import com.zalvolin.face.view.activity.MainActivity;

import java.util.ArrayList;

public class LoginPresenter extends BasePresenter<ILoginPresenter.IView, LoginModel> implements ILoginPresenter {

    public LoginPresenter(ILoginPresenter.IView view) {
        super(view);
    }

    @Override
    protected LoginModel createModel() {
        return new LoginModel();
    }

    @Override
    public void login(String account, String password) {
        // The JPush registration id is read from the view's context at call time, so the view must
        // be present when login is called.
        getCompositeSubscription().add(mModel.login(account, password, 5, JPushInterface.getRegistrationID(getView().getContext()))
                .compose(RxHelper.<UserInfoBean>io_main())
                .subscribe(new NetSubscriber<UserInfoBean>(getView().getContext(), true) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        super.onNext(userInfoBean);
                        // All saving happens inside the attach check, so a response arriving after
                        // the view detaches stores nothing.
                        if (isAttach()) {
                            MacKey.save(userInfoBean.mac_key);
                            // MainActivity saves its static key when it starts
                            MainActivity.mackey = userInfoBean.mac_key;
                            UserInfoManager.save(userInfoBean);
                            // is_taste in the PreferenceFileUserInfo file is reset to false on
                            // every successful login.
                            PreferenceWrapper.setBoolean(getView().getContext(), "PreferenceFileUserInfo", "is_taste", false);
                            // Saving comes before loginSuccess, so the view's handler already sees
                            // the stored key and user.
                            getView().loginSuccess(userInfoBean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                }));
    }

    @Override
    public void getShopInfoList() {
        getCompositeSubscription().add(mModel.getShopInfoList()
                .compose(RxHelper.<ArrayList<ShopInfoBean>>io_main())
                .subscribe(new NetSubscriber<ArrayList<ShopInfoBean>>(getView().getContext(), true) {
                    @Override
                    public void onNext(ArrayList<ShopInfoBean> shopInfoBeen) {
                        super.onNext(shopInfoBeen);
                        // The shop list is handed over as received, only while the view is
                        // attached.
                        if (isAttach())
                            getView().fillShopInfoList(shopInfoBeen);
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                }));
    }
}
