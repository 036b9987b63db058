package com.example.common.net.response;

/**
 * describe: 所有需要使用token的请求后台都会返回token，可在此处获取token值，避免长时间的token失效
 */

public class TokenResponse<T> extends CommonResponse<T> {
    /**
     * 使用过程中后台会返回新的token，可在此处接收,接收后更新到SP中保存
     */
    public String token;
}
