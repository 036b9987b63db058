/*
 * Fetches a page of cost records for a date window and item type and hands the page to the view.
 * getCostRecordList first turns a dateType preset into begin and end times computed from the
 * current Calendar. It then passes those times, with the paging and item type, to CostRecordModel,
 * and the reply reaches the view only while isAttach() holds.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.TimeUtil;
import com.zalvolin.face.bean.CostRecordBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.enums.TimeScope;
import com.zalvolin.face.model.CostRecordModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.ICostRecordPresenter;

import java.util.Calendar;

public class CostRecordPresenter extends BasePresenter<ICostRecordPresenter.IView, CostRecordModel>
        implements ICostRecordPresenter {

    public CostRecordPresenter(IView view) {
        super(view);
    }

    @Override
    protected CostRecordModel createModel() {
        return new CostRecordModel();
    }

    @Override
    public void getCostRecordList(int pageNum, int pageSize, Integer dateType, Long beginDate, Long endDate, Integer itemType) {
        // The end of every preset window is the Calendar after TimeUtil.setCalendarZero and one
        // added day, and each case then steps the same Calendar back to get the start. For
        // example, if the zeroed Calendar falls on day D, TODAY spans D to D+1 and THREE spans D-2
        // to D+1.
        Calendar calendar = Calendar.getInstance();
        TimeUtil.setCalendarZero(calendar);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // With a null dateType, or one matching no TimeScope case, the caller's beginDate and
        // endDate are sent unchanged, possibly null.
        if (dateType != null) {
            switch (dateType.intValue()) {
                case TimeScope.TODAY:
                    endDate = calendar.getTimeInMillis();
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    beginDate = calendar.getTimeInMillis();
                    break;
                case TimeScope.THREE:
                    endDate = calendar.getTimeInMillis();
                    calendar.add(Calendar.DAY_OF_YEAR, -3);
                    beginDate = calendar.getTimeInMillis();
                    break;
                case TimeScope.WEEK:
                    endDate = calendar.getTimeInMillis();
                    calendar.add(Calendar.WEEK_OF_YEAR, -1);
                    beginDate = calendar.getTimeInMillis();

                    break;
                case TimeScope.MONTH:
                    endDate = calendar.getTimeInMillis();
                    calendar.add(Calendar.MONTH, -1);
                    beginDate = calendar.getTimeInMillis();
                    break;
            }
        }
        getCompositeSubscription().add(mModel.getCostRecordList(pageNum, pageSize, beginDate, endDate, itemType)
                .compose(RxHelper.<PageBean<CostRecordBean>>io_main())
                .subscribe(new NetSubscriber<PageBean<CostRecordBean>>(getView().getContext(), false) {
                    @Override
                    public void onNext(PageBean<CostRecordBean> result) {
                        super.onNext(result);
                        if (isAttach()) {
                            getView().fillCostRecordList(result);
                        }

                    }

                    @Override
                    public int configuration() {
                        // 0 is passed here rather than a named NetSubscriber constant.
                        return 0;
                    }
                })
        );
    }
}
