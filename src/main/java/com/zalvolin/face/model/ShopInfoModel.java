/*
 * Shop setup requests. The lookup lists for industry types, provinces with cities, and areas by
 * city id go through commonClient. Shop creation, reading and updating go through appClient, and
 * creation and updating each send a ShopInfoBean unchanged.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.example.common.shopapp.ShopInfoBean;
import com.zalvolin.face.api.IndustryTypeApi;
import com.zalvolin.face.api.ProvinceApi;
import com.zalvolin.face.api.ShopInfoApi;

import rx.Observable;

public class ShopInfoModel {

    public Observable getIndustryTypeList() {
        return BaseAppProfile.commonClient.getApi(IndustryTypeApi.class).getIndustryTypeList();
    }

    public Observable getProvinceAndCityList() {
        return BaseAppProfile.commonClient.getApi(ProvinceApi.class).getProvinceAndCityList();
    }

    /**
     * cityId is the only argument and is passed unchanged to ProvinceApi.
     */
    public Observable getAreaAndBusinessList(int cityId) {
        return BaseAppProfile.commonClient.getApi(ProvinceApi.class).getAreaAndBusinessList(cityId);
    }

    public Observable addNewShop(ShopInfoBean shopInfoBean) {
        return BaseAppProfile.appClient.getApi(ShopInfoApi.class).postNewShopInfo(shopInfoBean);
    }

    public Observable getShopDetail(int id) {
        return BaseAppProfile.appClient.getApi(ShopInfoApi.class).getShopInfo(id);
    }

    /**
     * Sends the same bean type as addNewShop, but to putUpdateShopInfo instead of postNewShopInfo.
     */
    public Observable editShop(ShopInfoBean shopInfoBean) {
        return BaseAppProfile.appClient.getApi(ShopInfoApi.class).putUpdateShopInfo(shopInfoBean);
    }
}
