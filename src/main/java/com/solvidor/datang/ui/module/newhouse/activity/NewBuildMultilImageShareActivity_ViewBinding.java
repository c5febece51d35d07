/*
 * Binds grid_view of NewBuildMultilImageShareActivity to mGridView, and clears it on unbind. The
 * one-argument form searches the window's decor view, so the content view must already be set.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewBuildMultilImageShareActivity_ViewBinding implements Unbinder {
  private NewBuildMultilImageShareActivity target;

  @UiThread
  public NewBuildMultilImageShareActivity_ViewBinding(NewBuildMultilImageShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBuildMultilImageShareActivity_ViewBinding(NewBuildMultilImageShareActivity target,
      View source) {
    this.target = target;

    // Throws if grid_view is missing or is not a GridView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildMultilImageShareActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
