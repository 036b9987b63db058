/*
 * createMarketing submits a MarketingInfoBean, and the view hears of success, with no data,
 * through createMarketingSuccess.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.request.MarketingInfoBean;

public interface ICreateMessagePresenter extends IBasePresenter {
    void createMarketing(MarketingInfoBean marketingInfoBean);
    interface IView extends IBasePresenter.IView {
        void createMarketingSuccess();
    }
}
