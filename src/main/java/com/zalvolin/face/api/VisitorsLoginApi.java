package com.zalvolin.face.api;

import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.bean.request.UpdateNumRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

/**
 * desc : 访客登录
 */
public interface VisitorsLoginApi {

    /**
     * 访客登录
     * @param mobile
     * @param msg_code
     * @return
     */
    @GET("v1.0/visitors_login")
    Observable<UserInfoBean> login(@Query("mobile") String mobile,
                                   @Query("msg_code") String msg_code);

    /**
     * 游客升级
     * @param request
     * @return
     */
    @PUT("v1.0/update_num")
    Observable<Void> updateNum(@Body UpdateNumRequest request);
}
