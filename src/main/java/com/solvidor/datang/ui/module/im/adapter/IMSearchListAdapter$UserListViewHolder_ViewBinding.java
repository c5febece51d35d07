/*
 * Binds the six views of the search list's user-row holder by id from the row view into the
 * holder's fields, and clears all six on unbind. The constructor needs a view inflated from the
 * user row layout. unbind may run only once per binding.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IMSearchListAdapter$UserListViewHolder_ViewBinding implements Unbinder {
  private IMSearchListAdapter.UserListViewHolder target;

  @UiThread
  public IMSearchListAdapter$UserListViewHolder_ViewBinding(IMSearchListAdapter.UserListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and the error names
    // the field, so a layout lacking any of these six ids fails when the holder is created.
    target.mImageUserPhoto = Utils.findRequiredViewAsType(source, R.id.image_user_photo, "field 'mImageUserPhoto'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_position, "field 'mTvUserPosition'", TextView.class);
    target.mTvContactAddress = Utils.findRequiredViewAsType(source, R.id.tv_contact_address, "field 'mTvContactAddress'", TextView.class);
    target.mIbtnCallPhone = Utils.findRequiredViewAsType(source, R.id.ibtn_call_phone, "field 'mIbtnCallPhone'", ImageButton.class);
    target.mIbtnUserInfo = Utils.findRequiredViewAsType(source, R.id.ibtn_user_info, "field 'mIbtnUserInfo'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMSearchListAdapter.UserListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes any later unbind call throw instead of
    // clearing a second time.
    this.target = null;

    target.mImageUserPhoto = null;
    target.mTvUserName = null;
    target.mTvUserPosition = null;
    target.mTvContactAddress = null;
    target.mIbtnCallPhone = null;
    target.mIbtnUserInfo = null;
  }
}
