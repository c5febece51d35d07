/*
 * Binds EliteSportActivity to its layout. The constructor finds each required view by id, casts it
 * and stores it in the activity, and routes clicks on the date text and the sport guide image to
 * onViewClicked. unbind undoes this by nulling every bound field and detaching both listeners, and
 * may run only once per binding.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EliteSportActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where a null value marks the binding as already released.
   */
  private EliteSportActivity target;

  /**
   * References to the two clickable views are kept only so unbind can remove their listeners.
   */
  private View tvDateView;

  private View imgSportGuideView;

  @UiThread
  public EliteSportActivity_ViewBinding(EliteSportActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EliteSportActivity_ViewBinding(EliteSportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the tree, using the quoted description
    // in its error message.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled on the main thread, so rapid taps trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onViewClicked, so that method has to branch on the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    // Each lookup also checks the type and fails if the view with that id is not of the expected
    // class.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRankNumber = Utils.findRequiredViewAsType(source, R.id.tv_rank_number, "field 'mTvRankNumber'", TextView.class);
    target.mTvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'mTvTotalDistance'", TextView.class);
    target.mTvTotalStep = Utils.findRequiredViewAsType(source, R.id.tv_total_step, "field 'mTvTotalStep'", TextView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTvTotalTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mLinShare = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'mLinShare'", LinearLayout.class);
    target.mImgMapView = Utils.findRequiredViewAsType(source, R.id.img_map_view, "field 'mImgMapView'", ImageView.class);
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
    target.mImagShareApp = Utils.findRequiredViewAsType(source, R.id.img_share_app, "field 'mImagShareApp'", ImageView.class);
    target.mLinTrajectory = Utils.findRequiredViewAsType(source, R.id.lin_trajectory, "field 'mLinTrajectory'", LinearLayout.class);
    target.mImgShadow = Utils.findRequiredViewAsType(source, R.id.img_shadow, "field 'mImgShadow'", ImageView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EliteSportActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.mLinShare = null;
    target.mImgMapView = null;
    target.mTvSwitch = null;
    target.mSwitchBtn = null;
    target.mImgSportGuide = null;
    target.mImagShareApp = null;
    target.mLinTrajectory = null;
    target.mImgShadow = null;
    target.mLayoutRefresh = null;
    target.mLayoutStatus = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // the views no longer keep it reachable.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    imgSportGuideView.setOnClickListener(null);
    imgSportGuideView = null;
  }
}
