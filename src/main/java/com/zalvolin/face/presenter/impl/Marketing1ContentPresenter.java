/*
 * Loads the list of ad types from Marketing1ContentModel and hands it to the view. It uses the
 * same request pattern as the other presenters here: io_main, then a NetSubscriber, with the
 * Subscription tracked in the composite subscription.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.AdTypeBean;
import com.zalvolin.face.model.Marketing1ContentModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IMarketing1ContentPresenter;

import java.util.List;

import rx.Subscription;

/**
 * 营销活动-内容presenter
 */
public class Marketing1ContentPresenter extends BasePresenter<IMarketing1ContentPresenter.IView, Marketing1ContentModel> implements IMarketing1ContentPresenter {

    public Marketing1ContentPresenter(IView iView) {
        super(iView);
    }

    @Override
    protected Marketing1ContentModel createModel() {
        return new Marketing1ContentModel();
    }

    @Override
    public void getAdTypes() {
        // The list goes to fillAdTypes only while the view is attached; a result that arrives
        // after detach is dropped.
        Subscription subscription = mModel.getAdTypes()
                .compose(RxHelper.<List<AdTypeBean>>io_main())
                .subscribe(new NetSubscriber<List<AdTypeBean>>(getView().getContext(), false) {
                    @Override
                    public int configuration() {
                        return 0;
                    }

                    @Override
                    public void onNext(List<AdTypeBean> adTypes) {
                        super.onNext(adTypes);
                        if (isAttach()) {
                            getView().fillAdTypes(adTypes);
                        }
                    }
                });

        getCompositeSubscription().add(subscription);
    }
}
