/*
 * Loads one customer's detail and a paged visit history from CustomerDetailModel and fills the
 * view with each result. Both methods take the same shopId, userId and type, pass them straight to
 * the model, and use the same subscriber settings, false and 0. The two requests are independent
 * subscriptions in the composite subscription, so their replies can reach the view in either
 * order.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.CustomerDetailBean;
import com.zalvolin.face.bean.CustomerHistoryBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.model.CustomerDetailModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.ICustomerDetailPresenter;

public class CustomerDetailPresenter extends BasePresenter<ICustomerDetailPresenter.IView, CustomerDetailModel> implements ICustomerDetailPresenter {

    public CustomerDetailPresenter(IView view) {
        super(view);
    }

    @Override
    protected CustomerDetailModel createModel() {
        return new CustomerDetailModel();
    }

    @Override
    public void getCustomerDetail(int shopId, int userId, int type) {
        getCompositeSubscription().add(mModel.getCustomerDetail(shopId, userId, type)
                .compose(RxHelper.<CustomerDetailBean>io_main())
                .subscribe(new NetSubscriber<CustomerDetailBean>(getView().getContext(), false) {
                    @Override
                    public void onNext(CustomerDetailBean result) {
                        super.onNext(result);
                        if (isAttach()) {
                            // The view is only filled while isAttach() holds, and the bean is
                            // passed on as the model emitted it.
                            getView().fillCustomerDetail(result);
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
    public void getCustomerHistory(int pageNum, int pageSize, int shopId, int userId, int type) {
        // pageNum and pageSize go to the model unchanged, so the caller owns page counting, and
        // each page arrives as its own PageBean.
        getCompositeSubscription().add(mModel.getCustomerHistory(pageNum, pageSize, shopId, userId, type)
                .compose(RxHelper.<PageBean<CustomerHistoryBean>>io_main())
                .subscribe(new NetSubscriber<PageBean<CustomerHistoryBean>>(getView().getContext(), false) {
                    @Override
                    public void onNext(PageBean<CustomerHistoryBean> result) {
                        super.onNext(result);
                        if (isAttach()) {
                            getView().fillCustomerHistory(result);
                        }
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                })
        );
    }
}
