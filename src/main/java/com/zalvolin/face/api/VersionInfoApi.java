package com.zalvolin.face.api;

import com.zalvolin.face.bean.VersionInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 系统更新接口
 */
public interface VersionInfoApi {

    /**
     * 获取系统更新信息
     * @return
     */
    @GET("v1.0/version_info")
    Observable<VersionInfoBean> getVersionInfo(
            @Query("version_no") String version_no,
            @Query("client_type") int client_type,
            @Query("platform_id") Integer platform_id);
}
