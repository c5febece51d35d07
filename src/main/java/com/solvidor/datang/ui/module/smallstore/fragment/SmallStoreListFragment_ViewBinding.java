/*
 * Connects a SmallStoreListFragment to its layout. It finds the refresh layout, the recycler list,
 * an empty-state include, four sort and filter rows with their labels, an error panel and a
 * shift-house row, and stores them in the fragment's fields. It also routes clicks to fragment
 * methods. The four sort rows and the shift button all go to onViewClicked(View), so that method
 * must tell them apart by the view it receives. The error panel calls refresh(), the light-up
 * button calls clickLightupHouse(), and the visitor image calls the no-argument onViewClicked().
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmallStoreListFragment_ViewBinding implements Unbinder {
  private SmallStoreListFragment target;

  /**
   * Each of these eight fields holds one clickable view so that unbind can remove its listener.
   * Three of them, the shift button, the light-up button and the visitor image, have no fragment
   * field at all.
   */
  private View linearSelectTimeSortView;

  private View linearSelectPriceSortView;

  private View linearSelectAreaSortView;

  private View linearSelectMoreView;

  private View relaErrView;

  private View buttonShiftHouseView;

  private View buttonLightUpHouseView;

  private View imgVisitorView;

  @UiThread
  public SmallStoreListFragment_ViewBinding(final SmallStoreListFragment target, View source) {
    this.target = target;

    target.mSmallStoreRefresh = Utils.findRequiredViewAsType(source, R.id.layout_small_store_refresh, "field 'mSmallStoreRefresh'", SmartRefreshLayout.class);
    target.mRecyclerSmallStoreList = Utils.findRequiredViewAsType(source, R.id.recycler_small_store_list, "field 'mRecyclerSmallStoreList'", RecyclerView.class);
    // The include is stored as a plain View. It is only checked for existence, not for type.
    target.mIncludeSmallStoreDefault = Utils.findRequiredView(source, R.id.include_small_store_default, "field 'mIncludeSmallStoreDefault'");
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    View view;
    // The row is found once, cast to LinearLayout for the fragment field, and given the shared
    // click handler. The same find, cast and listen sequence repeats below for the price, area and
    // more rows, each with its TextView label bound separately just before it.
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onViewClicked'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    linearSelectTimeSortView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable runs on the main thread. As a result, a fast double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_select_price_sort, "field 'mTvSelectPriceSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort' and method 'onViewClicked'");
    target.mLinearSelectPriceSort = Utils.castView(view, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort'", LinearLayout.class);
    linearSelectPriceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectAreaSort = Utils.findRequiredViewAsType(source, R.id.tv_select_area_sort, "field 'mTvSelectAreaSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort' and method 'onViewClicked'");
    target.mLinearSelectAreaSort = Utils.castView(view, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort'", LinearLayout.class);
    linearSelectAreaSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'onViewClicked'");
    target.mLinearSelectMore = Utils.castView(view, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
    linearSelectMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the sort rows, the error panel calls refresh() with no argument, so a tap on it never
    // passes through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rela_err, "field 'mRelaError' and method 'refresh'");
    target.mRelaError = Utils.castView(view, R.id.rela_err, "field 'mRelaError'", RelativeLayout.class);
    relaErrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    target.mLinearShiftHouse = Utils.findRequiredView(source, R.id.linear_shift_house, "field 'mLinearShiftHouse'");
    // Only a listener is bound for this button, with no fragment field. This binding's own
    // reference is the only handle unbind has for it.
    view = Utils.findRequiredView(source, R.id.button_shift_house, "method 'onViewClicked'");
    buttonShiftHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_light_up_house, "method 'clickLightupHouse'");
    buttonLightUpHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLightupHouse();
      }
    });
    // This handler calls the no-argument onViewClicked(), a different overload from the one the
    // sort rows and the shift button use. The tapped view is therefore not passed on.
    view = Utils.findRequiredView(source, R.id.img_visitor, "method 'onViewClicked'");
    imgVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallStoreListFragment target = this.target;
    // A repeat unbind throws here before anything changes, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared first. The listener removal below does not depend on them,
    // because it uses this binding's own view references.
    target.mSmallStoreRefresh = null;
    target.mRecyclerSmallStoreList = null;
    target.mIncludeSmallStoreDefault = null;
    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;
    target.mTvSelectPriceSort = null;
    target.mLinearSelectPriceSort = null;
    target.mTvSelectAreaSort = null;
    target.mLinearSelectAreaSort = null;
    target.mTvSelectMore = null;
    target.mLinearSelectMore = null;
    target.mRelaError = null;
    target.mLinearShiftHouse = null;

    // Each anonymous listener holds the fragment it was built with. Setting the listeners to null
    // means these views no longer keep that fragment reachable after unbinding.
    linearSelectTimeSortView.setOnClickListener(null);
    linearSelectTimeSortView = null;
    linearSelectPriceSortView.setOnClickListener(null);
    linearSelectPriceSortView = null;
    linearSelectAreaSortView.setOnClickListener(null);
    linearSelectAreaSortView = null;
    linearSelectMoreView.setOnClickListener(null);
    linearSelectMoreView = null;
    relaErrView.setOnClickListener(null);
    relaErrView = null;
    buttonShiftHouseView.setOnClickListener(null);
    buttonShiftHouseView = null;
    buttonLightUpHouseView.setOnClickListener(null);
    buttonLightUpHouseView = null;
    imgVisitorView.setOnClickListener(null);
    imgVisitorView = null;
  }
}
