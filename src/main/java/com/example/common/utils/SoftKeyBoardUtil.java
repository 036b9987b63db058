/*
 * Hides the soft keyboard and detects keyboard appearance from the height of the window's visible
 * frame. setListener registers a global layout listener on the decor view. The listener keeps the
 * last visible height and compares each new layout's height with it. Only jumps of more than 200
 * px are reported, through the two callback methods.
 */
package com.example.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的隐藏与弹出/收起监听
 */
public class SoftKeyBoardUtil {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 收起当前焦点所在的软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still supplies a token for the same window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 监听根视图可见高度的变化：缩小超过 200px 视为键盘弹出，height 为键盘高度；恢复时视为收起，height 为收起前的键盘高度
     */
    public static void setListener(Activity activity, final OnSoftKeyBoardChangeListener listener) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Per-listener state, where 0 means no layout has been measured yet.
            private int mVisibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the baseline and reports nothing.
                if (mVisibleHeight == 0) {
                    mVisibleHeight = visibleHeight;
                    return;
                }
                if (mVisibleHeight == visibleHeight) {
                    return;
                }
                // For example, a baseline of 1920 and a new height of 1100 give 820 > 200, so
                // keyBoardShow(820) fires and 1100 becomes the baseline; going back to 1920 then
                // gives keyBoardHide(820). Changes of 200 px or less leave the stored height
                // unchanged, so later layouts are still compared with it.
                if (mVisibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardShow(mVisibleHeight - visibleHeight);
                    }
                    mVisibleHeight = visibleHeight;
                } else if (visibleHeight - mVisibleHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - mVisibleHeight);
                    }
                    mVisibleHeight = visibleHeight;
                }
            }
        });
    }
}
