/*
 * Binds the single mBtnOperate field of NewBuildCustDetailBtnAdapter.ViewHolder to the btn_operate
 * view under the given root. The view must exist and be a TextView. unbind sets the field back to
 * null.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewBuildCustDetailBtnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewBuildCustDetailBtnAdapter.ViewHolder target;

  @UiThread
  public NewBuildCustDetailBtnAdapter$ViewHolder_ViewBinding(
      NewBuildCustDetailBtnAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mBtnOperate = Utils.findRequiredViewAsType(source, R.id.btn_operate, "field 'mBtnOperate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildCustDetailBtnAdapter.ViewHolder target = this.target;
    // unbind works once: target is cleared before the field, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnOperate = null;
  }
}
