/*
 * Contract for a home page that loads many independent shop figures. Each request except
 * getUnreadNum takes the shop id, and most results come back through a matching fill method on the
 * view.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.github.abel533.echarts.json.GsonOption;
import com.zalvolin.face.bean.CustomerArriveNumBean;
import com.zalvolin.face.bean.CustomerOverviewBean;
import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.bean.TodayCustomerCountBean;
import com.zalvolin.face.bean.TotalCustomerCountBean;

public interface IHomepagePresenter extends IBasePresenter {
    void getCustomerOverview(int shopId);

    /**
     * The customer-coming result reaches the view as a ready chart option, not as raw data.
     */
    void getCustomerComingInfo(int shopId);

    void getUnreadNum();

    void getMachine(int shopId);

    void getRollNotice(int shopId);

    /**
     * Takes a type as well as the shop id; it is the only request here without a fill method named
     * after it.
     */
    void getCustomerArriveNum(int type, int shopId);

    void getTodayCustomerCount(int shopId);

    void getCityCustomerCount(int shopId);

    void getBusinessAreaCustomerCount(int shopId);

    void getTotalCustomerCount(int shopId);

    interface IView extends IBasePresenter.IView {
        void fillCustomerOverview(CustomerOverviewBean customerOverviewBean);

        void fillCustomerComingInfo(GsonOption option);

        void fillUnreadNum(int unreadNum);

        void fillMachine(MachineBean machineBean);

        void fillRollNotice(String noticeContent);

        void fillTodayCustomerCount(TodayCustomerCountBean todayCustomerCountBean);

        /**
         * The business-area and city counts arrive in the same CustomerArriveNumBean type.
         */
        void fillBusinessAreaCustomerCount(CustomerArriveNumBean customerArriveNumBean);

        void fillCityCustomerCount(CustomerArriveNumBean customerArriveNumBean);

        void fillTotalCustomerCount(TotalCustomerCountBean totalCustomerCountBean);
    }
}
