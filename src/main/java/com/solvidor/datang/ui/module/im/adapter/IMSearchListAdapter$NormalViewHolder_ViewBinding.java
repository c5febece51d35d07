/*
 * Binds the search list's normal-row holder to its one name TextView. The constructor looks the
 * view up by id in the row view and stores it on the holder. unbind clears it and may run only
 * once.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IMSearchListAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private IMSearchListAdapter.NormalViewHolder target;

  @UiThread
  public IMSearchListAdapter$NormalViewHolder_ViewBinding(IMSearchListAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or that view is not a TextView; the quoted
    // field name appears in that error.
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMSearchListAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemName = null;
  }
}
