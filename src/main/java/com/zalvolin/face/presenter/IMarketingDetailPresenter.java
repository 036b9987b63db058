/*
 * getMarketingDetail loads one marketing record by id, and the view receives it as a
 * MarketingDetailBean through fillMarketingDetail.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.MarketingDetailBean;

public interface IMarketingDetailPresenter extends IBasePresenter {
    void getMarketingDetail(int marketingId);

    interface IView extends IBasePresenter.IView {
        void fillMarketingDetail(MarketingDetailBean marketingDetailBean);

    }
}
