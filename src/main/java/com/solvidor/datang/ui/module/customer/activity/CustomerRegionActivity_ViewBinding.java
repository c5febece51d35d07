/*
 * Looks up the ChooseSectionsView in the CustomerRegionActivity layout, stores it in mChooseView,
 * and clears that field again on unbind.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.widget.ChooseSectionsView;

public class CustomerRegionActivity_ViewBinding implements Unbinder {
  private CustomerRegionActivity target;

  @UiThread
  public CustomerRegionActivity_ViewBinding(CustomerRegionActivity target) {
    // Uses the decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerRegionActivity_ViewBinding(CustomerRegionActivity target, View source) {
    this.target = target;

    target.mChooseView = Utils.findRequiredViewAsType(source, R.id.choose_view, "field 'mChooseView'", ChooseSectionsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerRegionActivity target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChooseView = null;
  }
}
