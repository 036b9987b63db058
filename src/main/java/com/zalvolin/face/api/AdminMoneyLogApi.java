package com.zalvolin.face.api;

import com.zalvolin.face.bean.CostRecordBean;
import com.zalvolin.face.bean.PageBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 成本投入Api
 */
public interface AdminMoneyLogApi {

    /**
     * 获取成本投入记录列表
     * @param page_num
     * @param page_size
     * @param start_date
     * @param end_date
     * @param item_type
     * @return
     */
    @GET("v1.0/adminMoneyLogManage/admin_money_log")
    Observable<PageBean<CostRecordBean>> getCostRecordList(
            @Query("page_num") int page_num,
            @Query("page_size") int page_size,
            @Query("start_date") Long start_date,
            @Query("end_date") Long end_date,
            @Query("item_type") Integer item_type);
}
