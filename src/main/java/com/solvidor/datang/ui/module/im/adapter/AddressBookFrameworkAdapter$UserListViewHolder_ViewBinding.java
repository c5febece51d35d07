/*
 * Looks up the checkbox, photo, name, position, call button and message button of a
 * UserListViewHolder row by id inside the row view, and stores them in the holder so the adapter
 * can fill them for each position. unbind nulls all six fields and the stored target. Calling
 * unbind a second time throws because the target is already gone.
 */
package com.solvidor.datang.ui.module.im.adapter;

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

public class AddressBookFrameworkAdapter$UserListViewHolder_ViewBinding implements Unbinder {
  private AddressBookFrameworkAdapter.UserListViewHolder target;

  @UiThread
  public AddressBookFrameworkAdapter$UserListViewHolder_ViewBinding(
      AddressBookFrameworkAdapter.UserListViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, so all six
    // fields are non-null once construction finishes.
    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    target.mImageUserPhoto = Utils.findRequiredViewAsType(source, R.id.image_user_photo, "field 'mImageUserPhoto'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_position, "field 'mTvUserPosition'", TextView.class);
    target.mIbtnCallPhone = Utils.findRequiredViewAsType(source, R.id.ibtn_call_phone, "field 'mIbtnCallPhone'", ImageButton.class);
    target.mIbtnSendMessage = Utils.findRequiredViewAsType(source, R.id.ibtn_send_message, "field 'mIbtnSendMessage'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookFrameworkAdapter.UserListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call reaches the null check and
    // throws instead of repeating the work.
    this.target = null;

    target.mCbItem = null;
    target.mImageUserPhoto = null;
    target.mTvUserName = null;
    target.mTvUserPosition = null;
    target.mIbtnCallPhone = null;
    target.mIbtnSendMessage = null;
  }
}
