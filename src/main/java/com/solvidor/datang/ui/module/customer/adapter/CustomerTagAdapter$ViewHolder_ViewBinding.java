/*
 * Binds and releases the single tv_introduce TextView of a CustomerTagAdapter.ViewHolder. The
 * constructor finds the view in the row and stores it in mTvIntroduce, and unbind sets both the
 * holder reference and that field to null.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerTagAdapter.ViewHolder target;

  @UiThread
  public CustomerTagAdapter$ViewHolder_ViewBinding(CustomerTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTagAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIntroduce = null;
  }
}
