/*
 * Generated ButterKnife binding that stores the row's number TextView into the holder's field and
 * clears it on unbind. The lookup is required, so a layout without that id, or holding a view of
 * another type there, fails at construction. Unbinding twice throws because the target is nulled
 * after the first call.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CompactGatheringNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompactGatheringNumberAdapter.ViewHolder target;

  @UiThread
  public CompactGatheringNumberAdapter$ViewHolder_ViewBinding(
      CompactGatheringNumberAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised when the view is missing.
    target.mTvUnmber = Utils.findRequiredViewAsType(source, R.id.tv_unmber, "field 'mTvUnmber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactGatheringNumberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUnmber = null;
  }
}
