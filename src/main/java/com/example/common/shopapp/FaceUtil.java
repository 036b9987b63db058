/*
 * Posts a request body through the AppApi face-pay endpoint and reports the outcome to a Callback.
 * A parsed ShopInfoBean goes to successFace, and any failure goes to error with the throwable's
 * message.
 */
package com.example.common.shopapp;

import android.support.annotation.NonNull;

import com.example.common.net.HttpClientWrapper;
import com.example.common.net.RxHelper;

import okhttp3.RequestBody;

import rx.Subscriber;

public class FaceUtil {




    /**
     * 获取本店的facetoken
     */
    public static void getFacepayToken(RequestBody requestBody, @NonNull final Callback callback) {
        HttpClientWrapper.getShopApp().getFaceToken(AppApi.class)
                .postFacePay(requestBody)
                .compose(RxHelper.<ShopInfoBean>io_main())
                .subscribe(new Subscriber<ShopInfoBean>() {
                    // Nothing happens on completion; success is reported only through onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // getMessage() may be null, so Callback.error must accept a null string.
                        callback.error(e.getMessage());
                    }

                    @Override
                    public void onNext(ShopInfoBean shopInfoBean) {
                        callback.successFace(shopInfoBean);
                    }
                });
    }


    public interface Callback {
        void error(String msg);

        void successFace(ShopInfoBean data);
    }
}
