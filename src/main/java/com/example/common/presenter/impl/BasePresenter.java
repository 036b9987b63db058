package com.example.common.presenter.impl;

import com.example.common.presenter.IBasePresenter;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of every presenter: holds the view and the model, and the requests that onDestroy
 * unsubscribes.
 */
public abstract class BasePresenter<V extends IBasePresenter.IView, M> {

    protected String TAG = getClass().getSimpleName();

    protected M mModel;

    /**
     * Kept after onDestroy, so a late callback outside isAttach() (e.g. a toast on error) still
     * gets its Context.
     */
    private V mView;

    private boolean mAttached;

    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(V view) {
        mView = view;
        mAttached = view != null;
        // Models are stateless, so creating one from the constructor is safe.
        mModel = createModel();
    }

    protected abstract M createModel();

    protected V getView() {
        return mView;
    }

    /**
     * True until onDestroy; responses reach the view only while it is true.
     */
    protected boolean isAttach() {
        return mAttached;
    }

    /**
     * Created on first use. After onDestroy it stays unsubscribed, so a request added then is
     * cancelled at once.
     */
    protected CompositeSubscription getCompositeSubscription() {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        return mCompositeSubscription;
    }

    /**
     * Called by the view when it is destroyed: cancels the running requests and detaches the view.
     */
    public void onDestroy() {
        getCompositeSubscription().unsubscribe();
        mAttached = false;
    }
}
