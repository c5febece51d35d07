/*
 * Looks up six views of a NormalViewHolder row inside a source view, stores them on the holder's
 * fields, and later nulls those fields in unbind() so the holder lets go of its views. Every
 * lookup is required, so the constructor fails if the layout lacks one of the ids. The quoted
 * field name is used in that error. Views typed only as View are taken without a class check.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommonChooseNewOrgAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private CommonChooseNewOrgAdapter.NormalViewHolder target;

  @UiThread
  public CommonChooseNewOrgAdapter$NormalViewHolder_ViewBinding(
      CommonChooseNewOrgAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
    target.mTvSubordinate = Utils.findRequiredViewAsType(source, R.id.tv_subordinate, "field 'mTvSubordinate'", TextView.class);
    // R.id.view goes to mViewLine and R.id.view_line goes to mViewLine10, so the field names do
    // not mirror the ids.
    target.mViewLine = Utils.findRequiredView(source, R.id.view, "field 'mViewLine'");
    target.mViewLine10 = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine10'");
    target.mRlRoot = Utils.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
  }

  @CallSuper
  @Override
  public void unbind() {
    CommonChooseNewOrgAdapter.NormalViewHolder target = this.target;
    // A second unbind() throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbItem = null;
    target.mTvItemName = null;
    target.mTvSubordinate = null;
    target.mViewLine = null;
    target.mViewLine10 = null;
    target.mRlRoot = null;
  }
}
