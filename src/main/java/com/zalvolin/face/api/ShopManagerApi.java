package com.zalvolin.face.api;

import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.bean.PageBean;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 店铺管理接口
 */
public interface ShopManagerApi {

    /**
     * 获取设备列表
     * @param page_num
     * @param page_size
     * @param shop_id
     * @return
     */
    @GET("v1.0/shop_and_machine")
    Observable<PageBean<MachineBean>> getMachineList(
            @Query("page_num") int page_num,
            @Query("page_size") int page_size,
            @Query("shop_id") int shop_id);

    /**
     * 获取设备详情
     * @param id
     * @return
     */
    @GET("v1.0/shop_and_machine/{id}")
    Observable<MachineBean> getMachineDetail(@Path("id") int id);

    /**
     * 生成设备
     * @param machineBean
     * @return
     */
    @POST("v1.0/shop_and_machine")
    Observable<Void> postMachine(@Body MachineBean machineBean);

    /**
     * 修改设备信息
     * @param machineBean
     * @return
     */
    @PUT("v1.0/shop_and_machine")
    Observable<Void> putMachine(@Body MachineBean machineBean);

    /**
     * 删除设备信息
     * @param id
     * @return
     */
    @DELETE("v1.0/reduction/{id}")
    Observable<Void> deleteReduction(@Path("id") int id);
}
