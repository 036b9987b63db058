/*
 * The request Observable from MarketingModel is composed with RxHelper.io_main and subscribed with
 * a NetSubscriber built on the view's context. The subscription is stored in the presenter's
 * composite subscription, and only onNext is acted on here, by calling the view back.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.request.MarketingInfoBean;
import com.zalvolin.face.model.MarketingModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.ICreateMarketing1Presenter;

/**
 * Submits the first marketing form through MarketingModel.createMarketing and reports success to
 * the view.
 */
public class CreateMarketing1Presenter extends BasePresenter<ICreateMarketing1Presenter.IView, MarketingModel> implements ICreateMarketing1Presenter {

    public CreateMarketing1Presenter(IView view) {
        super(view);
    }

    @Override
    protected MarketingModel createModel() {
        // Supplies the model that createMarketing1 reaches through mModel.
        return new MarketingModel();
    }

    @Override
    public void createMarketing1(MarketingInfoBean infoBean) {
        getCompositeSubscription().add(mModel.createMarketing(infoBean)
                .compose(RxHelper.<Void>io_main())
                .subscribe(new NetSubscriber<Void>(getView().getContext(), true) {
                    @Override
                    public void onNext(Void aVoid) {
                        // Keeps the base subscriber's handling of each result before the view is
                        // called.
                        super.onNext(aVoid);
                        // Success is reported only while the view is attached, because the request
                        // may outlive the screen.
                        if (isAttach()) {
                            getView().createMarketing1Success();
                        }
                    }

                    @Override
                    public int configuration() {
                        // Replaces the base configuration with NetSubscriber's CANCEL constant.
                        return CANCEL;
                    }
                })
        );
    }
}
