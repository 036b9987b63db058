/*
 * Finds the shop list by id under the given root, casts it to RecyclerView and stores it in the
 * activity. unbind() clears it and may run once.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

/**
 * Binds the shop list.
 */
public class ShopManagerActivity_ViewBinding implements Unbinder {
  private ShopManagerActivity target;

  @UiThread
  public ShopManagerActivity_ViewBinding(ShopManagerActivity target) {
    // The decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManagerActivity_ViewBinding(ShopManagerActivity target, View source) {
    this.target = target;

    // A missing recycler_view, or one that is not a RecyclerView, throws with mRecyclerView named.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManagerActivity target = this.target;
    // A repeated unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
