package com.zalvolin.face.api;

import com.zalvolin.face.bean.AreaCustomerInfoBean;
import com.zalvolin.face.bean.CityCustomerInfoBean;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.bean.PageBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * desc : 区域信息api
 */
public interface AreaInfoApi {

    /**
     * 获取本商圈月活跃客户信息
     * @param page_num
     * @param page_size
     * @param shop_id
     * @return
     */
    @GET("v1.0/active_user_list")
    Observable<PageBean<CustomerInfoBean>> getBusinessAreaActiveList(
            @Query("page_num") int page_num,
            @Query("page_size") int page_size,
            @Query("shop_id") int shop_id);

    /**
     * 获取本商圈月到店客户信息
     * @param page_num
     * @param page_size
     * @param shop_id
     * @return
     */
    @GET("v1.0/area_month_reach_shop_list")
    Observable<PageBean<CustomerInfoBean>> getBusinessAreaReachList(
            @Query("page_num") int page_num,
            @Query("page_size") int page_size,
            @Query("shop_id") int shop_id);

    /**
     * 获取同城月到店客户信息
     * @param page_num
     * @param page_size
     * @param shop_id
     * @return
     */
    @GET("v1.0/reach_shop_list")
    Observable<PageBean<CustomerInfoBean>> getCityReachList(
            @Query("page_num") int page_num,
            @Query("page_size") int page_size,
            @Query("shop_id") int shop_id);

    /**
     * 获取同城消费客户信息
     * @param page_num
     * @param page_size
     * @param shop_id
     * @return
     */
    @GET("v1.0/consumer_list")
    Observable<PageBean<CustomerInfoBean>> getCityCostList(
            @Query("page_num") int page_num,
            @Query("page_size") int page_size,
            @Query("shop_id") int shop_id);

    /**
     * 查询同城商圈客户画像
     * @param shop_id
     * @return
     */
    @GET("v1.0/city_customer_info/{shop_id}")
    Observable<List<CityCustomerInfoBean>> getCityCustomerInfoList(@Path("shop_id") int shop_id);

    /**
     * 查询本商圈客户画像
     * @param shop_id
     * @return
     */
    @GET("v1.0/area_customer_info/{shop_id}")
    Observable<List<AreaCustomerInfoBean>> getBusinessAreaCustomerInfoList(@Path("shop_id") int shop_id);
}
