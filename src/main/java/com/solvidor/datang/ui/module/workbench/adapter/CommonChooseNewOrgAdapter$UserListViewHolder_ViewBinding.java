/*
 * Binds eight child views of a UserListViewHolder row from a source view onto the holder's fields,
 * and clears them again in unbind(). The constructor fills in the checkbox, the photo, name,
 * position and agent-name views, the call and message buttons, and the root container. Each id
 * must exist in the layout and, where a class is given, be of that type, or construction fails.
 * unbind() may run only once: it nulls target first, so a later call finds nothing and throws.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommonChooseNewOrgAdapter$UserListViewHolder_ViewBinding implements Unbinder {
  private CommonChooseNewOrgAdapter.UserListViewHolder target;

  @UiThread
  public CommonChooseNewOrgAdapter$UserListViewHolder_ViewBinding(
      CommonChooseNewOrgAdapter.UserListViewHolder target, View source) {
    this.target = target;

    // This must be a CheckBox, since the adapter sets its checked, enabled and visibility state on
    // every bind.
    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    target.mImageUserPhoto = Utils.findRequiredViewAsType(source, R.id.image_user_photo, "field 'mImageUserPhoto'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_position, "field 'mTvUserPosition'", TextView.class);
    target.mIbtnCallPhone = Utils.findRequiredViewAsType(source, R.id.ibtn_call_phone, "field 'mIbtnCallPhone'", ImageButton.class);
    target.mIbtnSendMessage = Utils.findRequiredViewAsType(source, R.id.ibtn_send_message, "field 'mIbtnSendMessage'", ImageButton.class);
    target.mTvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'mTvAgentName'", TextView.class);
    // The root is kept as a plain View because the holder only changes its padding.
    target.mLlRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
  }

  @CallSuper
  @Override
  public void unbind() {
    CommonChooseNewOrgAdapter.UserListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbItem = null;
    target.mImageUserPhoto = null;
    target.mTvUserName = null;
    target.mTvUserPosition = null;
    target.mIbtnCallPhone = null;
    target.mIbtnSendMessage = null;
    target.mTvAgentName = null;
    target.mLlRoot = null;
  }
}
