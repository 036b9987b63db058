package com.zalvolin.face.api;

import com.zalvolin.face.bean.AdTypeBean;
import com.zalvolin.face.bean.MarketingDetailBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.bean.request.MarketingInfoBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 营销信息Api
 */
public interface MarketingInfoApi {

    /**
     * 获取营销信息列表
     * @param page_num
     * @param page_size
     * @param shop_id
     * @param marketing_type
     * @param start_time
     * @param end_time
     * @return
     */
    @GET("v1.0/marketingManage/marketing_info")
    Observable<PageBean<MarketingInfoBean>> getMarketingInfoList(
            @Query("page_num") int page_num,
            @Query("page_size") int page_size,
            @Query("shop_id") int shop_id,
            @Query("marketing_type") Integer marketing_type,
            @Query("start_time") Long start_time,
            @Query("end_time") Long end_time);

    /**
     * 获取营销信息详情
     * @param id
     * @return
     */
    @GET("v1.0/marketingManage/marketing_info/{id}")
    Observable<MarketingDetailBean> getMarketingDetail(@Path("id") int id);

    /**
     * 获取营销信息对应的广告类型
     * @return
     */
    @GET("v1.0/marketingManage/getAdTypes")
    Observable<List<AdTypeBean>> getAdTypes();

    /**
     * 生成营销信息
     * @param marketingInfoBean
     * @return
     */
    @POST("v1.0/marketingManage/marketing_info")
    Observable<Void> postMarketingInfo(@Body MarketingInfoBean marketingInfoBean);

}
