/*
 * Binds the seven view fields of a HouseVisitingLatestAdapter.ViewHolder to views inside one item
 * layout, and clears them again. The constructor finds each view by id under source and casts it
 * to the field's declared type. unbind nulls the same fields and drops the holder reference, so it
 * works only once per binding.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class HouseVisitingLatestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseVisitingLatestAdapter.ViewHolder target;

  @UiThread
  public HouseVisitingLatestAdapter$ViewHolder_ViewBinding(HouseVisitingLatestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name appears in that error.
    target.mTvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'mTvCustName'", TextView.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'mTvDeptName'", TextView.class);
    target.mTvCustInfo = Utils.findRequiredViewAsType(source, R.id.tv_cust_info, "field 'mTvCustInfo'", TextView.class);
    target.mLinear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'mLinear'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSeeCooperation = Utils.findRequiredViewAsType(source, R.id.tv_see_cooperation, "field 'mTvSeeCooperation'", TextView.class);
    target.mCsbRegister = Utils.findRequiredViewAsType(source, R.id.csb_register, "field 'mCsbRegister'", CommonShapeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseVisitingLatestAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is released before its fields are nulled, so any later unbind call hits
    // the check above.
    this.target = null;

    target.mTvCustName = null;
    target.mTvDeptName = null;
    target.mTvCustInfo = null;
    target.mLinear = null;
    target.mTvTime = null;
    target.mTvSeeCooperation = null;
    target.mCsbRegister = null;
  }
}
