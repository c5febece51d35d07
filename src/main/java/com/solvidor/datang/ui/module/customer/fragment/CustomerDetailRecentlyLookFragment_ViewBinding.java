/*
 * Binds the fragment's RecyclerView field to the view with id recycle_view on construction and
 * clears it on unbind. The binding holds the target only until the first unbind.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerDetailRecentlyLookFragment_ViewBinding implements Unbinder {
  private CustomerDetailRecentlyLookFragment target;

  @UiThread
  public CustomerDetailRecentlyLookFragment_ViewBinding(CustomerDetailRecentlyLookFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout has no such id or the view is
    // not a RecyclerView.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailRecentlyLookFragment target = this.target;
    // A second unbind finds the target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
