/*
 * Binds the RecyclerView, count TextView and submit Button of MarketingConditionFragment and
 * routes submit clicks to btnSubmitClick; unbind clears the fields, detaches the listener and may
 * run only once.
 */
package com.zalvolin.face.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

public class MarketingConditionFragment_ViewBinding implements Unbinder {
    private MarketingConditionFragment target;

    /**
     * Kept so unbind can remove the submit button's listener.
     */
    private View view7f090070;

    @UiThread
    public MarketingConditionFragment_ViewBinding(final MarketingConditionFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // Looked up once and cast for the field, so the same view reference receives the listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'btnSubmitClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view7f090070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSubmitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketingConditionFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.tvCount = null;
        target.btnSubmit = null;

        // Detaching the listener drops its captured reference to the fragment, which nulling the
        // field alone would not do.
        view7f090070.setOnClickListener(null);
        view7f090070 = null;
    }
}
