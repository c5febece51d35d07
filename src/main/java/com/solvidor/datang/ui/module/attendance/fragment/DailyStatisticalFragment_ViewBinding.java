/*
 * Looks up every view of the daily statistics fragment's layout by id, stores each in the
 * fragment's fields, and routes taps on the date, region, no-network and detail views to the
 * fragment's single onClick. The constructor does all the binding at once against the inflated
 * root. unbind reverses it by clearing the same fields and removing the four click listeners, and
 * it may run only once per binding.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.attendance.widget.PieChart;
import com.solvidor.datang.ui.widget.GridViewForScrollView;

public class DailyStatisticalFragment_ViewBinding implements Unbinder {
  private DailyStatisticalFragment target;

  /**
   * The four clickable views are kept apart from the fragment's fields so that unbind can still
   * detach their listeners after it has nulled those fields.
   */
  private View tvDateView;

  private View tvRegionView;

  private View noInternetView;

  private View tvDetailView;

  @UiThread
  public DailyStatisticalFragment_ViewBinding(final DailyStatisticalFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field when the id is absent
    // from the layout or the view has another type, so the layout and the fields must change
    // together.
    target.mViewPiechart = Utils.findRequiredViewAsType(source, R.id.view_piechart, "field 'mViewPiechart'", PieChart.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
    target.mRelContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'mRelContent'", RelativeLayout.class);
    target.mGirdView = Utils.findRequiredViewAsType(source, R.id.gird_view, "field 'mGirdView'", GridViewForScrollView.class);
    // A clickable view is found first as a plain View and then cast, so one lookup serves both the
    // typed field and the listener registration.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches target.onClick
    // once. The tapped view is passed on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'mTvRegion' and method 'onClick'");
    target.mTvRegion = Utils.castView(view, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    tvRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPunch = Utils.findRequiredViewAsType(source, R.id.tv_punch, "field 'mTvPunch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_no_internet, "field 'mNoInternet' and method 'onClick'");
    target.mNoInternet = view;
    noInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mTvErr = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'mTvErr'", TextView.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onClick'");
    target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyStatisticalFragment target = this.target;
    // Clearing target first makes any later unbind fail fast instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPiechart = null;
    target.mLinContent = null;
    target.mRelContent = null;
    target.mGirdView = null;
    target.mTvDate = null;
    target.mTvRegion = null;
    target.mTvPunch = null;
    target.mNoInternet = null;
    target.mScrollview = null;
    target.mTvErr = null;
    target.mTvRefresh = null;
    target.mTvDetail = null;

    // Listeners are removed because each anonymous listener holds the fragment, and views left
    // with them would keep the fragment reachable.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvRegionView.setOnClickListener(null);
    tvRegionView = null;
    noInternetView.setOnClickListener(null);
    noInternetView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
