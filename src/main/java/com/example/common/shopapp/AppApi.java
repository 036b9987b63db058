/*
 * Retrofit service returning RxJava Observables; postFacePay's path has no leading slash, so
 * Retrofit resolves it against the base URL's path rather than the host root.
 */
package com.example.common.shopapp;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface AppApi {
    /*
    * 获取店铺列表
    * */
    @GET("/merchant/store/app/findStoreList")
    Observable<ShopBean> getShopList(@Header("authorized") String authorized);

    /**
     * 获取本店的token
     */
    @POST("facepay/v1.0/token")
    Observable<ShopInfoBean> postFacePay(@Body RequestBody bean);

}
