/*
 * Submits a MarketingInfoBean through MarketingModel.createMarketing and, once the call emits,
 * tells the view with createMarketingSuccess. The request's subscription is kept in the
 * presenter's composite subscription, and the view is only called while isAttach() holds.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.request.MarketingInfoBean;
import com.zalvolin.face.model.MarketingModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.ICreateMessagePresenter;

/**
 * Uses the same createMarketing call as CreateMarketing1Presenter; only the success callback
 * on the view differs.
 */
public class CreateMessagePresenter extends BasePresenter<ICreateMessagePresenter.IView, MarketingModel>
        implements ICreateMessagePresenter {
    public CreateMessagePresenter(IView view) {
        super(view);
    }

    @Override
    protected MarketingModel createModel() {
        return new MarketingModel();
    }

    @Override
    public void createMarketing(MarketingInfoBean infoBean) {
        // The reply type is Void, so onNext carries no data and only signals that the model's
        // observable emitted.
        getCompositeSubscription().add(mModel.createMarketing(infoBean)
                .compose(RxHelper.<Void>io_main())
                .subscribe(new NetSubscriber<Void>(getView().getContext(), true) {
                    @Override
                    public void onNext(Void aVoid) {
                        super.onNext(aVoid);
                        if (isAttach()) {
                            getView().createMarketingSuccess();
                        }
                    }

                    @Override
                    public int configuration() {
                        // CANCEL is this request's NetSubscriber setting, the same as in the
                        // create call of CreateMessageTemplatePresenter.
                        return CANCEL;
                    }
                })
        );
    }
}
