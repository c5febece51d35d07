/*
 * Attaches the header holder's two total labels and add icon: the constructor looks each view up
 * by id in the header layout, checks its type and assigns it to the holder, failing on a missing
 * view, while unbind sets those fields back to null.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class FinancialPayAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private FinancialPayAdapter.HeadViewHolder target;

  @UiThread
  public FinancialPayAdapter$HeadViewHolder_ViewBinding(FinancialPayAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.mTvReceivableAmount = Utils.findRequiredViewAsType(source, R.id.tv_receivable_amount, "field 'mTvReceivableAmount'", TextView.class);
    target.mTvPaidInAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_in_amount, "field 'mTvPaidInAmount'", TextView.class);
    target.mImgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'mImgAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialPayAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields means unbind works once per binding; a repeat
    // call hits the check above and throws.
    this.target = null;

    target.mTvReceivableAmount = null;
    target.mTvPaidInAmount = null;
    target.mImgAdd = null;
  }
}
