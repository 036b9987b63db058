package com.zalvolin.face.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 其他接口api
 */
public interface OtherInfoApi {

    /**
     * 获取其他配置信息
     * @param other_key
     * @return
     */
    @GET("v1.0/other_info")
    Observable<String> getOtherInfo(@Query("other_key") String other_key);

    /**
     * 获取发短信按钮状态
     * @return
     */
    @GET("v1.0/other_info/messageStatus")
    Observable<Boolean> getMessageStatus();
}
