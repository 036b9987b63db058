package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.AreaCustomerInfoBean;

import java.util.List;

/**
 * Loads customer info for a shop's business area and returns the list through
 * fillBusinessAreaCustomerInfoList.
 */
public interface IBusinessAreaCustomerReportPresenter extends IBasePresenter {
    void getBusinessAreaCustomerInfoList(int shopId);

    interface IView extends IBasePresenter.IView {
        void fillBusinessAreaCustomerInfoList(List<AreaCustomerInfoBean> areaCustomerInfoList);

    }
}
