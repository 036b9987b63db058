package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.CostRecordBean;
import com.zalvolin.face.bean.PageBean;

public interface ICostRecordPresenter extends IBasePresenter {
    /**
     * Paged request. dateType, the time range and itemType are boxed, so callers may pass null,
     * while the page arguments may not.
     */
    void getCostRecordList(int pageNum, int pageSize, Integer dateType, Long beginDate, Long endDate, Integer itemType);

    interface IView extends IBasePresenter.IView {
        void fillCostRecordList(PageBean<CostRecordBean> costRecordBeanPage);

    }
}
