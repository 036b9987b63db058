package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.AreaCustomerInfoBean;

import java.util.List;

/**
 * Loads customer info for one business area and returns the list through
 * fillBusinessAreaCustomerInfoList.
 */
public interface IBusinessAreaCustomerReportPresenter extends IBasePresenter {
    void getBusinessAreaCustomerInfoList(int businessAreaId);

    interface IView extends IBasePresenter.IView {
        void fillBusinessAreaCustomerInfoList(List<AreaCustomerInfoBean> areaCustomerInfoList);

    }
}
