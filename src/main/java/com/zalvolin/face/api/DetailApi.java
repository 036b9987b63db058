package com.zalvolin.face.api;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * 详情Api
 */
public interface DetailApi {

    /**
     * 查询详情
     * @param key
     * @return
     */
    @GET("v1.0/details/activeDetail/{key}")
    Observable<String> getDetail(@Path("key") String key);
}
