/*
 * Binds the two RecyclerViews of SelectedRoleActivity by id and clears them again on unbind.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SelectedRoleActivity_ViewBinding implements Unbinder {
  private SelectedRoleActivity target;

  @UiThread
  public SelectedRoleActivity_ViewBinding(SelectedRoleActivity target) {
    // With no explicit source, the search runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedRoleActivity_ViewBinding(SelectedRoleActivity target, View source) {
    this.target = target;

    // Fails with an exception that names the field if the id is absent or the view is not a
    // RecyclerView.
    target.mRecycleLeft = Utils.findRequiredViewAsType(source, R.id.recycle_left, "field 'mRecycleLeft'", RecyclerView.class);
    target.mRecycleRight = Utils.findRequiredViewAsType(source, R.id.recycle_right, "field 'mRecycleRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedRoleActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleLeft = null;
    target.mRecycleRight = null;
  }
}
