/*
 * Adds a macKey header to each outgoing OkHttp request that lacks one, using the value from
 * MacKey.get(); requests that already carry the header, or calls made while MacKey.get() returns
 * null, pass through unchanged.
 */
package com.example.common.net.interceptor;

import android.util.Log;

import com.example.common.net.MacKey;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * describe： 自动追加mac_key应用的拦截器
 */

public class MacKeyInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        if (oldRequest.header("macKey") == null && MacKey.get() != null) {
            Request request = oldRequest.newBuilder()
                    .addHeader("macKey", MacKey.get())
                    .build();
            Log.i("mackey", "macKey header added");
            return chain.proceed(request);
        }
        return chain.proceed(oldRequest);
    }
}
