/*
 * createMarketing1 submits a MarketingInfoBean, and the view only hears of success, with no data,
 * through createMarketing1Success.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.request.MarketingInfoBean;

public interface ICreateMarketing1Presenter extends IBasePresenter {
    void createMarketing1(MarketingInfoBean marketingInfoBean);
    interface IView extends IBasePresenter.IView {
        void createMarketing1Success();
    }
}
