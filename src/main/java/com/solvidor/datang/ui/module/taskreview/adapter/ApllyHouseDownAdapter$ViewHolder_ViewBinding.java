/*
 * Fills a ViewHolder's label, new-value and old-value text views by ID from the row view, and
 * clears them on unbind; unbinding a second time throws.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ApllyHouseDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApllyHouseDownAdapter.ViewHolder target;

  @UiThread
  public ApllyHouseDownAdapter$ViewHolder_ViewBinding(ApllyHouseDownAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Shares tv_item_label with the owner row; each lookup throws if its TextView is missing from
    // the inflated layout.
    target.mTvItemLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_label, "field 'mTvItemLabel'", TextView.class);
    target.mTvNewHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_new_house_info, "field 'mTvNewHouseInfo'", TextView.class);
    target.mTvOldHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_old_house_info, "field 'mTvOldHouseInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApllyHouseDownAdapter.ViewHolder target = this.target;
    // Target becomes null after the first unbind, so later calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemLabel = null;
    target.mTvNewHouseInfo = null;
    target.mTvOldHouseInfo = null;
  }
}
