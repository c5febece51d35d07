/*
 * Looks up the two text views of one list row by id and stores them in the holder's fields,
 * throwing if either view is missing. unbind clears both fields and the target, so a second unbind
 * throws instead of clearing twice.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CompactSettingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompactSettingListAdapter.ViewHolder target;

  @UiThread
  public CompactSettingListAdapter$ViewHolder_ViewBinding(CompactSettingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string only names the field in the exception raised when the view is missing
    // or of another type.
    target.mTvCompactSettingName = Utils.findRequiredViewAsType(source, R.id.tv_compact_setting_name, "field 'mTvCompactSettingName'", TextView.class);
    target.mTvCompactSetting = Utils.findRequiredViewAsType(source, R.id.tv_compact_setting, "field 'mTvCompactSetting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactSettingListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompactSettingName = null;
    target.mTvCompactSetting = null;
  }
}
