/*
 * For one shop, getCustomerOverview fills a CustomerOverviewBean, and isOpenCustomerOverview
 * answers whether the overview is open as a boxed Boolean.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.CustomerOverviewBean;

public interface ICustomerFlowPresenter extends IBasePresenter {
    void getCustomerOverview(int shopId);

    void isOpenCustomerOverview(int shopId);

    interface IView extends IBasePresenter.IView {
        void fillCustomerOverview(CustomerOverviewBean customerOverviewBean);

        /**
         * This view method shares its name with the presenter request; being boxed, the value may
         * be null.
         */
        void isOpenCustomerOverview(Boolean isOpenCustomerOverview);

    }
}
