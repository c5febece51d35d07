/*
 * Wires a CompactListFragment to views in an inflated layout. The constructor looks up each view
 * by resource id under source, casts it to the field's type and stores it on the fragment. Six
 * clickable views also get debounced click listeners that call back into the fragment: the delete
 * icon calls clear(), the search row calls toSearchBuild(), and the four filter rows call OnClick
 * with the tapped view. References to those six views are kept here so unbind can detach their
 * listeners. unbind clears everything and may succeed only once per binding.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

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

public class CompactListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null is what marks the binding as
   * cleared.
   */
  private CompactListFragment target;

  /**
   * This field and the five below are kept only so unbind can remove the click listeners. They are
   * not handed to the fragment under these names.
   */
  private View mImgDeleteView;

  private View mLinearSearchBuildView;

  private View mLinearSelectTimeSortView;

  private View mLinearSelectSerialSortView;

  private View mLinearSelectAuditSortView;

  private View mLinearSelectMoreView;

  @UiThread
  public CompactListFragment_ViewBinding(final CompactListFragment target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is missing under source or the view has
    // another type. The quoted text names the field in that error message.
    target.mTvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    View view;
    // The view is found once and then cast, because the same object serves as both the typed field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'clear'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    mImgDeleteView = view;
    // The debouncing listener ignores further clicks on any such listener until the first click
    // has been processed. This keeps a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'toSearchBuild'");
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    mLinearSearchBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearchBuild();
      }
    });
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'OnClick'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    mLinearSelectTimeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The four filter rows share OnClick and pass the clicked view, so the fragment must tell
        // the rows apart by that view, for example by its id.
        target.OnClick(p0);
      }
    });
    target.mTvSelectSerialSort = Utils.findRequiredViewAsType(source, R.id.tv_select_serial_sort, "field 'mTvSelectSerialSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_serial_sort, "field 'mLinearSelectSerialSort' and method 'OnClick'");
    target.mLinearSelectSerialSort = Utils.castView(view, R.id.linear_select_serial_sort, "field 'mLinearSelectSerialSort'", LinearLayout.class);
    mLinearSelectSerialSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvSelectAuditSort = Utils.findRequiredViewAsType(source, R.id.tv_select_audit_sort, "field 'mTvSelectAuditSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_audit_sort, "field 'mLinearSelectAuditSort' and method 'OnClick'");
    target.mLinearSelectAuditSort = Utils.castView(view, R.id.linear_select_audit_sort, "field 'mLinearSelectAuditSort'", LinearLayout.class);
    mLinearSelectAuditSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'OnClick'");
    target.mLinearSelectMore = Utils.castView(view, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
    mLinearSelectMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These last three views have no click handler, so no separate reference is kept for them.
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied, checked and then nulled before any other cleanup. A second unbind
    // therefore throws IllegalStateException instead of touching views that are already released.
    CompactListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its hold on the old layout, so the views are not
    // reached after unbind.
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mLinearSearchBuild = null;
    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;
    target.mTvSelectSerialSort = null;
    target.mLinearSelectSerialSort = null;
    target.mTvSelectAuditSort = null;
    target.mLinearSelectAuditSort = null;
    target.mTvSelectMore = null;
    target.mLinearSelectMore = null;
    target.mRecyclerHouseIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;

    // These references are non-null here, because the constructor either sets all six or throws
    // first. The listeners are removed before the reference is dropped, since afterwards nothing
    // could reach the view to detach them.
    mImgDeleteView.setOnClickListener(null);
    mImgDeleteView = null;
    mLinearSearchBuildView.setOnClickListener(null);
    mLinearSearchBuildView = null;
    mLinearSelectTimeSortView.setOnClickListener(null);
    mLinearSelectTimeSortView = null;
    mLinearSelectSerialSortView.setOnClickListener(null);
    mLinearSelectSerialSortView = null;
    mLinearSelectAuditSortView.setOnClickListener(null);
    mLinearSelectAuditSortView = null;
    mLinearSelectMoreView.setOnClickListener(null);
    mLinearSelectMoreView = null;
  }
}
