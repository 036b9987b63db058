/*
 * Looks up the HomepageFragment's views in the given source view, stores them in the fragment's
 * fields and attaches click handlers that call the fragment's click methods, then reverses all of
 * this in unbind. The constructor resolves every view by resource id through Butter Knife's Utils,
 * which fail on a missing or mistyped view and put the description string in the error. Views that
 * get a listener are also kept in this object's own fields, because unbind must detach those
 * listeners. unbind may run only once per binding: it clears target first, so a second call
 * throws.
 */
package com.zalvolin.face.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvolin.face.R;

public class HomepageFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it stays non-null until unbind, and null is what marks the binding as
     * already cleared.
     */
    private HomepageFragment target;

    /**
     * Each of these six fields holds a view that received a click listener, so unbind can remove
     * it; the tv_report view is held only here, since the fragment has no field for it.
     */
    private View view7f090206;
    private View view7f090218;
    private View view7f090208;
    private View view7f090207;
    private View view7f090209;
    private View view7f090199;

    @UiThread
    public HomepageFragment_ViewBinding(final HomepageFragment target, View source) {
        this.target = target;

        View view;
        target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        // A single lookup serves both the field and the listener: the view is found once, cast to
        // TextView for the field, and the same reference is kept and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_today_reach_count, "field 'tvTodayReachCount' and method 'tvTodayReachCountClick'");
        target.tvTodayReachCount = Utils.castView(view, R.id.tv_today_reach_count, "field 'tvTodayReachCount'", TextView.class);
        view7f090218 = view;
        // The anonymous listener captures the final constructor parameter target, not this.target,
        // so it keeps the fragment reachable until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvTodayReachCountClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_today_nearby_count, "field 'tvTodayNearbyCount' and method 'tvTodayNearbyCountClick'");
        target.tvTodayNearbyCount = Utils.castView(view, R.id.tv_today_nearby_count, "field 'tvTodayNearbyCount'", TextView.class);
        view7f090209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvTodayNearbyCountClick();
            }
        });
        // Field-only bindings such as this one get no listener, so they need no entry among the
        // view fields.
        target.tvRollNotice = Utils.findRequiredViewAsType(source, R.id.tv_roll_notice, "field 'tvRollNotice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_total_customer_count, "field 'tvTotalCustomerCount' and method 'tvTotalCustomerCountClick'");
        target.tvTotalCustomerCount = Utils.castView(view, R.id.tv_total_customer_count, "field 'tvTotalCustomerCount'", TextView.class);
        view7f090208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvTotalCustomerCountClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_never_reach_month, "field 'tvNeverReachMonth' and method 'tvNeverReachMonthClick'");
        target.tvNeverReachMonth = Utils.castView(view, R.id.tv_never_reach_month, "field 'tvNeverReachMonth'", TextView.class);
        view7f090206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvNeverReachMonthClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reach_month_4, "field 'tvReachMonth4' and method 'tvReachMonth4Click'");
        target.tvReachMonth4 = Utils.castView(view, R.id.tv_reach_month_4, "field 'tvReachMonth4'", TextView.class);
        view7f090207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvReachMonth4Click();
            }
        });
        target.tvBusinessArea1 = Utils.findRequiredViewAsType(source, R.id.tv_business_area1, "field 'tvBusinessArea1'", TextView.class);
        target.tvBusinessArea2 = Utils.findRequiredViewAsType(source, R.id.tv_business_area2, "field 'tvBusinessArea2'", TextView.class);
        target.tvBusinessArea3 = Utils.findRequiredViewAsType(source, R.id.tv_business_area3, "field 'tvBusinessArea3'", TextView.class);
        target.tvCityArea1 = Utils.findRequiredViewAsType(source, R.id.tv_city_area1, "field 'tvCityArea1'", TextView.class);
        target.tvCityArea2 = Utils.findRequiredViewAsType(source, R.id.tv_city_area2, "field 'tvCityArea2'", TextView.class);
        target.tvCityArea3 = Utils.findRequiredViewAsType(source, R.id.tv_city_area3, "field 'tvCityArea3'", TextView.class);
        target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'mRecyclerView1'", RecyclerView.class);
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'mRecyclerView2'", RecyclerView.class);
        target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view3, "field 'mRecyclerView3'", RecyclerView.class);
        // tv_report is bound for its click only, so its description names just the method and no
        // castView step is needed.
        view = Utils.findRequiredView(source, R.id.tv_report, "method 'tvReportClick'");
        view7f090199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvReportClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomepageFragment target = this.target;
        // Guards against a second unbind: after the first call target is null and this throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are reset, which is what makes the guard above reject any
        // later call.
        this.target = null;

        // Every bound field on the fragment is reset to null so the fragment no longer holds
        // references to these views.
        target.cl1 = null;
        target.mRefresh = null;
        target.tvTodayReachCount = null;
        target.tvTodayNearbyCount = null;
        target.tvRollNotice = null;
        target.tvTotalCustomerCount = null;
        target.tvNeverReachMonth = null;
        target.tvReachMonth4 = null;
        target.tvBusinessArea1 = null;
        target.tvBusinessArea2 = null;
        target.tvBusinessArea3 = null;
        target.tvCityArea1 = null;
        target.tvCityArea2 = null;
        target.tvCityArea3 = null;
        target.mRecyclerView1 = null;
        target.mRecyclerView2 = null;
        target.mRecyclerView3 = null;

        // Each listener is removed before its field is nulled, since the field is needed for that
        // call; removing the listener drops the listener's captured reference to the fragment.
        view7f090218.setOnClickListener(null);
        view7f090218 = null;
        view7f090209.setOnClickListener(null);
        view7f090209 = null;
        view7f090208.setOnClickListener(null);
        view7f090208 = null;
        view7f090206.setOnClickListener(null);
        view7f090206 = null;
        view7f090207.setOnClickListener(null);
        view7f090207 = null;
        view7f090199.setOnClickListener(null);
        view7f090199 = null;
    }
}
