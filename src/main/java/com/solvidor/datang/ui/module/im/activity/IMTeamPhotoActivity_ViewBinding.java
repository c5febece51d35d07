/*
 * Binds the activity's list and no-data views by id and releases them again on unbind.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IMTeamPhotoActivity_ViewBinding implements Unbinder {
  private IMTeamPhotoActivity target;

  @UiThread
  public IMTeamPhotoActivity_ViewBinding(IMTeamPhotoActivity target) {
    // Searches the whole window's decor view, so the layout must already be set, or the lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMTeamPhotoActivity_ViewBinding(IMTeamPhotoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRelaNoData = Utils.findRequiredViewAsType(source, R.id.rela_no_data, "field 'mRelaNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMTeamPhotoActivity target = this.target;
    // target is cleared before the fields, so a second unbind always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRelaNoData = null;
  }
}
