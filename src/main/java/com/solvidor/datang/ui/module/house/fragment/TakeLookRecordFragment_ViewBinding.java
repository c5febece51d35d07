/*
 * Binds the record list and the expand toggle into the fragment's fields and routes taps on the
 * toggle to lookMore; unbind reverses both.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TakeLookRecordFragment_ViewBinding implements Unbinder {
  private TakeLookRecordFragment target;

  private View mTvExpandedView;

  @UiThread
  public TakeLookRecordFragment_ViewBinding(final TakeLookRecordFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view_take_look_record, "field 'mRecycleView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the error message names both when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_see_all_take_look, "field 'mTvExpanded' and method 'lookMore'");
    target.mTvExpanded = Utils.castView(view, R.id.tv_see_all_take_look, "field 'mTvExpanded'", TextView.class);
    mTvExpandedView = view;
    // The debouncing listener drops rapid repeat taps, so lookMore is not run twice before the
    // toggle state settles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeLookRecordFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mTvExpanded = null;

    // Removing the listener stops the view from holding a reference to the fragment after
    // unbinding.
    mTvExpandedView.setOnClickListener(null);
    mTvExpandedView = null;
  }
}
