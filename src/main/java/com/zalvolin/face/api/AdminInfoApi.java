package com.zalvolin.face.api;

import com.zalvolin.face.bean.QiniuBean;
import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.bean.request.ModifyPasswordRequest;
import com.zalvolin.face.bean.request.ModifyUserInfoRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * desc : 用户信息接口
 */
public interface AdminInfoApi {

    /**
     * 登录
     *
     * @param account
     * @param password
     * @return
     */
    @GET("v1.0/admin_info/login")
    Observable<UserInfoBean> getLogin(@Query("account") String account,
                                      @Query("password") String password,
                                      @Query("admin_type") int adminType,
                                      @Query("platform_id") Integer platformId,
                                      @Query("jpush_id") String jpushId);

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("v1.0/admin_info")
    Observable<UserInfoBean> getUserInfo();

    /**
     * 修改用户信息
     * @param request
     * @return
     */
    @POST("v1.0/admin_info/updateData")
    Observable<Void> modifyUserInfo(@Body ModifyUserInfoRequest request);

    /**
     * 修改密码
     * @param request
     * @return
     */
    @POST("v1.0/admin_info/updatePassword")
    Observable<Void> modifyPassword(@Body ModifyPasswordRequest request);

    /**
     * 找回密码
     * @param request
     * @return
     */
    @POST("v1.0/admin_info/findPwd")
    Observable<Void> findPassword(@Body ModifyPasswordRequest request);

    /**
     * 发送短信
     * @param mobile
     * @return
     */
    @POST("v1.0/sendmessage/{mobile}")
    Observable<Void> sendMessage(@Path("mobile") String mobile);

    /**
     * 获取七牛云上传Token
     * @param img_ftg
     * @return
     */
    @GET("v1.0/common/{type}/qiniu_token")
    Observable<QiniuBean> getQiniuToken(@Path("type") int img_ftg);
}
