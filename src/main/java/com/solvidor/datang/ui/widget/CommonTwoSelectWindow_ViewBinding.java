/*
 * Binds CommonTwoSelectWindow's views. It finds the background view, the content panel and both
 * RecyclerViews in the popup's content view, and routes clicks on the background and the panel to
 * onViewClicked. The views that hold listeners are kept in fields so unbind can detach them.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommonTwoSelectWindow_ViewBinding implements Unbinder {
  private CommonTwoSelectWindow target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131303311;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131298961;

  @UiThread
  public CommonTwoSelectWindow_ViewBinding(final CommonTwoSelectWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onViewClicked'");
    target.mViewBg = view;
    view2131303311 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the next frame after a
    // handled click, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_content, "field 'mLinearContent' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a LinearLayout.
    target.mLinearContent = Utils.castView(view, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    view2131298961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerSelectLeft = Utils.findRequiredViewAsType(source, R.id.recycler_select_left, "field 'mRecyclerSelectLeft'", RecyclerView.class);
    target.mRecyclerSelectRight = Utils.findRequiredViewAsType(source, R.id.recycler_select_right, "field 'mRecyclerSelectRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTwoSelectWindow target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBg = null;
    target.mLinearContent = null;
    target.mRecyclerSelectLeft = null;
    target.mRecyclerSelectRight = null;

    // Removing the listeners stops later clicks from calling into the detached window.
    view2131303311.setOnClickListener(null);
    view2131303311 = null;
    view2131298961.setOnClickListener(null);
    view2131298961 = null;
  }
}
