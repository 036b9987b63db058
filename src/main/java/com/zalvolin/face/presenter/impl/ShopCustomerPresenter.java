/*
 * Loads pages of a shop's customers through ShopCustomerModel, filtered by a shop id and four
 * integer filter codes, and passes each page to the view while it is attached. The dialog is
 * requested only for the first page.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.model.ShopCustomerModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IShopCustomerPresenter;

public class ShopCustomerPresenter extends BasePresenter<IShopCustomerPresenter.IView, ShopCustomerModel> implements IShopCustomerPresenter {

    public ShopCustomerPresenter(IShopCustomerPresenter.IView view) {
        super(view);
    }

    @Override
    protected ShopCustomerModel createModel() {
        return new ShopCustomerModel();
    }

    @Override
    public void getShopCustomerList(int pageNo, int pageSize, int shopId, int customerType, int countType, int phoneType, int costTime) {
        boolean showDialog = false;
        if (pageNo == 1) {
            showDialog = true;
        }
        getCompositeSubscription().add(mModel.getShopCustomerList(pageNo, pageSize, shopId, customerType, countType, phoneType, costTime)
                .compose(RxHelper.<PageBean<CustomerInfoBean>>io_main())
                .subscribe(new NetSubscriber<PageBean<CustomerInfoBean>>(getView().getContext(), showDialog) {
                    @Override
                    public void onNext(PageBean<CustomerInfoBean> pageBean) {
                        super.onNext(pageBean);
                        if (isAttach()) {
                            getView().fillShopCustomerList(pageBean);
                        }
                    }

                    @Override
                    public int configuration() {
                        // This returns CANCEL, whereas the message-template list returns FINISH
                        // for the same first-page-dialog paging pattern.
                        return CANCEL;
                    }
                })
        );
    }
}
