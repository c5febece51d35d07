/*
 * Fills the four view fields of an IMSearchChatAdapter history row holder (the avatar
 * HeadImageView and the name, message and time TextViews) by looking up their ids in the row's
 * view, and nulls them all on unbind. Each lookup also checks the found view's type, so an id that
 * maps to a different widget fails when the row is bound rather than at first use.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class IMSearchChatAdapter$HistoryListViewHolder_ViewBinding implements Unbinder {
  private IMSearchChatAdapter.HistoryListViewHolder target;

  @UiThread
  public IMSearchChatAdapter$HistoryListViewHolder_ViewBinding(
      IMSearchChatAdapter.HistoryListViewHolder target, View source) {
    this.target = target;

    target.mImageUserPhoto = Utils.findRequiredViewAsType(source, R.id.image_user_photo, "field 'mImageUserPhoto'", HeadImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvHistoryMessage = Utils.findRequiredViewAsType(source, R.id.tv_history_message, "field 'mTvHistoryMessage'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMSearchChatAdapter.HistoryListViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageUserPhoto = null;
    target.mTvUserName = null;
    target.mTvHistoryMessage = null;
    target.mTvTime = null;
  }
}
