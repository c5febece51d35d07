/*
 * Binds the label and building text views of one CustomerHouseIntentionAdapter row from the row's
 * root view into the holder, and throws if either id is missing or is not a TextView. unbind
 * clears both fields and throws if it is called again.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerHouseIntentionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerHouseIntentionAdapter.ViewHolder target;

  @UiThread
  public CustomerHouseIntentionAdapter$ViewHolder_ViewBinding(CustomerHouseIntentionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvLabelBusinessDistrict = Utils.findRequiredViewAsType(source, R.id.tv_label_business_district, "field 'mTvLabelBusinessDistrict'", TextView.class);
    target.mTvBusinessDistrict = Utils.findRequiredViewAsType(source, R.id.tv_business_district, "field 'mTvBusinessDistrict'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerHouseIntentionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, which is what the null check above
    // relies on.
    this.target = null;

    target.mTvLabelBusinessDistrict = null;
    target.mTvBusinessDistrict = null;
  }
}
