package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.CostRecordBean;
import com.zalvolin.face.bean.PageBean;

public interface ICostRecordPresenter extends IBasePresenter {
    /**
     * Paged request. payType, the time range and orderStatus are boxed, so callers may pass null,
     * while the page arguments may not.
     */
    void getCostRecordList(int pageNum, int pageSize, Integer payType, Long startTime, Long endTime, Integer orderStatus);

    interface IView extends IBasePresenter.IView {
        void fillCostRecordList(PageBean<CostRecordBean> costRecordBeanPage);

    }
}
