/*
 * Binds a MineFragment to its layout. Required views are looked up and cast into the fragment's
 * fields, and debounced click listeners route taps to its handlers. tvInfoClick is reachable from
 * two views and tvCostClick from three. unbind clears the fields and detaches all six listeners
 * once; calling it again throws.
 */
package com.zalvolin.face.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvolin.face.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as spent.
   */
  private MineFragment target;

  /**
   * Each clickable view is kept so unbind can detach its listener. view1, view2 and
   * tv_balance_title are held only here, since the fragment has no fields for them.
   */
  private View ivAvatarView;
  private View tvInfoView;
  private View tvBalanceView;
  private View view1View;
  private View view2View;
  private View tvBalanceTitleView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // The description names both the field and the method, so an exception for a missing id
    // reports which binding needed the view.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'ivAvatarClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so a
    // double tap opens the avatar dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'tvInfoClick'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance' and method 'tvCostClick'");
    target.tvBalance = Utils.castView(view, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    tvBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCostClick();
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // view1 only carries a click route, so it is found without a cast and is not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.view1, "method 'tvInfoClick'");
    view1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view2, "method 'tvCostClick'");
    view2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCostClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_title, "method 'tvCostClick'");
    tvBalanceTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCostClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A null target means unbind has already run; nulling it right after the check makes the
    // method single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.ivAvatar = null;
    target.tvInfo = null;
    target.tvBalance = null;
    target.tvVersion = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment, which they
    // hold through the captured target.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    tvBalanceView.setOnClickListener(null);
    tvBalanceView = null;
    view1View.setOnClickListener(null);
    view1View = null;
    view2View.setOnClickListener(null);
    view2View = null;
    tvBalanceTitleView.setOnClickListener(null);
    tvBalanceTitleView = null;
  }
}
