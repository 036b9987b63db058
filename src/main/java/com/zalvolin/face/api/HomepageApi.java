package com.zalvolin.face.api;

import com.zalvolin.face.bean.BusinessAreaCustomerCountBean;
import com.zalvolin.face.bean.CityCustomerCountBean;
import com.zalvolin.face.bean.CustomerArriveNumBean;
import com.zalvolin.face.bean.CustomerComingInfoBean;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.bean.CustomerReportInfoBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.bean.RollNoticeBean;
import com.zalvolin.face.bean.TodayCustomerCountBean;
import com.zalvolin.face.bean.TotalCustomerCountBean;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * desc : 首页api
 */
public interface HomepageApi {

    /**
     * 获取总客户数
     * @param shop_id
     * @return
     */
    @GET("v1.0/homePage/totalCustomerCount/{shop_id}")
    Observable<TotalCustomerCountBean> getTotalCustomerCount(@Path("shop_id") int shop_id);

    /**
     * 获取本商圈顾客总数
     * @param shop_id
     * @return
     */
    @GET("v1.0/homePage/businessAreaCustomerCount/{shop_id}")
    Observable<BusinessAreaCustomerCountBean> getBusinessAreaCustomerCount(@Path("shop_id") int shop_id);

    /**
     * 获取同城顾客总数
     * @param shop_id
     * @return
     */
    @GET("v1.0/homePage/cityCustomerCount/{shop_id}")
    Observable<CityCustomerCountBean> getCityCustomerCount(@Path("shop_id") int shop_id);

    /**
     * 获取今日顾客数据
     * @param shop_id
     * @return
     */
    @GET("v1.0/homePage/todayCustomerCount/{shop_id}")
    Observable<TodayCustomerCountBean> getTodayCustomerCount(@Path("shop_id") int shop_id);

    /**
     * 获取顾客到店数据
     * @param type
     * @param shop_id
     * @return
     */
    @GET("v1.0/homePage/customerArriveNum")
    Observable<CustomerArriveNumBean> getCustomerArriveNum(
            @Query("type") int type,
            @Query("shop_id") int shop_id);

    /**
     * 获取今日顾客到店列表
     * @param page_num
     * @param page_size
     * @param type
     * @param new_customer_num
     * @param shop_id
     * @return
     */
    @GET("v1.0/homePage/customerArrive")
    Observable<PageBean<CustomerInfoBean>> getCustomerArriveList(
            @Query("page_num") int page_num,
            @Query("page_size") int page_size,
            @Query("type") int type,
            @Query("new_customer_num") Integer new_customer_num,
            @Query("shop_id") int shop_id);

    /**
     * 获取今日顾客列表
     * @param page_num
     * @param page_size
     * @param user_type
     * @param shop_id
     * @return
     */
    @GET("v1.0/homePage/todayCustomerInfo")
    Observable<PageBean<CustomerInfoBean>> getTodayCustomerInfoList(
            @Query("page_num") int page_num,
            @Query("page_size") int page_size,
            @Query("user_type") int user_type,
            @Query("shop_id") int shop_id);

    /**
     * 获取顾客即到店消息数据
     * @param shop_id
     * @return
     */
    @GET("v1.0/homePage/customerComingInfo")
    Observable<CustomerComingInfoBean> getCustomerComingInfo(@Query("shop_id") int shop_id);

    /**
     * 顾客到店横向滚动视图
     * @param shop_id
     * @return
     */
    @GET("v1.0/homePage/rollNotice/{shop_id}")
    Observable<RollNoticeBean> getRollNotice(@Path("shop_id") int shop_id);

    /**
     * 获取顾客报备信息
     * @param report_date
     * @param shop_id
     * @return
     */
    @GET("v1.0/homePage/customerReportInfo")
    Observable<CustomerReportInfoBean> getCustomerReportInfo(
            @Query("shop_id") int shop_id,
            @Query("report_date") long report_date);
}
