/*
 * Fills an OwnerViewHolder's five views, a label plus a list and an empty-state text for both new
 * and old owners, by ID from the row view. Unbind nulls the same five fields and may be called
 * only once.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ApllyHouseDownAdapter$OwnerViewHolder_ViewBinding implements Unbinder {
  private ApllyHouseDownAdapter.OwnerViewHolder target;

  @UiThread
  public ApllyHouseDownAdapter$OwnerViewHolder_ViewBinding(ApllyHouseDownAdapter.OwnerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its ID is missing from the row layout or has a different view type, so
    // item_apply_house_down_owner_info must contain all five IDs.
    target.mTvItemLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_label, "field 'mTvItemLabel'", TextView.class);
    target.mRecNewOwnerInfo = Utils.findRequiredViewAsType(source, R.id.rec_new_owner_info, "field 'mRecNewOwnerInfo'", RecyclerView.class);
    target.mTvNewOwnerEmpty = Utils.findRequiredViewAsType(source, R.id.tv_new_owner_empty, "field 'mTvNewOwnerEmpty'", TextView.class);
    target.mRecOldOwnerInfo = Utils.findRequiredViewAsType(source, R.id.rec_old_owner_info, "field 'mRecOldOwnerInfo'", RecyclerView.class);
    target.mTvOldOwnerEmpty = Utils.findRequiredViewAsType(source, R.id.tv_old_owner_empty, "field 'mTvOldOwnerEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApllyHouseDownAdapter.OwnerViewHolder target = this.target;
    // Fails on a repeat unbind, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemLabel = null;
    target.mRecNewOwnerInfo = null;
    target.mTvNewOwnerEmpty = null;
    target.mRecOldOwnerInfo = null;
    target.mTvOldOwnerEmpty = null;
  }
}
