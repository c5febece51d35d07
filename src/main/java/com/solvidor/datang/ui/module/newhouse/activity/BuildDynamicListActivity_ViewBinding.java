/*
 * Uses Butter Knife to bind BuildDynamicListActivity's mRecycleBuildDynamic field to the
 * RecyclerView with id recycle_build_dynamic, and clears it again in unbind.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BuildDynamicListActivity_ViewBinding implements Unbinder {
  private BuildDynamicListActivity target;

  @UiThread
  public BuildDynamicListActivity_ViewBinding(BuildDynamicListActivity target) {
    // With no explicit root, the lookup searches the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildDynamicListActivity_ViewBinding(BuildDynamicListActivity target, View source) {
    this.target = target;

    // A missing view or a view of another type fails here, with the quoted field name in the
    // message.
    target.mRecycleBuildDynamic = Utils.findRequiredViewAsType(source, R.id.recycle_build_dynamic, "field 'mRecycleBuildDynamic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildDynamicListActivity target = this.target;
    // Each binding can be cleared once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleBuildDynamic = null;
  }
}
