/*
 * Loads one page of today's customers for a shop through HomepageModel and hands each page to the
 * view's fillTodayCustomerList, but only while the view is attached. The request goes through
 * RxHelper.io_main() and is added to BasePresenter's composite subscription.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.model.HomepageModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.ITodayCustomerPresenter;

public class TodayCustomerPresenter extends BasePresenter<ITodayCustomerPresenter.IView, HomepageModel> implements ITodayCustomerPresenter {
    public TodayCustomerPresenter(ITodayCustomerPresenter.IView view) {
        super(view);
    }

    @Override
    protected HomepageModel createModel() {
        return new HomepageModel();
    }

    @Override
    public void getTodayCustomerList(int page, int pageSize, int type, int shopId) {
        getCompositeSubscription().add(mModel.getTodayCustomerList(page, pageSize, type, shopId)
                .compose(RxHelper.io_main())
                .subscribe(new NetSubscriber<PageBean<CustomerInfoBean>>(getView().getContext(), page == 1) {
                    @Override
                    public void onNext(PageBean<CustomerInfoBean> bean) {
                        super.onNext(bean);
                        // A page that arrives after the view has detached is dropped here, so
                        // getView() is never used in that case.
                        if (isAttach()) {
                            getView().fillTodayCustomerList(bean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return FINISH;
                    }
                }));
    }
}
