/*
 * Request bean whose token field subclasses such as PageRequest inherit.
 */
package com.example.common.net.request;

/**
 * describe: 统一包含token的bean，后续的请求bean全部继承自此bean
 */

public class TokenRequest {
    public String token;
}
