package com.zalvolin.face.api;

import com.zalvolin.face.bean.NoticeInfoBean;
import com.zalvolin.face.bean.PageBean;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 通知Api
 */
public interface NoticeInfoApi {

    /**
     * 获取全部通知
     * @return
     */
    @GET("v1.0/notice_info")
    Observable<PageBean<NoticeInfoBean>> getNoticeInfoList(
            @Query("page_num") int page_num,
            @Query("page_size") int page_size);

    /**
     * 获取通知详情
     * @param id
     * @return
     */
    @GET("v1.0/notice_info/{id}")
    Observable<NoticeInfoBean> getNoticeDetail(@Path("id") int id);

    /**
     * 获取未读数量
     * @return
     */
    @GET("v1.0/notice_unreadNum")
    Observable<Integer> getUnreadNum();
}
