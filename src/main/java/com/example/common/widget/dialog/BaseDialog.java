/*
 * showAt unwraps the Context to find an Activity and shows the popup over that Activity's decor
 * view. It returns early when there is no Activity, when the Activity is finishing, or when the
 * popup is already showing; otherwise it dims the window to 0.5 alpha. The dismiss listener sets
 * alpha back to 1 whether the popup is closed by dismiss, by an outside touch or by the back key.
 * getView caches its id lookups in a SparseArray, and both it and showAt run the one-time
 * initContentView first.
 */
package com.example.common.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.example.common.utils.ViewUtil;

/**
 * 弹窗基类（PopupWindow 实现），内容为 layoutRes。
 * 子类在 initContentView 里取控件、设置内容；它只执行一次，在第一次 show/showAtBottom 或第一次 getView 时，
 * 即子类构造方法给字段赋值之后。显示时 Activity 窗口调暗，关闭时恢复。
 * 默认点外部或按返回键关闭；setOutsideTouchable(false) 后两者都不关闭，弹窗也不拿焦点，外部的触摸交给 Activity
 */
public abstract class BaseDialog {
    /** 显示时 Activity 窗口的透明度 */
    private static final float DIM_ALPHA = 0.5f;

    protected Context mContext;

    private final View mContentView;
    private final PopupWindow mPopupWindow;
    private final SparseArray<View> mViews = new SparseArray<>();
    private boolean mContentViewInited;

    /**
     * 宽度占满，高度随内容
     */
    public BaseDialog(Context context, int layoutRes) {
        this(context, layoutRes, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * width、height 为像素，或 LayoutParams.MATCH_PARENT / WRAP_CONTENT
     */
    public BaseDialog(Context context, int layoutRes, int width, int height) {
        mContext = context;
        // 借一个父布局解析根布局的 layout_* 属性，但不挂上去
        mContentView = LayoutInflater.from(context).inflate(layoutRes, new FrameLayout(context), false);
        mPopupWindow = new PopupWindow(mContentView, width, height);
        // 有背景时 PopupWindow 才处理外部点击和返回键；透明，只显示布局自己的样子
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup resizes when the soft keyboard opens, so inputs in the layout stay in view.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every kind of dismissal, so the dim set in showAt is undone.
                ViewUtil.setBackgroundAlpha(mContext, 1f);
            }
        });
        // Sets the default through the same method later calls use, keeping outside touch and
        // focus in step.
        setOutsideTouchable(true);
    }

    /**
     * 取内容里的控件并设置内容，只执行一次
     */
    public abstract void initContentView();

    /**
     * true：点外部或按返回键关闭，弹窗可获得焦点（可输入）；false：两者都不关闭
     */
    public void setOutsideTouchable(boolean touchable) {
        mPopupWindow.setOutsideTouchable(touchable);
        // Focus is tied to outside touch: a popup that is not focusable does not receive the back
        // key, so with false neither the back key nor an outside touch closes it.
        mPopupWindow.setFocusable(touchable);
        if (mPopupWindow.isShowing()) {
            // update applies the new flags to a popup that is already showing; otherwise they take
            // effect at the next show.
            mPopupWindow.update();
        }
    }

    /**
     * 内容里 id 对应的控件，找过的会记住
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        ensureContentView();
        View view = mViews.get(id);
        if (view == null) {
            view = mContentView.findViewById(id);
            // An id that is not found stores null, and SparseArray.get then returns null again, so
            // the lookup is repeated on the next call.
            mViews.put(id, view);
        }
        // The cast is unchecked: a mismatched V fails with ClassCastException where the caller
        // assigns the result.
        return (V) view;
    }

    /**
     * 居中显示
     */
    public void show() {
        showAt(Gravity.CENTER);
    }

    /**
     * 贴着屏幕底部显示
     */
    public void showAtBottom() {
        showAt(Gravity.BOTTOM);
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    private void ensureContentView() {
        if (!mContentViewInited) {
            // The flag is set before the call, so getView calls made inside initContentView do not
            // start it again.
            mContentViewInited = true;
            initContentView();
        }
    }

    private void showAt(int gravity) {
        ensureContentView();
        Activity activity = findActivity(mContext);
        // Repeated show calls while the popup is showing return here, so the window is not dimmed
        // twice.
        if (activity == null || activity.isFinishing() || mPopupWindow.isShowing()) {
            return;
        }
        // Anchored to the decor view with zero offsets, so the gravity positions the popup within
        // the whole window.
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
        ViewUtil.setBackgroundAlpha(mContext, DIM_ALPHA);
    }

    private static Activity findActivity(Context context) {
        // Peels off ContextWrapper layers, such as a ContextThemeWrapper, until an Activity
        // appears; reaching a context that is not a wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
