/*
 * Error body parsed from non-200 responses; the two-argument constructor leaves err_type at zero
 * and request_id null.
 */
package com.example.common.net.response;

/**
 * describe：通用的异常响应
 */

public class ErrorResponse {


    /**
     * err_code : 200100
     * err_msg : 请求参数缺失
     * err_type : 0
     * request_id :
     */

    public int err_code;
    public String err_msg;
    public int err_type;
    public String request_id;

    public ErrorResponse(int err_code, String err_msg) {
        this.err_code = err_code;
        this.err_msg = err_msg;
    }
}
