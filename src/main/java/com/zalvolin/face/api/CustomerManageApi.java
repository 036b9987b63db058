package com.zalvolin.face.api;

import com.zalvolin.face.bean.CustomerDetailBean;
import com.zalvolin.face.bean.CustomerHistoryBean;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.bean.CustomerOverviewBean;
import com.zalvolin.face.bean.PageBean;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 客户管理api
 */
public interface CustomerManageApi {

    /**
     * 获取客户列表
     * @param page_num
     * @param page_size
     * @param shop_id
     * @param customer_type
     * @param count_type
     * @param phone_type
     * @param cost_time
     * @return
     */
    @GET("v1.0/customerManage/customerInfo")
    Observable<PageBean<CustomerInfoBean>> getCustomerInfoList(
            @Query("page_num") int page_num,
            @Query("page_size") int page_size,
            @Query("shop_id") int shop_id,
            @Query("customer_type") int customer_type,
            @Query("count_type") int count_type,
            @Query("phone_type") int phone_type,
            @Query("cost_time") int cost_time);

    /**
     * 获取客户列表-查询用户历史记录列表
     * @param page_num
     * @param page_size
     * @param shop_id
     * @param type
     * @return
     */
    @GET("v1.0/customerManage/customerHistory")
    Observable<PageBean<CustomerHistoryBean>> getCustomerHistoryList(
            @Query("page_num") int page_num,
            @Query("page_size") int page_size,
            @Query("shop_id") int shop_id,
            @Query("user_id") int user_id,
            @Query("type") int type);

    /**
     * 获取客户列表详情
     * @param shop_id
     * @param user_id
     * @param type
     * @return
     */
    @GET("v1.0/customerManage/customerDetail")
    Observable<CustomerDetailBean> getCustomerDetail(
            @Query("shop_id") int shop_id,
            @Query("user_id") int user_id,
            @Query("type") int type);

    /**
     * 获取客户概览
     * @param shop_id
     * @return
     */
    @GET("v1.0/customerManage/customerOverview/{shop_id}")
    Observable<CustomerOverviewBean> getCustomerOverview(@Path("shop_id") int shop_id);

    /**
     * 查询是否开启客户画像功能
     * @param shop_id
     * @return
     */
    @GET("v1.0/customerManage/isOpenPortray/{shop_id}")
    Observable<Boolean> isOpenPortray(@Path("shop_id") int shop_id);
}
