/*
 * Drives the home screen: each public method fires one request through HomepageModel, optionally
 * reshapes the response in a map step, and hands it to a matching fill method on the view while
 * attached. Reshaping happens for the overview (three menu lists of labelled counts), the roll
 * notice (one joined string), the visit chart (an ECharts GsonOption plus a NoDataEvent on the
 * default EventBus) and the machine lookup (first machine only). Most requests pass false to
 * NetSubscriber and return 0 from configuration; getMachine passes true and returns CANCEL. The
 * requests share no state besides the composite subscription, so they can be issued in any order.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.ValueUtil;
import com.github.abel533.echarts.json.GsonOption;
import com.zalvolin.face.bean.BusinessAreaCustomerCountBean;
import com.zalvolin.face.bean.CityCustomerCountBean;
import com.zalvolin.face.bean.CustomerArriveNumBean;
import com.zalvolin.face.bean.CustomerComingInfoBean;
import com.zalvolin.face.bean.CustomerOverviewBean;
import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.bean.MenuBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.bean.RollNoticeBean;
import com.zalvolin.face.bean.TodayCustomerCountBean;
import com.zalvolin.face.bean.TotalCustomerCountBean;
import com.zalvolin.face.enums.CountType;
import com.zalvolin.face.event.NoDataEvent;
import com.zalvolin.face.model.HomepageModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IHomepagePresenter;
import com.zalvolin.face.widget.echarts.EchartOptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Func1;

public class HomepagePresenter extends BasePresenter<IHomepagePresenter.IView, HomepageModel> implements IHomepagePresenter {

    public HomepagePresenter(IHomepagePresenter.IView view) {
        super(view);
    }

    @Override
    protected HomepageModel createModel() {
        return new HomepageModel();
    }

    @Override
    public void getCustomerOverview(int shopId) {
        getCompositeSubscription().add(mModel.getCustomerOverview(shopId)
                .compose(RxHelper.<CustomerOverviewBean>io_main())
                .map(new Func1<CustomerOverviewBean, CustomerOverviewBean>() {
                    @Override
                    public CustomerOverviewBean call(CustomerOverviewBean bean) {
                        // A null bean passes through with no menus; otherwise each list gets three
                        // MenuBean rows of a CountType key, a fixed label and the count formatted
                        // through %d, so a month_coming_2_time of 15 shows as "15" followed by the
                        // unit.
                        if (bean != null) {
                            // menus1 holds the monthly store-visit thresholds 2, 3 and 4, menus2
                            // the monthly pass-by thresholds 4, 8 and 12, and menus3 the 30, 60
                            // and 90 day absence counts, each in ascending order.
                            bean.menus1 = new ArrayList<>();
                            bean.menus1.add(new MenuBean(CountType.COST_MONTH_2, "月到店2次以上：", String.format("%d人", bean.month_coming_2_time)));
                            bean.menus1.add(new MenuBean(CountType.COST_MONTH_3, "月到店3次以上：", String.format("%d人", bean.month_coming_3_time)));
                            bean.menus1.add(new MenuBean(CountType.COST_MONTH_4, "月到店4次以上：", String.format("%d人", bean.month_coming_4_time)));

                            bean.menus2 = new ArrayList<>();
                            bean.menus2.add(new MenuBean(CountType.NEARBY_MONTH_4, "月路过4次以上：", String.format("%d人", bean.month_round_4_time)));
                            bean.menus2.add(new MenuBean(CountType.NEARBY_MONTH_8, "月路过8次以上：", String.format("%d人", bean.month_round_8_time)));
                            bean.menus2.add(new MenuBean(CountType.NEARBY_MONTH_12, "月路过12次以上：", String.format("%d人", bean.month_round_12_time)));

                            bean.menus3 = new ArrayList<>();
                            bean.menus3.add(new MenuBean(CountType.NEVER_REACH_MONTH, "30天以上未到店：", String.format("%d人", bean.not_come_30_day)));
                            bean.menus3.add(new MenuBean(CountType.NEVER_REACH_2MONTH, "60天以上未到店：", String.format("%d人", bean.not_come_60_day)));
                            bean.menus3.add(new MenuBean(CountType.NEVER_REACH_3MONTH, "90天以上未到店：", String.format("%d人", bean.not_come_90_day)));
                        }
                        return bean;
                    }
                })
                .subscribe(new NetSubscriber<CustomerOverviewBean>(getView().getContext(), false) {
                    @Override
                    public void onNext(CustomerOverviewBean customerOverviewBean) {
                        super.onNext(customerOverviewBean);
                        if (isAttach())
                            getView().fillCustomerOverview(customerOverviewBean);
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                }));
    }

    @Override
    public void getTodayCustomerCount(int shopId) {
        // Today's count is passed straight to fillTodayCustomerCount with no reshaping.
        getCompositeSubscription().add(mModel.getTodayCustomerCount(shopId)
                .compose(RxHelper.<TodayCustomerCountBean>io_main())
                .subscribe(new NetSubscriber<TodayCustomerCountBean>(getView().getContext(), false) {
                    @Override
                    public void onNext(TodayCustomerCountBean todayCustomerCountBean) {
                        super.onNext(todayCustomerCountBean);
                        if (isAttach())
                            getView().fillTodayCustomerCount(todayCustomerCountBean);
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                }));
    }

    @Override
    public void getRollNotice(int shopId) {
        getCompositeSubscription().add(mModel.getRollNotice(shopId)
                .compose(RxHelper.<RollNoticeBean>io_main())
                .map(new Func1<RollNoticeBean, String>() {
                    @Override
                    public String call(RollNoticeBean rollNoticeBean) {
                        // An empty list yields a fixed placeholder text instead of an empty
                        // string, so the view always receives something to display.
                        if (ValueUtil.isEmpty(rollNoticeBean.rollNoticeList))
                            return "暂无顾客路过";
                        // Each notice's toString is followed by a run of spaces and appended in
                        // list order; notices "a" and "b" give "a", spaces, "b", spaces, as one
                        // string with trailing padding.
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0, count = rollNoticeBean.rollNoticeList.size() ; i < count ; i++) {
                            builder.append(String.format("%s       ", rollNoticeBean.rollNoticeList.get(i).toString()));
                        }
                        return builder.toString();
                    }
                })
                .subscribe(new NetSubscriber<String>(getView().getContext(), false) {
                    @Override
                    public void onNext(String notice) {
                        super.onNext(notice);
                        if (isAttach())
                            getView().fillRollNotice(notice);
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                }));
    }

    @Override
    public void getTotalCustomerCount(int shopId) {
        // The total count goes straight to fillTotalCustomerCount with no reshaping.
        getCompositeSubscription().add(mModel.getTotalCustomerCount(shopId)
                .compose(RxHelper.<TotalCustomerCountBean>io_main())
                .subscribe(new NetSubscriber<TotalCustomerCountBean>(getView().getContext(), false) {
                    @Override
                    public void onNext(TotalCustomerCountBean totalCustomerCountBean) {
                        super.onNext(totalCustomerCountBean);
                        if (isAttach())
                            getView().fillTotalCustomerCount(totalCustomerCountBean);
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                }));
    }

    @Override
    public void getCustomerComingInfo(int shopId) {
        getCompositeSubscription().add(mModel.getCustomerComingInfo(shopId)
                .compose(RxHelper.<CustomerComingInfoBean>io_main())
                .map(new Func1<CustomerComingInfoBean, GsonOption>() {
                    @Override
                    public GsonOption call(CustomerComingInfoBean customerComingInfoBean) {
                        // A null bean or an empty old_list or new_list returns null, so the view
                        // receives a null option and no NoDataEvent is posted.
                        if (customerComingInfoBean == null || ValueUtil.isEmpty(customerComingInfoBean.old_list) || ValueUtil.isEmpty(customerComingInfoBean.new_list))
                            return null;
                        List<String> date = new ArrayList<>();
                        List<Integer> oldCustomerCount = new ArrayList<>();
                        List<Integer> newCustomerCount = new ArrayList<>();
                        int maxCount = 0;
                        // Days without any customers are left out of the chart
                        for (int i = 0 ; i < customerComingInfoBean.new_list.size() ; i++) {
                            if (customerComingInfoBean.old_list.get(i).count + customerComingInfoBean.new_list.get(i).count != 0) {
                                date.add(customerComingInfoBean.new_list.get(i).count_date);
                                oldCustomerCount.add(customerComingInfoBean.old_list.get(i).count);
                                newCustomerCount.add(customerComingInfoBean.new_list.get(i).count);
                            }
                            // maxCount is the largest single-day total over every day, including
                            // the skipped ones; totals 3+2, 0+0 and 1+6 keep the first and third
                            // dates and give maxCount 7.
                            maxCount = Math.max(customerComingInfoBean.old_list.get(i).count + customerComingInfoBean.new_list.get(i).count, maxCount);
                        }
                        // The event is posted from inside the map step, before the option reaches
                        // onNext; maxCount stays 0 when no day has a positive total.
                        EventBus.getDefault().post(new NoDataEvent(maxCount));
                        // The three lists become Object arrays of equal length, one entry per kept
                        // day, and maxCount goes along to size the chart.
                        return EchartOptionUtil.getCustomerComingInfoOption(date.toArray(new Object[date.size()]), oldCustomerCount.toArray(new Object[oldCustomerCount.size()]),
                                newCustomerCount.toArray(new Object[newCustomerCount.size()]) , maxCount);
                    }
                })
                .subscribe(new NetSubscriber<GsonOption>(getView().getContext(), false) {
                    @Override
                    public void onNext(GsonOption option) {
                        super.onNext(option);
                        if (isAttach())
                            getView().fillCustomerComingInfo(option);
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                }));
    }

    @Override
    public void getUnreadNum() {
        // The unread count takes no shop id, and the Integer goes straight to fillUnreadNum.
        getCompositeSubscription().add(mModel.getUnreadNum()
                .compose(RxHelper.<Integer>io_main())
                .subscribe(new NetSubscriber<Integer>(getView().getContext(), false) {
                    @Override
                    public void onNext(Integer count) {
                        super.onNext(count);
                        if (isAttach())
                            getView().fillUnreadNum(count);
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                }));
    }

    @Override
    public void getBusinessAreaCustomerCount(int shopId) {
        getCompositeSubscription().add(mModel.getBusinessAreaCustomerCount(shopId)
                .compose(RxHelper.<BusinessAreaCustomerCountBean>io_main())
                .subscribe(new NetSubscriber<BusinessAreaCustomerCountBean>(getView().getContext(), false) {
                    @Override
                    public void onNext(BusinessAreaCustomerCountBean businessAreaCustomerCountBean) {
                        super.onNext(businessAreaCustomerCountBean);
                        // No fill method is called, so this response goes no further than
                        // NetSubscriber's onNext.
                        isAttach();
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                }));
    }

    @Override
    public void getCityCustomerCount(int shopId) {
        getCompositeSubscription().add(mModel.getCityCustomerCount(shopId)
                .compose(RxHelper.<CityCustomerCountBean>io_main())
                .subscribe(new NetSubscriber<CityCustomerCountBean>(getView().getContext(), false) {
                    @Override
                    public void onNext(CityCustomerCountBean cityCustomerCountBean) {
                        super.onNext(cityCustomerCountBean);
                        // As with the business-area request, the city count reaches only
                        // NetSubscriber's onNext and never the view.
                        isAttach();
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                }));
    }

    @Override
    public void getMachine(int shopId) {
        // Asks for page 1 with a page size of 20 and keeps only the first machine; unlike the
        // other requests here, the map step sits before compose(RxHelper.io_main()).
        getCompositeSubscription().add(mModel.getMachineList(1, 20, shopId)
                .map(new Func1<PageBean<MachineBean>, MachineBean>() {
                    @Override
                    public MachineBean call(PageBean<MachineBean> machineBeanPageBean) {
                        // An empty data_list gives null, which is then what fillMachine receives.
                        if (!ValueUtil.isEmpty(machineBeanPageBean.data_list))
                            return machineBeanPageBean.data_list.get(0);
                        return null;
                    }
                })
                .compose(RxHelper.<MachineBean>io_main())
                .subscribe(new NetSubscriber<MachineBean>(getView().getContext(), true) {
                    @Override
                    public void onNext(MachineBean machineBean) {
                        super.onNext(machineBean);
                        if (isAttach())
                            getView().fillMachine(machineBean);
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                }));
    }

    @Override
    public void getCustomerArriveNum(final int type, int shopId) {
        getCompositeSubscription().add(mModel.getCustomerArriveNum(type, shopId)
                .compose(RxHelper.<CustomerArriveNumBean>io_main())
                .subscribe(new NetSubscriber<CustomerArriveNumBean>(getView().getContext(), false) {
                    @Override
                    public void onNext(CustomerArriveNumBean customerArriveNumBean) {
                        super.onNext(customerArriveNumBean);
                        if (!isAttach())
                            return;
                        // Type 1 fills the business-area count and type 2 the city count; any
                        // other type still makes the request but delivers nothing to the view.
                        switch (type) {
                            case 1:
                                getView().fillBusinessAreaCustomerCount(customerArriveNumBean);
                                break;
                            case 2:
                                getView().fillCityCustomerCount(customerArriveNumBean);
                                break;
                        }
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                }));
    }
}
