/*
 * Generated binding that finds the building-name and follow-button TextViews in a row view, stores
 * them on the SearchBuildAttentionAdapter.ViewHolder, and nulls them on unbind.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SearchBuildAttentionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchBuildAttentionAdapter.ViewHolder target;

  @UiThread
  public SearchBuildAttentionAdapter$ViewHolder_ViewBinding(SearchBuildAttentionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, naming the field in
    // the message.
    target.mBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mBuildName'", TextView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBuildAttentionAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuildName = null;
    target.mTvAttention = null;
  }
}
