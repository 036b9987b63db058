/*
 * Forwards dialog button clicks to a delegate that can be cut off later, after which the dialog's
 * reference to this wrapper no longer reaches the delegate. clearOnDetach drops the delegate at
 * once when there is no dialog or window, or when the decor view is not attached. Otherwise it
 * drops the delegate when the decor view's window detaches. Once the delegate is dropped, onClick
 * does nothing.
 */
package com.example.common.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 包一层 Dialog 的按钮回调：对话框窗口移除后放开原回调，避免对话框（及系统里残留的引用）拖住 Activity
 */
public final class DetachClickListener implements DialogInterface.OnClickListener {

    private DialogInterface.OnClickListener mDelegate;

    private DetachClickListener(DialogInterface.OnClickListener delegate) {
        mDelegate = delegate;
    }

    public static DetachClickListener wrap(DialogInterface.OnClickListener delegate) {
        return new DetachClickListener(delegate);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mDelegate != null) {
            mDelegate.onClick(dialog, which);
        }
    }

    /**
     * 对话框的窗口移除时放开原回调；对话框为 null 或窗口已不在时立即放开
     */
    public void clearOnDetach(Dialog dialog) {
        if (dialog == null || dialog.getWindow() == null) {
            mDelegate = null;
            return;
        }
        View decorView = dialog.getWindow().getDecorView();
        // clearOnDetach should therefore be called after the dialog is shown; if it is called
        // earlier, the decor view is not yet attached and the delegate is dropped right away.
        if (!decorView.isAttachedToWindow()) {
            mDelegate = null;
            return;
        }
        // Only detachment matters here, so onWindowAttached is left empty.
        decorView.getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {
            }

            @Override
            public void onWindowDetached() {
                mDelegate = null;
            }
        });
    }
}
