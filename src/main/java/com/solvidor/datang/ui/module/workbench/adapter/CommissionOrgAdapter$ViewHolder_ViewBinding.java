/*
 * Connects each view field of a CommissionOrgAdapter.ViewHolder to its child view in an inflated
 * row, and later clears those fields. The constructor finds every view once, by id and expected
 * class. unbind then nulls the same fields and drops the holder reference, so each binding can be
 * cleared only once.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommissionOrgAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private CommissionOrgAdapter.ViewHolder target;

  @UiThread
  public CommissionOrgAdapter$ViewHolder_ViewBinding(CommissionOrgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, fails at once with an
    // exception whose message quotes the field description passed here.
    target.mTvCommissionOrg = Utils.findRequiredViewAsType(source, R.id.tv_commission_org, "field 'mTvCommissionOrg'", TextView.class);
    target.mTvCommissionTypeAdd = Utils.findRequiredViewAsType(source, R.id.tv_commission_type_add, "field 'mTvCommissionTypeAdd'", TextView.class);
    target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'mImgMore'", ImageView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mTvCommissionRole = Utils.findRequiredViewAsType(source, R.id.tv_commission_role, "field 'mTvCommissionRole'", TextView.class);
    target.mEditPercent = Utils.findRequiredViewAsType(source, R.id.edit_percent, "field 'mEditPercent'", EditText.class);
    target.mRecycleCommissionRole = Utils.findRequiredViewAsType(source, R.id.recycle_commission_role, "field 'mRecycleCommissionRole'", RecyclerView.class);
    target.mLayoutCommissionAdd = Utils.findRequiredViewAsType(source, R.id.layout_commission_add, "field 'mLayoutCommissionAdd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionOrgAdapter.ViewHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommissionOrg = null;
    target.mTvCommissionTypeAdd = null;
    target.mImgDelete = null;
    target.mImgMore = null;
    target.mEditContent = null;
    target.mTvCommissionRole = null;
    target.mEditPercent = null;
    target.mRecycleCommissionRole = null;
    target.mLayoutCommissionAdd = null;
  }
}
