/*
 * Binds the views of one key log row to the fields of PropertyKeyLogListAdapter.ViewHolder and
 * later releases them. The constructor looks up each view by id under source and stores it on the
 * holder. unbind() then drops every reference so the row views can be collected. Construction must
 * come before unbind(), and unbind() may run only once.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class PropertyKeyLogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PropertyKeyLogListAdapter.ViewHolder target;

  @UiThread
  public PropertyKeyLogListAdapter$ViewHolder_ViewBinding(PropertyKeyLogListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequired lookup throws when the id is absent from the inflated row or the view has
    // another type, and the quoted field name goes into that error message.
    target.mViewPoint = Utils.findRequiredViewAsType(source, R.id.view_point, "field 'mViewPoint'", CommonShapeButton.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mTvLogDate = Utils.findRequiredViewAsType(source, R.id.tv_log_date, "field 'mTvLogDate'", TextView.class);
    target.mTvLogType = Utils.findRequiredViewAsType(source, R.id.tv_log_type, "field 'mTvLogType'", TextView.class);
    target.mTvLogTime = Utils.findRequiredViewAsType(source, R.id.tv_log_time, "field 'mTvLogTime'", TextView.class);
    target.mTvBorrower = Utils.findRequiredViewAsType(source, R.id.tv_borrower, "field 'mTvBorrower'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyKeyLogListAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind() fails here instead of quietly
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPoint = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mTvLogDate = null;
    target.mTvLogType = null;
    target.mTvLogTime = null;
    target.mTvBorrower = null;
    target.mTvPhone = null;
    target.mTvAgent = null;
  }
}
