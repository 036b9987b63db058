package com.zalvolin.face.api;

import com.zalvolin.face.bean.IndustryTypeBean;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

/**
 * 行业信息api
 */
public interface IndustryTypeApi {

    /**
     * 获取行业信息列表
     * @return
     */
    @GET("v1.0/industry_type")
    Observable<List<IndustryTypeBean>> getIndustryTypeList();
}
