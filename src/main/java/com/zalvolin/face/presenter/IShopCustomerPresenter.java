/*
 * Pages a shop's customers. Every filter is a primitive int, so none can be null; each must be
 * given a value.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.bean.PageBean;

public interface IShopCustomerPresenter extends IBasePresenter {
    void getShopCustomerList(int pageNum, int pageSize, int shopId, int customerType, int countType, int phoneType, int costTime);

    interface IView extends IBasePresenter.IView {
        void fillShopCustomerList(PageBean<CustomerInfoBean> customerInfoBeanPage);

    }
}
