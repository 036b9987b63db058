/*
 * getMarketingInfoList pages marketing records for a shop; the type, date range and times are
 * boxed, so any of them may be null. getMessageStatus returns a boxed Boolean.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.bean.request.MarketingInfoBean;

public interface IMarketingPresenter extends IBasePresenter {
    void getMarketingInfoList(int pageNum, int pageSize, int shopId, Integer marketingType, Integer dateType, Long startTime, Long endTime);

    void getMessageStatus();

    interface IView extends IBasePresenter.IView {
        void fillMarketingInfoList(PageBean<MarketingInfoBean> marketingInfoBeanPage);

        void fillMessageStatus(Boolean messageStatus);

    }
}
