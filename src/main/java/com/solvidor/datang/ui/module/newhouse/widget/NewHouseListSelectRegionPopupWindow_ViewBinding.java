/*
 * Connects the popup's annotated fields and click method to the inflated views. The constructor
 * looks up each required view by id, assigns it to the target and sends clicks on the background
 * and content panel to onViewClicked through debouncing listeners. unbind reverses this, nulling
 * the fields and clearing the two listeners it kept references to.
 */
package com.solvidor.datang.ui.module.newhouse.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewHouseListSelectRegionPopupWindow_ViewBinding implements Unbinder {
  private NewHouseListSelectRegionPopupWindow target;

  private View viewBg;

  private View linearContent;

  @UiThread
  public NewHouseListSelectRegionPopupWindow_ViewBinding(
      final NewHouseListSelectRegionPopupWindow target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing, naming the field in the message.
    View view;
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onViewClicked'");
    target.mViewBg = view;
    viewBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerSelectRegion = Utils.findRequiredViewAsType(source, R.id.recycler_select_region1, "field 'mRecyclerSelectRegion'", RecyclerView.class);
    target.mRecyclerSelectSection = Utils.findRequiredViewAsType(source, R.id.recycler_select_region2, "field 'mRecyclerSelectSection'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linear_content, "field 'mLinearContent' and method 'onViewClicked'");
    // linear_content must be a LinearLayout before it is assigned.
    target.mLinearContent = Utils.castView(view, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    linearContent = view;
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
    NewHouseListSelectRegionPopupWindow target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBg = null;
    target.mRecyclerSelectRegion = null;
    target.mRecyclerSelectSection = null;
    target.mLinearContent = null;

    // The listeners are removed so the views stop calling the released target.
    viewBg.setOnClickListener(null);
    viewBg = null;
    linearContent.setOnClickListener(null);
    linearContent = null;
  }
}
