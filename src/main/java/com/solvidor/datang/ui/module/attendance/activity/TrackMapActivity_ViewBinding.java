/*
 * Binds TrackMapActivity's view fields to the views in its layout and routes clicks on the
 * no-internet layout to onViewClicked. All lookups happen once in the constructor, and unbind
 * undoes both the fields and the click listener. unbind may be called only once; afterwards the
 * activity's view fields are null.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.solvidor.datang.R;

public class TrackMapActivity_ViewBinding implements Unbinder {
  private TrackMapActivity target;

  /**
   * Kept only so unbind can detach the click listener from the no-internet layout later.
   */
  private View view2131298594;

  @UiThread
  public TrackMapActivity_ViewBinding(TrackMapActivity target) {
    // Searches the whole window's decor view, so it must run after the activity's content view is
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackMapActivity_ViewBinding(final TrackMapActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is of another type.
    // The quoted text names the field in that error message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mImgMapView = Utils.findRequiredViewAsType(source, R.id.img_map_view, "field 'mImgMapView'", ImageView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRankNumber = Utils.findRequiredViewAsType(source, R.id.tv_rank_number, "field 'mTvRankNumber'", TextView.class);
    target.mTvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'mTvTotalDistance'", TextView.class);
    target.mTvTotalStep = Utils.findRequiredViewAsType(source, R.id.tv_total_step, "field 'mTvTotalStep'", TextView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTvTotalTime'", TextView.class);
    // This lookup is shared by a field and a click handler, so the view is found once and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.layout_no_internet, "field 'mLayoutNoInternet' and method 'onViewClicked'");
    target.mLayoutNoInternet = Utils.castView(view, R.id.layout_no_internet, "field 'mLayoutNoInternet'", LinearLayout.class);
    view2131298594 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackMapActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mImgMapView = null;
    target.mImgHead = null;
    target.mTvName = null;
    target.mTvRankNumber = null;
    target.mTvTotalDistance = null;
    target.mTvTotalStep = null;
    target.mTvTotalTime = null;
    target.mLayoutNoInternet = null;
    target.mLinContent = null;

    // Removing the listener drops the anonymous class's hold on the activity, which nulling the
    // fields alone would not release.
    view2131298594.setOnClickListener(null);
    view2131298594 = null;
  }
}
