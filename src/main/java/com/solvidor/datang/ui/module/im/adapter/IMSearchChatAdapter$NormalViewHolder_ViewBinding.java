/*
 * Binds the single name TextView of an IMSearchChatAdapter plain row holder by id from the row's
 * view; on unbind it drops the holder reference before nulling the field, so unbind works once and
 * a repeat call throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IMSearchChatAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private IMSearchChatAdapter.NormalViewHolder target;

  @UiThread
  public IMSearchChatAdapter$NormalViewHolder_ViewBinding(IMSearchChatAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMSearchChatAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemName = null;
  }
}
