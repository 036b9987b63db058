/*
 * Generic response bean holding a status code, error text and a typed results payload.
 */
package com.example.common.net.response;

/**
 * describe：通用的响应Bean
 */

public class CommonResponse<T>{
    /**
     * code : 0
     * error : None
     */

    public int code;
    public String error;
    public T results;
}
