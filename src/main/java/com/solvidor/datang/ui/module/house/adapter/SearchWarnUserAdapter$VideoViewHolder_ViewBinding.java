/*
 * Generated binding for one user row: it looks up the checkbox, photo, name, position and role
 * text views in the inflated view and writes them into the SearchWarnUserAdapter.VideoViewHolder
 * fields, then nulls them all again when unbind is called.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SearchWarnUserAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private SearchWarnUserAdapter.VideoViewHolder target;

  @UiThread
  public SearchWarnUserAdapter$VideoViewHolder_ViewBinding(SearchWarnUserAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup checks both that the id exists in this row and that the view has the
    // expected widget type, throwing with the field name otherwise.
    target.mCbUserItem = Utils.findRequiredViewAsType(source, R.id.cb_user_item, "field 'mCbUserItem'", CheckBox.class);
    target.mImageUserPhoto = Utils.findRequiredViewAsType(source, R.id.image_user_photo, "field 'mImageUserPhoto'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_position, "field 'mTvUserPosition'", TextView.class);
    target.mTvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'mTvAgentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchWarnUserAdapter.VideoViewHolder target = this.target;
    // A second unbind throws because the target was cleared on the first; the check runs before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the holder itself may still be
    // referenced.
    target.mCbUserItem = null;
    target.mImageUserPhoto = null;
    target.mTvUserName = null;
    target.mTvUserPosition = null;
    target.mTvAgentName = null;
  }
}
