/*
 * Binds the six view fields of a NewBuildReportBuildAdapter.ViewHolder when constructed, by
 * looking each id up in the given item view. unbind later nulls those fields. The constructor must
 * run before unbind, and only one unbind call is allowed, because the first call drops the target
 * reference.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.newhouse.widget.NewBuildCustMobileEditText;

public class NewBuildReportBuildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewBuildReportBuildAdapter.ViewHolder target;

  @UiThread
  public NewBuildReportBuildAdapter$ViewHolder_ViewBinding(NewBuildReportBuildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws when the id is absent from source or the view
    // has another type, and the quoted field name appears in the message.
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mEditCustomerMobie = Utils.findRequiredViewAsType(source, R.id.edit_customer_mobie, "field 'mEditCustomerMobie'", NewBuildCustMobileEditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mLinReceiver = Utils.findRequiredViewAsType(source, R.id.lin_receiver, "field 'mLinReceiver'", LinearLayout.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildReportBuildAdapter.ViewHolder target = this.target;
    // Guard against a second unbind. The target is already null by then, so there are no fields
    // left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeated call reaches the guard
    // above rather than touching a released holder.
    this.target = null;

    target.mTvBuildName = null;
    target.mIvDelete = null;
    target.mEditCustomerMobie = null;
    target.tvTime = null;
    target.mLinReceiver = null;
    target.mTvReceiver = null;
  }
}
