/*
 * Binds DismantlingCommissionSettingActivity's company-total EditText and dismantling-type
 * RecyclerView to its fields, and routes debounced clicks on the save button to its no-argument
 * onViewClicked. unbind clears the two fields and the button's listener, and throws if called
 * again.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DismantlingCommissionSettingActivity_ViewBinding implements Unbinder {
  private DismantlingCommissionSettingActivity target;

  /**
   * The save button has no field on the activity; this reference exists only so unbind can clear
   * its click listener.
   */
  private View view2131296750;

  @UiThread
  public DismantlingCommissionSettingActivity_ViewBinding(
      DismantlingCommissionSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismantlingCommissionSettingActivity_ViewBinding(
      final DismantlingCommissionSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mEditCompanyTotal = Utils.findRequiredViewAsType(source, R.id.edit_company_total, "field 'mEditCompanyTotal'", EditText.class);
    target.mRecycleDismantlingType = Utils.findRequiredViewAsType(source, R.id.recycle_dismantling_type, "field 'mRecycleDismantlingType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded because this handler takes no arguments and only the
        // save button routes here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantlingCommissionSettingActivity target = this.target;
    // target was nulled by an earlier call, so a repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditCompanyTotal = null;
    target.mRecycleDismantlingType = null;

    view2131296750.setOnClickListener(null);
    view2131296750 = null;
  }
}
