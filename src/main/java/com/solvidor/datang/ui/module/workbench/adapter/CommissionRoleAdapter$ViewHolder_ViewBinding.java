/*
 * Links the twelve views of a CommissionRoleAdapter row holder to its fields. The constructor
 * looks up each id in the inflated row view, checks the view's class and assigns it to the holder;
 * the adapter's onBindViewHolder then reads these fields. unbind sets all twelve fields back to
 * null and forgets the holder, so the row's views are no longer held through it. Calling unbind
 * twice throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommissionRoleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommissionRoleAdapter.ViewHolder target;

  @UiThread
  public CommissionRoleAdapter$ViewHolder_ViewBinding(CommissionRoleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required: if an id is absent from the row layout, or the view has a
    // different class, the lookup throws and names the field in its message.
    target.mTvSelectTypeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_type_sort, "field 'mTvSelectTypeSort'", TextView.class);
    target.mLinearSelectTypeSort = Utils.findRequiredViewAsType(source, R.id.linear_select_type_sort, "field 'mLinearSelectTypeSort'", LinearLayout.class);
    target.mLayoutWithoutUser = Utils.findRequiredViewAsType(source, R.id.layout_without_user, "field 'mLayoutWithoutUser'", RelativeLayout.class);
    target.mTvSpecialEntrustPercentTips = Utils.findRequiredViewAsType(source, R.id.tv_special_entrust_percent_tips, "field 'mTvSpecialEntrustPercentTips'", TextView.class);
    target.mImgDivideDelete = Utils.findRequiredViewAsType(source, R.id.img_divide_delete, "field 'mImgDivideDelete'", ImageView.class);
    target.mTvSpecialEntrustDivide = Utils.findRequiredViewAsType(source, R.id.tv_special_entrust_divide, "field 'mTvSpecialEntrustDivide'", TextView.class);
    target.mLinearSpecialEntrustDivide = Utils.findRequiredViewAsType(source, R.id.linear_special_entrust_divide, "field 'mLinearSpecialEntrustDivide'", LinearLayout.class);
    target.mEditDividePercent = Utils.findRequiredViewAsType(source, R.id.edit_divide_percent, "field 'mEditDividePercent'", EditText.class);
    target.mLayoutEachDivide = Utils.findRequiredViewAsType(source, R.id.layout_each_divide, "field 'mLayoutEachDivide'", RelativeLayout.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mLayoutExtType = Utils.findRequiredViewAsType(source, R.id.layout_ext_type, "field 'mLayoutExtType'", RelativeLayout.class);
    target.mLayoutRole = Utils.findRequiredViewAsType(source, R.id.layout_role, "field 'mLayoutRole'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionRoleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind fails the null check instead of
    // clearing the fields again.
    this.target = null;

    target.mTvSelectTypeSort = null;
    target.mLinearSelectTypeSort = null;
    target.mLayoutWithoutUser = null;
    target.mTvSpecialEntrustPercentTips = null;
    target.mImgDivideDelete = null;
    target.mTvSpecialEntrustDivide = null;
    target.mLinearSpecialEntrustDivide = null;
    target.mEditDividePercent = null;
    target.mLayoutEachDivide = null;
    target.mTvAdd = null;
    target.mLayoutExtType = null;
    target.mLayoutRole = null;
  }
}
