package com.zalvolin.face.api;

import com.zalvolin.face.bean.MarketingConditionBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 营销效果api
 */
public interface AdviertisementApi {

    /**
     * 获取同城客流列表
     * @param shop_id
     * @return
     */
    @GET("v1.0/adviertisementManage/city_passenger_flow")
    Observable<MarketingConditionBean> getCityWidePassengerFlowList(
            @Query("shop_id") int shop_id,
            @Query("businessOrCity") Integer businessOrCity);

    /**
     * 获取本商圈客流列表
     * @param shop_id
     * @return
     */
    @GET("v1.0/adviertisementManage/business_passenger_flow")
    Observable<MarketingConditionBean> getBusinessAreaPassengerFlowList(
            @Query("shop_id") int shop_id,
            @Query("businessOrCity") Integer businessOrCity);

    /**
     * 获取本店客流
     * @param shop_id
     * @return
     */
    @GET("v1.0/adviertisementManage/shop_passenger_flow")
    Observable<MarketingConditionBean> getShopPassengerFlowList(
            @Query("shop_id") int shop_id,
            @Query("businessOrCity") Integer businessOrCity);
}
