package com.example.common.net;

import com.example.common.net.interceptor.MacKeyInterceptor;
import com.example.common.net.interceptor.ResponseInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A Retrofit client for one server: Gson bodies, RxJava observables, the macKey header added and
 * every answer other than 200 turned into an {@link ApiException}.
 */
public class HttpClientWrapper {
    private static HttpClientWrapper sDefault;
    private static HttpClientWrapper sShopApp;

    private final Retrofit mRetrofit;

    public HttpClientWrapper(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new MacKeyInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /** The client of the app's server. */
    public static synchronized HttpClientWrapper getDefault() {
        if (sDefault == null) {
            sDefault = new HttpClientWrapper(HttpConfig.HOST);
        }
        return sDefault;
    }

    /** The client of the shop platform's server. */
    public static synchronized HttpClientWrapper getShopApp() {
        if (sShopApp == null) {
            sShopApp = new HttpClientWrapper(HttpConfig.SHOP_APP);
        }
        return sShopApp;
    }

    public <T> T getApi(Class<T> service) {
        return mRetrofit.create(service);
    }

    /** The face-pay token api of the shop platform. */
    public <T> T getFaceToken(Class<T> service) {
        return getApi(service);
    }
}
