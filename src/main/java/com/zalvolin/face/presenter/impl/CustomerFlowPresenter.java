/*
 * Loads a store's customer overview, and a flag for whether that overview is open, each through
 * CustomerFlowModel. getCustomerOverview adds a map step that fills three MenuBean lists on the
 * overview from its count fields before fillCustomerOverview receives it. isOpenCustomerOverview
 * forwards the Boolean from mModel.isOpenPortray to the view method of the same name. Each request
 * is its own subscription in the composite subscription, and both reach the view only while
 * isAttach() holds.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.CustomerOverviewBean;
import com.zalvolin.face.bean.MenuBean;
import com.zalvolin.face.enums.CountType;
import com.zalvolin.face.model.CustomerFlowModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.ICustomerFlowPresenter;

import java.util.ArrayList;

import rx.functions.Func1;

public class CustomerFlowPresenter extends BasePresenter<ICustomerFlowPresenter.IView, CustomerFlowModel>
        implements ICustomerFlowPresenter {

    public CustomerFlowPresenter(IView view) {
        super(view);
    }

    @Override
    protected CustomerFlowModel createModel() {
        return new CustomerFlowModel();
    }

    @Override
    public void getCustomerOverview(int storeId) {
        // The map step returns the same bean it receives, so the view sees the server fields and
        // the built menu lists in one object.
        getCompositeSubscription().add(mModel.getCustomerOverview(storeId)
                .compose(RxHelper.<CustomerOverviewBean>io_main())
                .map(new Func1<CustomerOverviewBean, CustomerOverviewBean>() {
                    @Override
                    public CustomerOverviewBean call(CustomerOverviewBean result) {
                        // A null overview skips the menu building and is still returned and
                        // forwarded to the view.
                        if (result != null) {
                            // The menu lists are rebuilt from scratch on every call. The first
                            // MenuBean argument is a CountType value, not the list position;
                            // menus3 uses 3 to 5 even though it is built last.
                            result.menus1 = new ArrayList<>();
                            // Each entry pairs a fixed label with a count formatted by %d plus 人;
                            // for example, a month_coming_2_time of 12 gives the value text 12人.
                            // The labels are literals here, not string resources.
                            result.menus1.add(new MenuBean(CountType.COST_MONTH_2, "月到店2次以上：", String.format("%d人", result.month_coming_2_time)));
                            result.menus1.add(new MenuBean(CountType.COST_MONTH_3, "月到店3次以上：", String.format("%d人", result.month_coming_3_time)));
                            result.menus1.add(new MenuBean(CountType.COST_MONTH_4, "月到店4次以上：", String.format("%d人", result.month_coming_4_time)));

                            result.menus2 = new ArrayList<>();
                            // menus2 follows the same pattern with the month_round counts, and
                            // menus3 below does the same with the not_come day counts.
                            result.menus2.add(new MenuBean(CountType.NEARBY_MONTH_4, "月路过4次以上：", String.format("%d人", result.month_round_4_time)));
                            result.menus2.add(new MenuBean(CountType.NEARBY_MONTH_8, "月路过8次以上：", String.format("%d人", result.month_round_8_time)));
                            result.menus2.add(new MenuBean(CountType.NEARBY_MONTH_12, "月路过12次以上：", String.format("%d人", result.month_round_12_time)));

                            result.menus3 = new ArrayList<>();
                            result.menus3.add(new MenuBean(CountType.NEVER_REACH_MONTH, "30天以上未到店：", String.format("%d人", result.not_come_30_day)));
                            result.menus3.add(new MenuBean(CountType.NEVER_REACH_2MONTH, "60天以上未到店：", String.format("%d人", result.not_come_60_day)));
                            result.menus3.add(new MenuBean(CountType.NEVER_REACH_3MONTH, "90天以上未到店：", String.format("%d人", result.not_come_90_day)));
                        }
                        return result;
                    }
                })
                .subscribe(new NetSubscriber<CustomerOverviewBean>(getView().getContext(), false) {
                    @Override
                    public void onNext(CustomerOverviewBean result) {
                        super.onNext(result);
                        if (isAttach()) {
                            getView().fillCustomerOverview(result);
                        }

                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                })
        );
    }

    @Override
    public void isOpenCustomerOverview(int storeId) {
        // The model method is isOpenPortray, while the presenter and view methods use
        // isOpenCustomerOverview; the Boolean passes through unchanged.
        getCompositeSubscription().add(mModel.isOpenPortray(storeId)
                .compose(RxHelper.<Boolean>io_main())
                .subscribe(new NetSubscriber<Boolean>(getView().getContext(), true) {
                    @Override
                    public void onNext(Boolean value) {
                        super.onNext(value);
                        if (isAttach()) {
                            getView().isOpenCustomerOverview(value);
                        }
                    }

                    @Override
                    public int configuration() {
                        // This request uses true and CANCEL for its NetSubscriber, while
                        // getCustomerOverview uses false and 0.
                        return CANCEL;
                    }
                })
        );
    }
}
