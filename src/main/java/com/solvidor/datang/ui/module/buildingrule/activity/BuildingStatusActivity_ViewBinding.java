/*
 * Binds the activity's status view field by looking up R.id.status_view in the given root view,
 * which defaults to the window's decor view, and clears the field again on unbind.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class BuildingStatusActivity_ViewBinding implements Unbinder {
  private BuildingStatusActivity target;

  @UiThread
  public BuildingStatusActivity_ViewBinding(BuildingStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingStatusActivity_ViewBinding(BuildingStatusActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or if the view is not a MultipleStatusView.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingStatusActivity target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
  }
}
