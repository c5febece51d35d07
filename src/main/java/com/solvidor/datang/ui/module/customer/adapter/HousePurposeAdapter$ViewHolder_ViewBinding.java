/*
 * Connects the checkbox in a purpose row layout to the mCheckBox field of a HousePurposeAdapter
 * row holder, and detaches it again on unbind.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HousePurposeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HousePurposeAdapter.ViewHolder target;

  @UiThread
  public HousePurposeAdapter$ViewHolder_ViewBinding(HousePurposeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the layout has no R.id.checkbox view or that view is not a CheckBox,
    // and the quoted field name appears in the error.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePurposeAdapter.ViewHolder target = this.target;
    // Unbinding works once. A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
  }
}
