/*
 * Binds NewHouseListFragment's layout to its fields and click handlers with ButterKnife. The
 * constructor looks up each view by id in the source view, casts it to the field's type and stores
 * it on the fragment. For clickable views it also attaches a debouncing listener that forwards to
 * refreshData, onViewClicked, gotoSearchActivity or deleteText. References to every view that got
 * a listener are kept here so unbind can detach them. Binding must happen after the layout is
 * inflated, and unbind may be called only once, after which the fragment's view fields are null.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewHouseListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private NewHouseListFragment target;

  /**
   * Each view field here keeps a view that received a click listener so unbind can remove it,
   * including the back and choose buttons that have no field on the fragment.
   */
  private View viewLayoutStatus;

  private View viewLinearSelectRegion;

  private View viewLinearSelectType;

  private View viewLinearSelectPrice;

  private View viewLinearSelectSource;

  private View viewLinearSearchBuild;

  private View viewImgDelete;

  private View viewIbtnBack;

  private View viewBtnChoose;

  /**
   * Must run on the main thread; each findRequired call throws IllegalStateException naming the
   * field or method if the id is missing from the layout, so a layout that drops any of these ids
   * fails here rather than later.
   */
  @UiThread
  public NewHouseListFragment_ViewBinding(final NewHouseListFragment target, View source) {
    this.target = target;

    target.mTvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'mTvSelectRegion'", TextView.class);
    target.mTvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'mTvSelectType'", TextView.class);
    target.mTvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'mTvSelectPrice'", TextView.class);
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    // The status view is stored as a field and also made clickable, so a tap on it calls
    // refreshData.
    View view = Utils.findRequiredView(source, R.id.layout_status, "field 'mLayoutStatus' and method 'refreshData'");
    target.mLayoutStatus = Utils.castView(view, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    viewLayoutStatus = view;
    // DebouncingOnClickListener ignores any debounced click that arrives before the main thread
    // re-enables clicks after the previous one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshData();
      }
    });
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_select_region, "field 'mLinearSelectRegion' and method 'onViewClicked'");
    target.mLinearSelectRegion = Utils.castView(view, R.id.linear_select_region, "field 'mLinearSelectRegion'", LinearLayout.class);
    viewLinearSelectRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The four filter rows, the back button and the choose button all share onViewClicked; the
        // clicked view is passed through so the fragment can tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_select_type, "field 'mLinearSelectType' and method 'onViewClicked'");
    target.mLinearSelectType = Utils.castView(view, R.id.linear_select_type, "field 'mLinearSelectType'", LinearLayout.class);
    viewLinearSelectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_select_price, "field 'mLinearSelectPrice' and method 'onViewClicked'");
    target.mLinearSelectPrice = Utils.castView(view, R.id.linear_select_price, "field 'mLinearSelectPrice'", LinearLayout.class);
    viewLinearSelectPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_select_source, "field 'mLinearSelectSource' and method 'onViewClicked'");
    target.mLinearSelectSource = Utils.castView(view, R.id.linear_select_source, "field 'mLinearSelectSource'", LinearLayout.class);
    viewLinearSelectSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // The view with id frame is kept only as a plain View, with no cast and no click handler.
    target.mViewChooseBuild = Utils.findRequiredView(source, R.id.frame, "field 'mViewChooseBuild'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'gotoSearchActivity'");
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    viewLinearSearchBuild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSearchActivity();
      }
    });
    target.mTvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'deleteText'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    viewImgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteText();
      }
    });
    target.mRelTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'mRelTitle'", RelativeLayout.class);
    // The back and choose buttons are bound only for their clicks; nothing is written to the
    // fragment for them.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
    viewIbtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose, "method 'onViewClicked'");
    viewBtnChoose = view;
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
    NewHouseListFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old layout, so any use of
    // them after unbind sees null.
    target.mTvSelectRegion = null;
    target.mTvSelectType = null;
    target.mTvSelectPrice = null;
    target.mTvSelectMore = null;
    target.mRecyclerHouseIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mLinearSelectRegion = null;
    target.mLinearSelectType = null;
    target.mLinearSelectPrice = null;
    target.mLinearSelectSource = null;
    target.mTvTip = null;
    target.mViewChooseBuild = null;
    target.mTvTitle = null;
    target.mLinearSearchBuild = null;
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mRelTitle = null;

    // Listeners are removed from the kept views so those views no longer hold the fragment through
    // the anonymous listener classes.
    viewLayoutStatus.setOnClickListener(null);
    viewLayoutStatus = null;
    viewLinearSelectRegion.setOnClickListener(null);
    viewLinearSelectRegion = null;
    viewLinearSelectType.setOnClickListener(null);
    viewLinearSelectType = null;
    viewLinearSelectPrice.setOnClickListener(null);
    viewLinearSelectPrice = null;
    viewLinearSelectSource.setOnClickListener(null);
    viewLinearSelectSource = null;
    viewLinearSearchBuild.setOnClickListener(null);
    viewLinearSearchBuild = null;
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
    viewIbtnBack.setOnClickListener(null);
    viewIbtnBack = null;
    viewBtnChoose.setOnClickListener(null);
    viewBtnChoose = null;
  }
}
