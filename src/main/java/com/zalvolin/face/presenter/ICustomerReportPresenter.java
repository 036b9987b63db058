package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.CustomerReportInfoBean;

/**
 * Loads the report for a shop on reportDate, passed as a long.
 */
public interface ICustomerReportPresenter extends IBasePresenter {
    void getCustomerReportInfo(int shopId, long reportDate);

    interface IView extends IBasePresenter.IView {
        void fillCustomerReportInfo(CustomerReportInfoBean customerReportInfoBean);

    }
}
