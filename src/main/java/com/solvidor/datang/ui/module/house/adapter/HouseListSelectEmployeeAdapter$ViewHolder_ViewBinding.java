/*
 * Connects the employee row views to HouseListSelectEmployeeAdapter.ViewHolder. The constructor
 * finds the employee text view and the clickable RelativeLayout in the inflated row and stores
 * them in the holder. unbind clears both references. Each binding can be unbound only once: a
 * second call finds target already null and throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseListSelectEmployeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseListSelectEmployeeAdapter.ViewHolder target;

  @UiThread
  public HouseListSelectEmployeeAdapter$ViewHolder_ViewBinding(HouseListSelectEmployeeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id, or if that view is not of
    // the requested class. The quoted field name is only used in that error message.
    target.mTvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'mTvEmployee'", TextView.class);
    target.mRelaContent = Utils.findRequiredViewAsType(source, R.id.rela_content, "field 'mRelaContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListSelectEmployeeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the holder fields are cleared, so a repeated unbind fails fast at
    // the check above instead of clearing the fields twice.
    this.target = null;

    target.mTvEmployee = null;
    target.mRelaContent = null;
  }
}
