/*
 * Binds the month statistics fragment's six view fields to views in the inflated layout and routes
 * taps on the no-network layout, the date label and the region label to its single onClick. The
 * constructor performs every lookup at once and fails with an error naming the field if an id is
 * missing. unbind clears the six fields, detaches the three listeners and may be called only once.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class MonthStatisticalFragment_ViewBinding implements Unbinder {
  private MonthStatisticalFragment target;

  /**
   * Clickable views are kept apart from the fragment's fields so their listeners can still be
   * removed after those fields are nulled.
   */
  private View noInternetView;

  private View tvDateView;

  private View tvRegionView;

  @UiThread
  public MonthStatisticalFragment_ViewBinding(final MonthStatisticalFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_no_internet, "field 'mNoInternet' and method 'onClick'");
    target.mNoInternet = view;
    noInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content container is bound as a plain View, so a view of any type with this id is
    // accepted.
    target.mLlContent = Utils.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.mRcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'mRcContent'", RecyclerView.class);
    target.mTvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'mTvAllNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthStatisticalFragment target = this.target;
    // A null target means unbind already ran, and throwing stops a second call from reaching views
    // that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoInternet = null;
    target.mLlContent = null;
    target.mRcContent = null;
    target.mTvAllNum = null;
    target.mTvDate = null;
    target.mTvRegion = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    noInternetView.setOnClickListener(null);
    noInternetView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvRegionView.setOnClickListener(null);
    tvRegionView = null;
  }
}
