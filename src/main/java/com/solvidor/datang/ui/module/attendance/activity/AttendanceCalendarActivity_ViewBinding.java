/*
 * Finds the RecyclerView with id recycler_list and assigns it to mList; unbind sets mList to null
 * and throws if called again.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AttendanceCalendarActivity_ViewBinding implements Unbinder {
  private AttendanceCalendarActivity target;

  @UiThread
  public AttendanceCalendarActivity_ViewBinding(AttendanceCalendarActivity target) {
    // Searches the window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceCalendarActivity_ViewBinding(AttendanceCalendarActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.mList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
