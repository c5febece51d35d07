/*
 * Connects AttendanceFragment's view fields to views in an inflated layout and wires a click on
 * the GPS layout to changeGpsState. The constructor looks up each required view by id and fails if
 * one is missing or of the wrong type. unbind reverses this by clearing the fields and the click
 * listener.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AttendanceFragment_ViewBinding implements Unbinder {
  private AttendanceFragment target;

  /**
   * Keeps the GPS layout view so that unbind can still detach its click listener after the
   * fragment's own fields are cleared.
   */
  private View view2131298532;

  @UiThread
  public AttendanceFragment_ViewBinding(final AttendanceFragment target, View source) {
    this.target = target;

    target.mRecyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'mRecyclerContent'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_gps, "field 'layoutGps' and method 'changeGpsState'");
    target.layoutGps = Utils.castView(view, R.id.layout_gps, "field 'layoutGps'", FrameLayout.class);
    view2131298532 = view;
    // Debouncing drops taps that arrive too soon after a handled one, so a double tap does not
    // fire changeGpsState twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeGpsState();
      }
    });
    target.viewGps = Utils.findRequiredView(source, R.id.view_gps, "field 'viewGps'");
    target.txtGps = Utils.findRequiredViewAsType(source, R.id.txt_gps, "field 'txtGps'", TextView.class);
    target.txtGpsState = Utils.findRequiredViewAsType(source, R.id.txt_gps_state, "field 'txtGpsState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceFragment target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerContent = null;
    target.layoutGps = null;
    target.viewGps = null;
    target.txtGps = null;
    target.txtGpsState = null;

    view2131298532.setOnClickListener(null);
    view2131298532 = null;
  }
}
