/*
 * Binds the RecyclerView field of BuildIngPhotoTypesActivity to R.id.recycle_view and clears it on
 * unbind. The lookup fails if that id is missing from the layout or is not a RecyclerView.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BuildIngPhotoTypesActivity_ViewBinding implements Unbinder {
  private BuildIngPhotoTypesActivity target;

  @UiThread
  public BuildIngPhotoTypesActivity_ViewBinding(BuildIngPhotoTypesActivity target) {
    // Searches the window's decor view, so setContentView must already have run or the lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildIngPhotoTypesActivity_ViewBinding(BuildIngPhotoTypesActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    BuildIngPhotoTypesActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
    }
    target.mRecycleView = null;
  }
}
