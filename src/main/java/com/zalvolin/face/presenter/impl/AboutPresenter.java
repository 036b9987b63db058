/*
 * Requests version info from a MainModel and passes it to the view's checkVersionSuccess. The
 * subscription goes into the presenter's composite subscription, and the view is only called while
 * isAttach() holds.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.VersionInfoBean;
import com.zalvolin.face.model.MainModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IAboutPresenter;

public class AboutPresenter extends BasePresenter<IAboutPresenter.IView, MainModel> implements IAboutPresenter {

    public AboutPresenter(IView view) {
        super(view);
    }

    @Override
    protected MainModel createModel() {
        return new MainModel();
    }

    @Override
    public void checkVersion() {
        // The view's context is read when the request is built, not when the reply arrives, and
        // the composite subscription keeps the request tied to this presenter.
        getCompositeSubscription().add(mModel.getVersionInfo()
                .compose(RxHelper.<VersionInfoBean>io_main())
                .subscribe(new NetSubscriber<VersionInfoBean>(getView().getContext(), true) {
                    @Override
                    public void onNext(VersionInfoBean versionInfoBean) {
                        super.onNext(versionInfoBean);
                        if (isAttach()) {
                            getView().checkVersionSuccess(versionInfoBean);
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
