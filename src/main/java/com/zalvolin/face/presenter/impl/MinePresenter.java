/*
 * Serves its view with five independent network requests through MineModel: a version check, a
 * service phone number, loading the user profile, updating it, and a Qiniu upload token. Each
 * request builds an Observable from the model and subscribes with a NetSubscriber bound to the
 * view's context. On onNext it forwards the result to the matching view callback, but only while
 * the view is attached. The calls share no state and need no order. Loading the profile is the
 * only one that also stores its result, in UserInfoManager.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.QiniuBean;
import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.bean.VersionInfoBean;
import com.zalvolin.face.bean.request.ModifyUserInfoRequest;
import com.zalvolin.face.model.MineModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IMinePresenter;
import com.zalvolin.face.utils.UserInfoManager;

import okhttp3.ResponseBody;

public class MinePresenter extends BasePresenter<IMinePresenter.IView, MineModel> implements IMinePresenter {

    public MinePresenter(IMinePresenter.IView view) {
        super(view);
    }

    @Override
    protected MineModel createModel() {
        return new MineModel();
    }

    @Override
    public void checkVersion() {
        // The version info reaches the view exactly as received, and checkVersionSuccess decides
        // what to do with it.
        getCompositeSubscription().add(mModel.getVersionInfo()
                .compose(RxHelper.<VersionInfoBean>io_main())
                .subscribe(new NetSubscriber<VersionInfoBean>(getView().getContext(), true) {
                    @Override
                    public void onNext(VersionInfoBean bean) {
                        super.onNext(bean);
                        if (isAttach()) {
                            getView().checkVersionSuccess(bean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                })
        );
    }

    @Override
    public void getServiceTel() {
        // The phone number arrives as a plain String and is passed on unchanged.
        getCompositeSubscription().add(mModel.getServiceTel()
                .compose(RxHelper.<String>io_main())
                .subscribe(new NetSubscriber<String>(getView().getContext(), true) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        if (isAttach()) {
                            getView().fillServiceTel(s);
                        }
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                })
        );
    }

    @Override
    public void getUserInfo() {
        // Loading the profile passes false for the dialog flag, unlike the other requests here,
        // and its configuration is 0 rather than CANCEL.
        getCompositeSubscription().add(mModel.getUserInfo()
                .compose(RxHelper.<UserInfoBean>io_main())
                .subscribe(new NetSubscriber<UserInfoBean>(getView().getContext(), false) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        super.onNext(userInfoBean);
                        if (isAttach()) {
                            // The profile is cached in UserInfoManager before the view is filled,
                            // and only while the view is attached, so a late response updates
                            // neither the cache nor the view.
                            UserInfoManager.save(userInfoBean);
                            getView().fillUserInfo(userInfoBean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                })
        );
    }

    @Override
    public void modifyUserInfo(ModifyUserInfoRequest userInfoRequest) {
        // The response body is not read: any successful response counts as success and only
        // triggers modifyUserInfoSuccess.
        getCompositeSubscription().add(mModel.modifyUserInfo(userInfoRequest)
                .compose(RxHelper.<ResponseBody>io_main())
                .subscribe(new NetSubscriber<ResponseBody>(getView().getContext(), true) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        if (isAttach()) {
                            getView().modifyUserInfoSuccess();
                        }
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                })
        );
    }

    @Override
    public void getQiniuToken() {
        // The model is asked for a Qiniu token with the fixed argument 1, and the resulting
        // QiniuBean goes to the view unchanged.
        getCompositeSubscription().add(mModel.getQiniuToken(1)
                .compose(RxHelper.<QiniuBean>io_main())
                .subscribe(new NetSubscriber<QiniuBean>(getView().getContext(), true) {
                    @Override
                    public void onNext(QiniuBean qiniuBean) {
                        super.onNext(qiniuBean);
                        if (isAttach()) {
                            getView().fillQiniuToken(qiniuBean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                })
        );
    }
}
