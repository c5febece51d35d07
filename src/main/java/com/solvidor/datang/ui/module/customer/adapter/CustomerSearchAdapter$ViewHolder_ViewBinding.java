/*
 * Binds and releases the two views of a CustomerSearchAdapter.ViewHolder. The constructor looks up
 * each view by id inside the row's root view and stores it in the holder. unbind clears those
 * fields so the holder stops referencing them, and it may run only once per binding.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerSearchAdapter.ViewHolder target;

  @UiThread
  public CustomerSearchAdapter$ViewHolder_ViewBinding(CustomerSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string names the field so that a failed lookup (missing id or wrong view type) reports
    // which field could not be bound.
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", ImageView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerSearchAdapter.ViewHolder target = this.target;
    // A second call to unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDelete = null;
    target.mTvBuildName = null;
  }
}
