/*
 * Base RxJava subscriber for network calls. It can show a modal progress dialog while a request
 * runs, and it turns failures into toasts or a jump to the login screen. The constructor builds
 * the dialog only when show is true; onStart shows it, and onCompleted or onError dismiss it.
 * Subclasses supply configuration(), a bit set read while the dialog is built, and override onNext
 * to receive results. The Context is held weakly, so a pending request does not keep it alive.
 */
package com.zalvolin.face.net;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.net.ApiException;
import com.example.common.utils.L;
import com.example.common.widget.ac_process_dialog.ACProgressFlower;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

public abstract class NetSubscriber<T> extends Subscriber<T>{

    /**
     * Bit flags for configuration(). CANCEL (1) lets the user cancel the dialog with the back key,
     * and FINISH (2) also finishes the activity on cancel. For example, 3 sets both, 1 only drops
     * the request, and 0 gives a dialog the user cannot cancel.
     */
    public static final int DEFAULT=1, CANCEL= DEFAULT,   FINISH= DEFAULT <<1;
    private static final String TAG = "NetSubscriber";
    private WeakReference<Context> mContext;
    private boolean mShow;
    private ACProgressFlower mACProgressFlower;

    public NetSubscriber(Context context , boolean show) {
        mContext = new WeakReference<Context>(context);
        this.mShow = show;
        if(mShow && mACProgressFlower == null){
            mACProgressFlower = new ACProgressFlower.Builder(context).build();
            mACProgressFlower.setCanceledOnTouchOutside(false);
            mACProgressFlower.setCancelable((CANCEL&configuration())==CANCEL);
            mACProgressFlower.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Unsubscribing stops the request's remaining callbacks. When FINISH is set,
                    // the cast below needs the context to be an Activity.
                    unsubscribe();
                    if((FINISH&configuration())==FINISH) {
                        Activity activity = (Activity) mContext.get();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }
            });
        }
    }

    @Override public void onStart() {
        if(mShow&&mACProgressFlower!=null&&!mACProgressFlower.isShowing()) {
            mACProgressFlower.show();
        }
        super.onStart();
    }

    @Override public void onCompleted() {
        if(mShow&&mACProgressFlower!=null&&mACProgressFlower.isShowing()) {
            mACProgressFlower.dismiss();
        }
    }

    @Override public void onError(Throwable e) {
        if(mShow&&mACProgressFlower!=null&&mACProgressFlower.isShowing()) {
            mACProgressFlower.dismiss();
        }
        // Only ConnectException, SocketTimeoutException and ApiException produce a message; any
        // other throwable just closes the dialog.
        if(e!=null) {
            if(e instanceof ConnectException) {
                com.example.common.utils.init.T.showShort("网络连接有问题");
            } else if (e instanceof SocketTimeoutException) {
                com.example.common.utils.init.T.showShort("请求超时");
            }
            if(e instanceof ApiException) {
                ApiException exception = (ApiException) e;
                switch(exception.code) {
                    case 400:
                        com.example.common.utils.init.T.show(String.format("err_code：%d",exception.errorResponse.err_code),Toast.LENGTH_LONG);
                        break;
                    case 401:
                        // The login route opens in a new task and clears the old one, which drops
                        // the back stack. The jump is skipped once the context has been collected.
                        if(mContext.get()!=null) {
                            ARouter.getInstance().build("/app/activity/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                            com.example.common.utils.init.T.showShort("请重新登录");
                        }
                        break;
                    case 404:
                        com.example.common.utils.init.T.showNetworkError();
                        break;
                    default:
                        com.example.common.utils.init.T.showShort(e.getMessage());
                        break;
                }
            }
        } else {
            L.d(TAG, "onError: e is null");
        }
    }

    @Override public void onNext(T t) {

    }

    public abstract int configuration();

}
