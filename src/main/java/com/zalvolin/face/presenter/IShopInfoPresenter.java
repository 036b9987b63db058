/*
 * Loads, adds and edits a shop, and also supplies the lookup lists a shop form needs. The
 * industry, province-and-city and area-and-business-area lists each return a TwoLevelBean typed by
 * its two kinds of item. Add and edit report success without data.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.example.common.shopapp.ShopInfoBean;
import com.zalvolin.face.bean.AreaBean;
import com.zalvolin.face.bean.BusinessAreaBean;
import com.zalvolin.face.bean.CityBean;
import com.zalvolin.face.bean.IndustryTypeBean;
import com.zalvolin.face.bean.ProvinceBean;
import com.zalvolin.face.bean.TwoLevelBean;

public interface IShopInfoPresenter extends IBasePresenter {
    void getShopDetail(int shopId);

    void getIndustryTypeList();

    void getProvinceAndCityList();

    /**
     * Unlike the other lookups, this one needs a city id, so the areas depend on the city passed
     * in.
     */
    void getAreaAndBusinessList(int cityId);

    void editShop(ShopInfoBean shopInfoBean);

    void addNewShop(ShopInfoBean shopInfoBean);

    interface IView extends IBasePresenter.IView {
        void fillShopDetail(ShopInfoBean shopInfoBean);

        void fillIndustryTypeList(TwoLevelBean<IndustryTypeBean, IndustryTypeBean> industryTypeBeanList);

        void fillProvinceAndCityList(TwoLevelBean<ProvinceBean, CityBean> twoLevelBean);

        void fillAreaAndBusinessList(TwoLevelBean<AreaBean, BusinessAreaBean> twoLevelBean);

        void addNewShopSuccess();

        void editShopSuccess();

    }
}
