/*
 * Turns every non-200 HTTP response into a thrown ApiException that carries the status code and
 * the body parsed by Gson as an ErrorResponse. Only status 200 is returned to the caller, so other
 * 2xx codes also throw.
 */
package com.example.common.net.interceptor;

import com.example.common.net.ApiException;
import com.example.common.net.response.ErrorResponse;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);
        
        if (200 == originalResponse.code()) {
            return originalResponse;
        } else {
            // string() reads and closes the body, so the response cannot be read again after this
            // point.
            String string = originalResponse.body().string();
            Gson gson = new Gson();
            ErrorResponse errorResponse = gson.fromJson(string, ErrorResponse.class);
            if (errorResponse == null) {
                throw new ApiException(originalResponse.code(), new ErrorResponse(-1, "error response is null"));
            }
            throw new ApiException(originalResponse.code(), errorResponse);
        }
    }
}
