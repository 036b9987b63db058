/*
 * Runs a callback on the main thread after a delay and then repeatedly. Each instance holds at
 * most one live Runnable: startTimerTask replaces it and stopTimerTask removes it from the main
 * Handler's queue.
 */
package com.example.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程上的定时任务：延迟 delay 毫秒后第一次回调，之后每隔 period 毫秒回调一次，直到 stopTimerTask
 */
public class TimerTask {

    public interface CallBack {
        void call();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mRunnable;

    /**
     * 重新开始时先停掉上一次的任务；period 不大于 0 时只回调一次
     */
    public void startTimerTask(final CallBack callBack, long delay, final long period) {
        // Restarting first cancels any pending run of the previous Runnable.
        stopTimerTask();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // 先排下一次，回调里调用 stopTimerTask 也能停住
                if (period > 0) {
                    mHandler.postDelayed(this, period);
                }
                callBack.call();
            }
        };
        // The Handler is bound to the main looper, so the callback runs on the main thread
        // whichever thread starts the timer.
        mHandler.postDelayed(mRunnable, delay);
    }

    public void stopTimerTask() {
        if (mRunnable != null) {
            // removeCallbacks drops every pending post of this Runnable, including one re-posted
            // from inside run.
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
    }
}
