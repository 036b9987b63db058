package com.zalvolin.face.api;

import com.example.common.shopapp.ShopInfoBean;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * 店铺信息接口
 */
public interface ShopInfoApi {

    /**
     * 获取已创建店铺列表
     * @return
     */
    @GET("v1.0/shop_info")
    Observable<ArrayList<ShopInfoBean>> getShopInfoList();

    /**
     * 获取店铺详细信息
     * @param id
     * @return
     */
    @GET("v1.0/shop_info/{id}")
    Observable<ShopInfoBean> getShopInfo(@Path("id")int id);

    /**
     * 生成店铺信息
     * @param body
     * @return
     */
    @POST("v1.0/new_shop_info")
    Observable<Void> postNewShopInfo(@Body ShopInfoBean body);

    /**
     * 修改店铺信息
     * @param body
     * @return
     */
    @PUT("v1.0/update_shop_info")
    Observable<Void> putUpdateShopInfo(@Body ShopInfoBean body);
}
