package com.zalvolin.face.api;

import com.zalvolin.face.bean.AreaBean;
import com.zalvolin.face.bean.ProvinceBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 地区信息api
 */
public interface ProvinceApi {

    /**
     * 获取省市列表
     * @return
     */
    @GET("v1.0/provinceAndCity")
    Observable<List<ProvinceBean>> getProvinceAndCityList();

    /**
     * 获取分类列表
     * @param city_id
     * @return
     */
    @GET("v1.0/areaAndBusiness")
    Observable<List<AreaBean>> getAreaAndBusinessList(@Query("city_id") int city_id);

}
