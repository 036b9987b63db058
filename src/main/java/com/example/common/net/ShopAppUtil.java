/*
 * Fetches the merchant's store list from the shop platform's server with the given token and
 * reports it through a Callback. The request runs on the io threads, and both callback methods are
 * called on the main thread.
 */
package com.example.common.net;

import android.support.annotation.NonNull;

import com.example.common.shopapp.AppApi;
import com.example.common.shopapp.ShopBean;

import rx.Subscriber;

/**
 * The merchant's store list from the shop platform.
 */
public class ShopAppUtil {
    /** The merchant token handed over by the web host. */
    public static String token;

    public static void getShopAppList(String token, @NonNull final Callback callback) {
        HttpClientWrapper.getShopApp().getApi(AppApi.class)
                .getShopList(token)
                .compose(RxHelper.<ShopBean>io_main())
                .subscribe(new Subscriber<ShopBean>() {
                    // Nothing to do on completion, since the result arrives in onNext.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The error's message is passed on as it is, and may be null.
                        callback.error(e.getMessage());
                    }

                    @Override
                    public void onNext(ShopBean shopBean) {
                        callback.success(shopBean);
                    }
                });
    }

    public interface Callback {
        void success(ShopBean shopBean);

        void error(String msg);
    }
}
