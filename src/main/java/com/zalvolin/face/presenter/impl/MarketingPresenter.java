/*
 * Serves the marketing list screen with two requests: whether a message status flag is set, and
 * pages of marketing records filtered by shop, type and time. getMarketingInfoList first turns a
 * preset date range into start and end times, then sends the request. Each result goes to the view
 * only while the view is attached.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.TimeUtil;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.bean.request.MarketingInfoBean;
import com.zalvolin.face.enums.TimeScope;
import com.zalvolin.face.model.MarketingModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IMarketingPresenter;

import java.util.Calendar;

import rx.Subscription;

public class MarketingPresenter extends BasePresenter<IMarketingPresenter.IView, MarketingModel> implements IMarketingPresenter {

    public MarketingPresenter(IView iView) {
        super(iView);
    }

    @Override
    protected MarketingModel createModel() {
        return new MarketingModel();
    }

    @Override
    public void getMessageStatus() {
        // The Boolean from the model is passed straight to fillMessageStatus.
        Subscription subscription = mModel.getMessageStatus()
                .compose(RxHelper.<Boolean>io_main())
                .subscribe(new NetSubscriber<Boolean>(getView().getContext(), false) {
                    @Override
                    public int configuration() {
                        return 0;
                    }

                    @Override
                    public void onNext(Boolean isUnfinishedVerifyPositionMessage) {
                        super.onNext(isUnfinishedVerifyPositionMessage);
                        if (isAttach()) {
                            getView().fillMessageStatus(isUnfinishedVerifyPositionMessage);
                        }
                    }
                });
        getCompositeSubscription().add(subscription);
    }

    @Override
    public void getMarketingInfoList(int page, int pageSize, int shopId, Integer marketingType, Integer dateType, Long startTime, Long endTime) {
        // The calendar takes the value set by TimeUtil.setCalendarZero and is moved one day ahead;
        // every preset range below ends at that point.
        Calendar calendar = Calendar.getInstance();
        TimeUtil.setCalendarZero(calendar);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // The null check keeps the Integer from being unboxed in the switch. A null dateType keeps
        // the startTime and endTime that were passed in.
        if (dateType != null) {
            switch (dateType) {
                // TODAY spans one day: the end is the shifted point and the start is one day
                // before it.
                case TimeScope.TODAY:  //今天
                    endTime = calendar.getTimeInMillis();
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    startTime = calendar.getTimeInMillis();
                    break;
                // THREE starts three days before the same end, WEEK one week before, and MONTH one
                // calendar month before. For example, a shifted point of 1 March gives a MONTH
                // start of 1 February.
                case TimeScope.THREE:  //近3天
                    endTime = calendar.getTimeInMillis();
                    calendar.add(Calendar.DAY_OF_YEAR, -3);
                    startTime = calendar.getTimeInMillis();
                    break;
                case TimeScope.WEEK:  //近一周
                    endTime = calendar.getTimeInMillis();
                    calendar.add(Calendar.WEEK_OF_YEAR, -1);
                    startTime = calendar.getTimeInMillis();
                    break;
                case TimeScope.MONTH: //近一月
                    endTime = calendar.getTimeInMillis();
                    calendar.add(Calendar.MONTH, -1);
                    startTime = calendar.getTimeInMillis();
                    break;
                // Any other value, including a custom range, uses startTime and endTime as the
                // caller passed them.
                default:  //自定义
                    break;
            }
        }
        Subscription subscription = mModel.getMarketingInfoList(page, pageSize, shopId, marketingType, startTime, endTime)
                .compose(RxHelper.<PageBean<MarketingInfoBean>>io_main())
                .subscribe(new NetSubscriber<PageBean<MarketingInfoBean>>(getView().getContext(), page == 1) {
                    @Override
                    public int configuration() {
                        return CANCEL;
                    }

                    @Override
                    public void onNext(PageBean<MarketingInfoBean> infoList) {
                        super.onNext(infoList);
                        if (isAttach()) {
                            getView().fillMarketingInfoList(infoList);
                        }
                    }
                });
        getCompositeSubscription().add(subscription);
    }
}
