package com.zalvolin.face.api;

import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.bean.request.CheckMessageTemplateRequest;
import com.zalvolin.face.bean.request.MessageTemplateBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 短信模板api
 */
public interface MessageTemplateApi {

    /**
     * 获取短信模板记录列表
     * @return
     */
    @GET("v1.0/message_template")
    Observable<PageBean<MessageTemplateBean>> getMessageTemplateList(
            @Query("page_num") int page_num,
            @Query("page_size") int page_size,
            @Query("is_check") Integer is_check,
            @Query("start_date") Long start_date,
            @Query("end_date") Long end_date);

    /**
     * 生成短信模板
     * @param messageTemplateBean
     * @return
     */
    @POST("v1.0/message_template")
    Observable<Void> postMessageTemplate(@Body MessageTemplateBean messageTemplateBean);

    /**
     * 删除短信模板记录
     * @param id
     * @return
     */
    @DELETE("v1.0/message_template/{id}")
    Observable<Void> deleteMessageTemplate(@Path("id") int id);

    /**
     * 验证短信内容
     * @param request
     * @return
     */
    @POST("v1.0/checkMessageTemplate")
    Observable<List<String>> postCheckMessageTemplate(@Body CheckMessageTemplateRequest request);
}
