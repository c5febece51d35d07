/*
 * Fills a NewBuildCustTrackAdapter.ViewHolder's view fields from its row view and clears them on
 * unbind, which may run only once.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.AvatarImageView;

public class NewBuildCustTrackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewBuildCustTrackAdapter.ViewHolder target;

  @UiThread
  public NewBuildCustTrackAdapter$ViewHolder_ViewBinding(NewBuildCustTrackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup casts the view found by id, and it fails at bind time if the view is
    // missing or of another type.
    target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvTrackContent = Utils.findRequiredViewAsType(source, R.id.tv_track_content, "field 'mTvTrackContent'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.img_broker_avatar, "field 'mAvatar'", AvatarImageView.class);
    // The divider is looked up as a plain View, so no cast is checked.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildCustTrackAdapter.ViewHolder target = this.target;
    // A null target marks an unbind that has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTrackTime = null;
    target.mTvPosition = null;
    target.mTvTrackContent = null;
    target.mAvatar = null;
    target.mLine1 = null;
  }
}
