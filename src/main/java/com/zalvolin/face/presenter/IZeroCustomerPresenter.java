package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.bean.PageBean;

public interface IZeroCustomerPresenter extends IBasePresenter {

    /**
     * days is a boxed Integer, so callers may pass null; every other argument is a primitive.
     */
    void getCustomerArriveList(int pageNum, int pageSize, int type, Integer days, int storeId);

    /**
     * The four list requests below share the same paging and dateType arguments.
     */
    void getBusinessAreaActiveList(int pageNum, int pageSize, int dateType);

    void getCityCostList(int pageNum, int pageSize, int dateType);

    void getBusinessAreaReachList(int pageNum, int pageSize, int dateType);

    void getCityReachList(int pageNum, int pageSize, int dateType);

    interface IView extends IBasePresenter.IView {

        void fillCustomerArriveList(PageBean<CustomerInfoBean> result);

        void fillCustomerList(PageBean<CustomerInfoBean> result);
    }
}
