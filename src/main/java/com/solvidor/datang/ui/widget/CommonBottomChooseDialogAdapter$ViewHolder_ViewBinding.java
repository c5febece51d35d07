/*
 * Connects the adapter ViewHolder's mBtnCheck field to the btn_check Button in its item view, and
 * clears that field again on unbind.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommonBottomChooseDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonBottomChooseDialogAdapter.ViewHolder target;

  @UiThread
  public CommonBottomChooseDialogAdapter$ViewHolder_ViewBinding(
      CommonBottomChooseDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if btn_check is absent or is not a Button.
    target.mBtnCheck = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'mBtnCheck'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonBottomChooseDialogAdapter.ViewHolder target = this.target;
    // A second unbind call is rejected with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCheck = null;
  }
}
