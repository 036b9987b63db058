package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.bean.PageBean;

public interface IZeroCustomerPresenter extends IBasePresenter {

    /**
     * newCustomer is a boxed Integer, so callers may pass null; every other argument is a
     * primitive.
     */
    void getCustomerArriveList(int pageNum, int pageSize, int type, Integer newCustomer, int storeId);

    /**
     * The four list requests below share the same paging and shopId arguments.
     */
    void getBusinessAreaActiveList(int pageNum, int pageSize, int shopId);

    void getCityCostList(int pageNum, int pageSize, int shopId);

    void getBusinessAreaReachList(int pageNum, int pageSize, int shopId);

    void getCityReachList(int pageNum, int pageSize, int shopId);

    interface IView extends IBasePresenter.IView {

        void fillCustomerArriveList(PageBean<CustomerInfoBean> result);

        void fillCustomerList(PageBean<CustomerInfoBean> result);
    }
}
