/*
 * Loads pages of message-template history and deletes single templates, both through
 * MessageTemplateModel. The list request first turns an optional time-scope code into a
 * millisecond range and then passes it to the model. Each request hands its result to the view
 * from the subscriber's onNext, and only while the view is still attached. Every subscription is
 * added to the presenter's composite subscription, so it is unsubscribed together with the others.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.TimeUtil;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.bean.request.MessageTemplateBean;
import com.zalvolin.face.enums.TimeScope;
import com.zalvolin.face.model.MessageTemplateModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IMessageTemplateHistoryPresenter;

import java.util.Calendar;

public class MessageTemplateHistoryPresenter extends BasePresenter<IMessageTemplateHistoryPresenter.IView, MessageTemplateModel> implements IMessageTemplateHistoryPresenter {

    public MessageTemplateHistoryPresenter(IMessageTemplateHistoryPresenter.IView view) {
        super(view);
    }

    @Override
    protected MessageTemplateModel createModel() {
        return new MessageTemplateModel();
    }

    @Override
    public void getMessageTemplateHistoryList(int pageNo, int pageSize, Integer reviewStatus, Integer timeType, Long startTime, Long endTime) {
        Calendar calendar = Calendar.getInstance();
        TimeUtil.setCalendarZero(calendar);

        // start of tomorrow, used as the end of every range
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        if (timeType != null) {
            switch (timeType.intValue()) {
                case TimeScope.TODAY: // 1、当天
                    // If today is day D, end is D+1 00:00 and start goes back one day to D 00:00,
                    // so the range covers exactly today.
                    endTime = calendar.getTimeInMillis();
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    startTime = calendar.getTimeInMillis();
                    break;
                case TimeScope.THREE: // 2、最近三天
                    endTime = calendar.getTimeInMillis();
                    // Start moves back three days from tomorrow's midnight, giving D-2 00:00 to
                    // D+1 00:00, which is today and the two days before.
                    calendar.add(Calendar.DAY_OF_YEAR, -3);
                    startTime = calendar.getTimeInMillis();
                    break;
                case TimeScope.WEEK: // 3、最近一周
                    endTime = calendar.getTimeInMillis();
                    // One week back is seven days, so the range runs from D-6 00:00 to D+1 00:00.
                    calendar.add(Calendar.WEEK_OF_YEAR, -1);
                    startTime = calendar.getTimeInMillis();
                    break;
                case TimeScope.MONTH: // 4、最近一月
                    endTime = calendar.getTimeInMillis();
                    // Calendar.add keeps the day of month and clamps it when the earlier month is
                    // shorter, so going a month back from the 31st lands on that month's last day.
                    calendar.add(Calendar.MONTH, -1);
                    startTime = calendar.getTimeInMillis();
                    break;
            }
        }

        // Only the first page passes true for NetSubscriber's dialog flag; every later page passes
        // false.
        boolean showDialog = false;
        if (pageNo == 1) {
            showDialog = true;
        }
        getCompositeSubscription().add(mModel.getMessageTemplateHistoryList(pageNo, pageSize, reviewStatus, startTime, endTime)
                .compose(RxHelper.<PageBean<MessageTemplateBean>>io_main())
                .subscribe(new NetSubscriber<PageBean<MessageTemplateBean>>(getView().getContext(), showDialog) {
                    @Override
                    public void onNext(PageBean<MessageTemplateBean> pageBean) {
                        super.onNext(pageBean);
                        // A response that arrives after the view has detached is dropped here and
                        // never reaches fillMessageTemplateHistoryList.
                        if (isAttach()) {
                            getView().fillMessageTemplateHistoryList(pageBean);
                        }
                    }

                    @Override
                    public int configuration() {
                        // This list request returns FINISH, while the delete request below returns
                        // CANCEL.
                        return FINISH;
                    }
                })
        );
    }

    @Override
    public void deleteMessageTemplate(int id) {
        // Delete always asks for the dialog, and on success it only signals the view, which gets
        // no data about the removed template.
        getCompositeSubscription().add(mModel.deleteMessageTemplate(id)
                .compose(RxHelper.<Void>io_main())
                .subscribe(new NetSubscriber<Void>(getView().getContext(), true) {
                    @Override
                    public void onNext(Void aVoid) {
                        super.onNext(aVoid);
                        if (isAttach()) {
                            getView().deleteMessageTemplateSuccess();
                        }
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                })
        );
    }
}
