/*
 * Binds views from the fragment's inflated layout to fields of PersonSportFragment and sends
 * clicks on three of them to its onViewClicked. The constructor looks up each id in source, casts
 * the view to the field's type and stores it in the target. For the date label, the no-internet
 * layout and the sport guide image it also keeps its own reference, so unbind can remove their
 * click listeners. unbind nulls every bound field, detaches those listeners, and may succeed only
 * once per binding.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.solvidor.datang.R;

public class PersonSportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private PersonSportFragment target;

  /**
   * These three views get private references because their click listeners must be removed in
   * unbind, after the fragment's fields have already been nulled.
   */
  private View tvDateView;

  private View layoutNoInternetView;

  private View imgSportGuideView;

  @UiThread
  public PersonSportFragment_ViewBinding(final PersonSportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method so that error message points at what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so one tap cannot
    // fire onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked with the clicked view, so the fragment
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRankNumber = Utils.findRequiredViewAsType(source, R.id.tv_rank_number, "field 'mTvRankNumber'", TextView.class);
    target.mTvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'mTvTotalDistance'", TextView.class);
    target.mTvTotalStep = Utils.findRequiredViewAsType(source, R.id.tv_total_step, "field 'mTvTotalStep'", TextView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTvTotalTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.layout_no_internet, "field 'mNoInternet' and method 'onViewClicked'");
    // Stored as a plain View with no cast, so any view type may sit at layout_no_internet.
    target.mNoInternet = view;
    layoutNoInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mLinShareAll = Utils.findRequiredViewAsType(source, R.id.lin_share_all, "field 'mLinShareAll'", LinearLayout.class);
    target.mLinShareTop = Utils.findRequiredViewAsType(source, R.id.lin_share_top, "field 'mLinShareTop'", LinearLayout.class);
    target.mImgMapView = Utils.findRequiredViewAsType(source, R.id.img_map_view, "field 'mImgMapView'", ImageView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mEmptyView'", LinearLayout.class);
    target.mTvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
    target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'mSwitchBtn'", Switch.class);
    view = Utils.findRequiredView(source, R.id.img_sport_guide, "field 'mImgSportGuide' and method 'onViewClicked'");
    target.mImgSportGuide = Utils.castView(view, R.id.img_sport_guide, "field 'mImgSportGuide'", ImageView.class);
    imgSportGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonSportFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a call after this point also sees the bindings as gone.
    this.target = null;

    target.mTvDate = null;
    target.mImgHead = null;
    target.mTvName = null;
    target.mTvRankNumber = null;
    target.mTvTotalDistance = null;
    target.mTvTotalStep = null;
    target.mTvTotalTime = null;
    target.mRecyclerView = null;
    target.mMapView = null;
    target.mNoInternet = null;
    target.mScrollview = null;
    target.mLinShareAll = null;
    target.mLinShareTop = null;
    target.mImgMapView = null;
    target.mEmptyView = null;
    target.mTvSwitch = null;
    target.mSwitchBtn = null;
    target.mImgSportGuide = null;

    // Each anonymous listener captures target, so leaving it on a view would keep the fragment
    // reachable for as long as the view lives.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    layoutNoInternetView.setOnClickListener(null);
    layoutNoInternetView = null;
    imgSportGuideView.setOnClickListener(null);
    imgSportGuideView = null;
  }
}
