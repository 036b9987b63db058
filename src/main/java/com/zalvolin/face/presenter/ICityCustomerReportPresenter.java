package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.CityCustomerInfoBean;

import java.util.List;

/**
 * Loads customer info for a shop's city and returns the list through fillCityCustomerInfoList.
 */
public interface ICityCustomerReportPresenter extends IBasePresenter {
    void getCityCustomerInfoList(int shopId);

    interface IView extends IBasePresenter.IView {
        void fillCityCustomerInfoList(List<CityCustomerInfoBean> cityCustomerInfoList);

    }
}
