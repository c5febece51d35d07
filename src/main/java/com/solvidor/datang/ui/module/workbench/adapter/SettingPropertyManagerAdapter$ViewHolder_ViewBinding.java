/*
 * Connects the building-name and manager-name text views of a
 * SettingPropertyManagerAdapter.ViewHolder to its row layout, and releases them again. The
 * constructor finds each view by id in the source view and fails at holder creation if either is
 * missing or is not a TextView. unbind nulls both fields and rejects a second call.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SettingPropertyManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingPropertyManagerAdapter.ViewHolder target;

  @UiThread
  public SettingPropertyManagerAdapter$ViewHolder_ViewBinding(
      SettingPropertyManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvManageName = Utils.findRequiredViewAsType(source, R.id.tv_manage_name, "field 'mTvManageName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPropertyManagerAdapter.ViewHolder target = this.target;
    // The target reference is dropped before the fields are cleared, which is what makes a
    // repeated unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuildName = null;
    target.mTvManageName = null;
  }
}
