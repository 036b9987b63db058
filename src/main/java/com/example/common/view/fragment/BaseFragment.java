package com.example.common.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.presenter.impl.BasePresenter;

/**
 * Base for fragments driven by a presenter of type T; onCreateView fixes the order of setup hooks.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {

    protected String TAG = getClass().getSimpleName();

    /**
     * The hosting activity, set in onAttach.
     */
    protected Activity mContext;

    /**
     * The inflated root of getContentViewId().
     */
    protected View mView;

    protected T mPresenter;

    private Unbinder mUnbinder;

    abstract protected int getContentViewId();

    abstract protected T createPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getContentViewId(), container, false);
        // Binding and route injection come before the init hooks, which read bound views and
        // injected arguments.
        mUnbinder = ButterKnife.bind(this, mView);
        ARouter.getInstance().inject(this);
        // A subclass may already have made one (an event that came before the view); that one
        // is kept. Subclasses may return null.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        initView();
        initEvent();
        initData();
        return mView;
    }

    protected void initView() {
    }

    protected void initEvent() {
    }

    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }
}
