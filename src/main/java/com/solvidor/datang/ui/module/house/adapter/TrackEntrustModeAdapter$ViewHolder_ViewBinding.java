/*
 * Butter Knife binding for the entrust-mode row holder. The constructor looks up two required
 * child views in the row view and stores them in the holder's fields. unbind clears those fields
 * and drops the target, so only the first unbind succeeds.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TrackEntrustModeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrackEntrustModeAdapter.ViewHolder target;

  @UiThread
  public TrackEntrustModeAdapter$ViewHolder_ViewBinding(TrackEntrustModeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.mTvEntrustType = Utils.findRequiredViewAsType(source, R.id.tv_entrust_type, "field 'mTvEntrustType'", TextView.class);
    target.mImgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'mImgSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackEntrustModeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEntrustType = null;
    target.mImgSelected = null;
  }
}
