/*
 * Looks up the fragment's RecyclerView in a root view, stores it in the fragment, and clears it
 * again in unbind, as a ButterKnife Unbinder.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerTakeLookHouseFragment_ViewBinding implements Unbinder {
  private CustomerTakeLookHouseFragment target;

  @UiThread
  public CustomerTakeLookHouseFragment_ViewBinding(CustomerTakeLookHouseFragment target,
      View source) {
    this.target = target;

      // Throws if the layout lacks this id, naming the field in the message.
      target.mRecyclerCustomerTakeLookHouse = Utils.findRequiredViewAsType(source, R.id.recycler_customer_take_look_house, "field 'mRecyclerCustomerTakeLookHouse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTakeLookHouseFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

      target.mRecyclerCustomerTakeLookHouse = null;
  }
}
