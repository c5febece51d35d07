/*
 * Binds MyPlotFragment's text view and list from an inflated layout, and routes clicks on the plot
 * row to toMyPlot. The constructor looks up each required view by id and throws on a missing or
 * wrongly typed view. unbind clears the fragment fields and the row's listener, and may run only
 * once.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class MyPlotFragment_ViewBinding implements Unbinder {
  private MyPlotFragment target;

  /**
   * Kept so unbind can detach the click listener it attached.
   */
  private View llPlotView;

  @UiThread
  public MyPlotFragment_ViewBinding(final MyPlotFragment target, View source) {
    this.target = target;

    target.mImgMorePlot = Utils.findRequiredViewAsType(source, R.id.img_more_plot, "field 'mImgMorePlot'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_plot, "method 'toMyPlot'");
    llPlotView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run toMyPlot twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyPlot();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlotFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMorePlot = null;
    target.mRvList = null;

    llPlotView.setOnClickListener(null);
    llPlotView = null;
  }
}
