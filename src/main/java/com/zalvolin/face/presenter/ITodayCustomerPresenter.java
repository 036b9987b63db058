/*
 * Contract for fetching one page of customers by type and shop id; results reach the view as a
 * PageBean of CustomerInfoBean.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.bean.PageBean;

public interface ITodayCustomerPresenter extends IBasePresenter {

    void getTodayCustomerList(int pageNum, int pageSize, int type, int shopId);

    interface IView extends IBasePresenter.IView {

        void fillTodayCustomerList(PageBean<CustomerInfoBean> result);
    }
}
