/*
 * Binds the track voice-log fragment's views and click handlers from an inflated layout, and
 * releases them again. The constructor looks up each required view in source and stores it in the
 * target's fields. For the three selector rows and the type button it also keeps the view in a
 * private field and attaches a debounced listener that forwards the click to a target method.
 * unbind may succeed only once: it nulls the target's view fields and removes those four
 * listeners, so no view or callback keeps the fragment referenced.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class VoiceLogFragmentForTrack_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private VoiceLogFragmentForTrack target;

  /**
   * Each of these four fields keeps a clickable view so that unbind can detach its listener; they
   * are assigned in the constructor and nulled in unbind.
   */
  private View view2131299108;

  private View view2131299094;

  private View view2131299101;

  private View view2131297809;

  @UiThread
  public VoiceLogFragmentForTrack_ViewBinding(final VoiceLogFragmentForTrack target, View source) {
    this.target = target;

    View view;
    target.mTvSelectScope = Utils.findRequiredViewAsType(source, R.id.tv_select_scope, "field 'mTvSelectScope'", TextView.class);
    // The row is fetched as a plain View first, so the same reference can be cast into the field
    // and also kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.linear_select_scope, "field 'mLinearSelectScope' and method 'selectScope'");
    target.mLinearSelectScope = Utils.castView(view, R.id.linear_select_scope, "field 'mLinearSelectScope'", LinearLayout.class);
    view2131299101 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap leads to one
    // selectScope call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectScope();
      }
    });
    target.mTvSelectEmployee = Utils.findRequiredViewAsType(source, R.id.tv_select_employee, "field 'mTvSelectEmployee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_employee, "field 'mLinearSelectEmployee' and method 'selectEmployee'");
    target.mLinearSelectEmployee = Utils.castView(view, R.id.linear_select_employee, "field 'mLinearSelectEmployee'", LinearLayout.class);
    view2131299094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEmployee();
      }
    });
    target.mTvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_time, "field 'mLinearSelectTime' and method 'selectTime'");
    target.mLinearSelectTime = Utils.castView(view, R.id.linear_select_time, "field 'mLinearSelectTime'", LinearLayout.class);
    view2131299108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    // Only the button itself is bound here, with no separate text field; its click goes to
    // selectFilterType.
    view = Utils.findRequiredView(source, R.id.ibtn_type, "field 'mIbtnType' and method 'selectFilterType'");
    target.mIbtnType = Utils.castView(view, R.id.ibtn_type, "field 'mIbtnType'", ImageButton.class);
    view2131297809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFilterType();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceLogFragmentForTrack target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The field is cleared before the views are released, so any later call takes the throw path
    // above.
    this.target = null;

    target.mTvSelectScope = null;
    target.mLinearSelectScope = null;
    target.mTvSelectEmployee = null;
    target.mLinearSelectEmployee = null;
    target.mTvSelectTime = null;
    target.mLinearSelectTime = null;
    target.mIbtnType = null;
    target.mRecyclerView = null;
    target.mLayoutStatus = null;

    // The anonymous listeners capture the constructor's target parameter, so the views would keep
    // the fragment reachable until their listeners are removed here.
    view2131299101.setOnClickListener(null);
    view2131299101 = null;
    view2131299094.setOnClickListener(null);
    view2131299094 = null;
    view2131299108.setOnClickListener(null);
    view2131299108 = null;
    view2131297809.setOnClickListener(null);
    view2131297809 = null;
  }
}
