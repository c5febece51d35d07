/*
 * Binds the four views of a TakeLookFragmentChildAdapter row to its ViewHolder and later releases
 * them. The constructor looks up each id in the row view and writes the result into the matching
 * holder field. unbind drops the stored target first and then nulls every field, so the holder no
 * longer references the views.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TakeLookFragmentChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TakeLookFragmentChildAdapter.ViewHolder target;

  @UiThread
  public TakeLookFragmentChildAdapter$ViewHolder_ViewBinding(TakeLookFragmentChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException, naming the field, when the id is missing
    // from the row or the view has another type.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mLayoutTrackListDetailLabel = Utils.findRequiredViewAsType(source, R.id.layout_track_list_detail_label, "field 'mLayoutTrackListDetailLabel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeLookFragmentChildAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvBuildName = null;
    target.mTvHouseInfo = null;
    target.mLayoutTrackListDetailLabel = null;
  }
}
