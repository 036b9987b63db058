package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.CustomerReportInfoBean;

/**
 * Loads the report for a shop starting at beginDate, passed as a long.
 */
public interface ICustomerReportPresenter extends IBasePresenter {
    void getCustomerReportInfo(int shopId, long beginDate);

    interface IView extends IBasePresenter.IView {
        void fillCustomerReportInfo(CustomerReportInfoBean customerReportInfoBean);

    }
}
