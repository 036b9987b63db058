package com.example.common.net;

import com.example.common.net.response.ErrorResponse;

import java.io.IOException;

/**
 * A server answer other than HTTP 200: its status and the error it sent.
 */
public class ApiException extends IOException {
    public final int code;
    public final ErrorResponse errorResponse;

    public ApiException(int code, ErrorResponse errorResponse) {
        super(errorResponse.err_msg);
        this.code = code;
        this.errorResponse = errorResponse;
    }
}
