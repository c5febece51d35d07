/*
 * Looks up the fram_customer_file container for CustomerFileActivity and assigns it to
 * mFramCustomerFile. unbind clears that field again and throws if called twice.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerFileActivity_ViewBinding implements Unbinder {
  private CustomerFileActivity target;

  @UiThread
  public CustomerFileActivity_ViewBinding(CustomerFileActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerFileActivity_ViewBinding(CustomerFileActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a FrameLayout.
    target.mFramCustomerFile = Utils.findRequiredViewAsType(source, R.id.fram_customer_file, "field 'mFramCustomerFile'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.mFramCustomerFile = null;
  }
}
