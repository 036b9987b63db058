/*
 * Fetches one marketing activity's detail by id through MarketingModel and passes it to the view's
 * fillMarketingDetail, but only while the view is still attached. The request's Subscription is
 * added to the presenter's composite subscription.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.MarketingDetailBean;
import com.zalvolin.face.model.MarketingModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IMarketingDetailPresenter;

import rx.Subscription;

public class MarketingDetailPresenter extends BasePresenter<IMarketingDetailPresenter.IView, MarketingModel> implements IMarketingDetailPresenter {

    public MarketingDetailPresenter(IView iView) {
        super(iView);
    }

    @Override
    protected MarketingModel createModel() {
        return new MarketingModel();
    }

    @Override
    public void getMarketingDetail(int marketingId) {
        // The id goes to the model unchanged. The subscriber gets false as its second argument and
        // returns 0 from configuration, as the other plain fetches in these presenters do.
        Subscription subscription = mModel.getMarketingDetail(marketingId)
                .compose(RxHelper.<MarketingDetailBean>io_main())
                .subscribe(new NetSubscriber<MarketingDetailBean>(getView().getContext(), false) {
                    @Override
                    public int configuration() {
                        return 0;
                    }

                    @Override
                    public void onNext(MarketingDetailBean marketingDetailBean) {
                        super.onNext(marketingDetailBean);
                        if (isAttach()) {
                            getView().fillMarketingDetail(marketingDetailBean);
                        }
                    }
                });
        getCompositeSubscription().add(subscription);
    }
}
