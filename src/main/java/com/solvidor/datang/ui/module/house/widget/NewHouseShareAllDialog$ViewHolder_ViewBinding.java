/*
 * Binds the view holder's platform-name text view from the inflated item view, failing at bind
 * time if the layout lacks it, and clears that reference on unbind.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewHouseShareAllDialog$ViewHolder_ViewBinding implements Unbinder {
  private NewHouseShareAllDialog.ViewHolder target;

  @UiThread
  public NewHouseShareAllDialog$ViewHolder_ViewBinding(NewHouseShareAllDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvPlatformName = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'mTvPlatformName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseShareAllDialog.ViewHolder target = this.target;
    // A second unbind call throws instead of passing silently, because the target reference is
    // nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlatformName = null;
  }
}
