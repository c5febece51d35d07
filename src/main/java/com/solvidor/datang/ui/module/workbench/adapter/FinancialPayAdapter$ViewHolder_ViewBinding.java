/*
 * Wires the ten views of one content row into FinancialPayAdapter.ViewHolder: the constructor
 * finds each view by id in the row layout, checks its type and stores it in the holder's matching
 * field, throwing if any required view is absent. unbind reverses this by setting every field back
 * to null, and it works only once per binding.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class FinancialPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinancialPayAdapter.ViewHolder target;

  @UiThread
  public FinancialPayAdapter$ViewHolder_ViewBinding(FinancialPayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'mImgState'", ImageView.class);
    target.mTvReceivePay = Utils.findRequiredViewAsType(source, R.id.tv_receive_pay, "field 'mTvReceivePay'", TextView.class);
    target.mTvShouldMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_should_money_type, "field 'mTvShouldMoneyType'", TextView.class);
    target.mTvActualMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_actual_money_type, "field 'mTvActualMoneyType'", TextView.class);
    target.mTvCostType = Utils.findRequiredViewAsType(source, R.id.tv_cost_type, "field 'mTvCostType'", TextView.class);
    target.mTvUserNameTime = Utils.findRequiredViewAsType(source, R.id.tv_user_name_time, "field 'mTvUserNameTime'", TextView.class);
    target.mTvReceivable = Utils.findRequiredViewAsType(source, R.id.tv_receivable, "field 'mTvReceivable'", TextView.class);
    target.mTvHasReceived = Utils.findRequiredViewAsType(source, R.id.tv_has_received, "field 'mTvHasReceived'", TextView.class);
    target.mTvOfficialReceipts = Utils.findRequiredViewAsType(source, R.id.tv_official_receipts, "field 'mTvOfficialReceipts'", TextView.class);
    // The nested list that FinancialPayAdapter fills with a row's actual receipts when that row's
    // pfActual is "0".
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialPayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind call fail the check above and throw,
    // instead of clearing the fields a second time.
    this.target = null;

    target.mImgState = null;
    target.mTvReceivePay = null;
    target.mTvShouldMoneyType = null;
    target.mTvActualMoneyType = null;
    target.mTvCostType = null;
    target.mTvUserNameTime = null;
    target.mTvReceivable = null;
    target.mTvHasReceived = null;
    target.mTvOfficialReceipts = null;
    target.mRecyclerView = null;
  }
}
