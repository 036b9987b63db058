package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.CustomerDetailBean;
import com.zalvolin.face.bean.CustomerHistoryBean;
import com.zalvolin.face.bean.PageBean;

/**
 * Detail and history both take the same shopId, userId and type. History is paged and comes
 * back as a PageBean through fillCustomerHistory.
 */
public interface ICustomerDetailPresenter extends IBasePresenter {
    void getCustomerDetail(int shopId, int userId, int type);

    void getCustomerHistory(int pageNum, int pageSize, int shopId, int userId, int type);

    interface IView extends IBasePresenter.IView {
        void fillCustomerDetail(CustomerDetailBean customerDetailBean);

        void fillCustomerHistory(PageBean<CustomerHistoryBean> customerHistoryBeanPage);

    }
}
