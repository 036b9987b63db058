/*
 * Fetches paged customer lists for a shop from ZeroCustomerModel in five ways: business-area
 * reach, business-area active, city reach, city cost, and customer arrivals filtered by type and a
 * nullable new-customer value. Every method builds the same chain: the model call,
 * RxHelper.io_main(), and a NetSubscriber added to BasePresenter's composite subscription. All
 * five send their page to the one view callback, fillCustomerList, which receives only the
 * PageBean, so the view has to keep track of which list it asked for. Each callback checks
 * isAttach() before using the view.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.model.ZeroCustomerModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IZeroCustomerPresenter;

public class ZeroCustomerPresenter extends BasePresenter<IZeroCustomerPresenter.IView, ZeroCustomerModel> implements IZeroCustomerPresenter {
    public ZeroCustomerPresenter(IZeroCustomerPresenter.IView view) {
        super(view);
    }

    @Override
    protected ZeroCustomerModel createModel() {
        return new ZeroCustomerModel();
    }

    @Override
    public void getBusinessAreaReachList(int page, int pageSize, int shopId) {
        // This and the next three methods take the same arguments: page, page size and a shop id.
        getCompositeSubscription().add(mModel.getBusinessAreaReachList(page, pageSize, shopId)
                .compose(RxHelper.io_main())
                .subscribe(new NetSubscriber<PageBean<CustomerInfoBean>>(getView().getContext(), false) {
                    @Override
                    public void onNext(PageBean<CustomerInfoBean> bean) {
                        super.onNext(bean);
                        // If the view detached while the request was running, the page is dropped
                        // here and never handed on.
                        if (isAttach()) {
                            getView().fillCustomerList(bean);
                        }
                    }

                    @Override
                    public int configuration() {
                        // All five subscribers return the literal 0 here rather than a named
                        // constant such as CANCEL or FINISH.
                        return 0;
                    }
                }));
    }

    @Override
    public void getBusinessAreaActiveList(int page, int pageSize, int shopId) {
        // Apart from the model method, this chain matches getBusinessAreaReachList line for line,
        // so an edit to the callback has to be repeated in each copy to keep the five lists
        // behaving alike.
        getCompositeSubscription().add(mModel.getBusinessAreaActiveList(page, pageSize, shopId)
                .compose(RxHelper.io_main())
                .subscribe(new NetSubscriber<PageBean<CustomerInfoBean>>(getView().getContext(), false) {
                    @Override
                    public void onNext(PageBean<CustomerInfoBean> bean) {
                        super.onNext(bean);
                        if (isAttach()) {
                            getView().fillCustomerList(bean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                }));
    }

    @Override
    public void getCityReachList(int page, int pageSize, int shopId) {
        getCompositeSubscription().add(mModel.getCityReachList(page, pageSize, shopId)
                .compose(RxHelper.io_main())
                .subscribe(new NetSubscriber<PageBean<CustomerInfoBean>>(getView().getContext(), false) {
                    @Override
                    public void onNext(PageBean<CustomerInfoBean> bean) {
                        super.onNext(bean);
                        if (isAttach()) {
                            getView().fillCustomerList(bean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                }));
    }

    @Override
    public void getCityCostList(int page, int pageSize, int shopId) {
        getCompositeSubscription().add(mModel.getCityCostList(page, pageSize, shopId)
                .compose(RxHelper.io_main())
                .subscribe(new NetSubscriber<PageBean<CustomerInfoBean>>(getView().getContext(), false) {
                    @Override
                    public void onNext(PageBean<CustomerInfoBean> bean) {
                        super.onNext(bean);
                        if (isAttach()) {
                            getView().fillCustomerList(bean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                }));
    }

    @Override
    public void getCustomerArriveList(int page, int pageSize, int type, Integer newCustomer, int shopId) {
        // newCustomer is boxed and may be null. It is passed to the model unchanged.
        getCompositeSubscription().add(mModel.getCustomerArriveList(page, pageSize, type, newCustomer, shopId)
                .compose(RxHelper.io_main())
                .subscribe(new NetSubscriber<PageBean<CustomerInfoBean>>(getView().getContext(), false) {
                    // Only type and newCustomer set this request apart from the others. The
                    // response handling is the same as for the four shop lists.
                    @Override
                    public void onNext(PageBean<CustomerInfoBean> bean) {
                        super.onNext(bean);
                        if (isAttach()) {
                            getView().fillCustomerList(bean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                }));
    }
}
