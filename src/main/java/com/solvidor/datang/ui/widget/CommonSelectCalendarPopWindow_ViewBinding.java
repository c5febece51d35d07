/*
 * ButterKnife binding for the calendar popup. The constructor runs through ButterKnife.bind in
 * initData. It finds each annotated view in the inflated layout, stores it in the popup's fields,
 * and wires the backdrop and confirm clicks to close and onSureClick. unbind reverses this and may
 * run only once.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.solvidor.datang.R;

public class CommonSelectCalendarPopWindow_ViewBinding implements Unbinder {
  private CommonSelectCalendarPopWindow target;

  private View viewClose;

  private View viewSure;

  @UiThread
  public CommonSelectCalendarPopWindow_ViewBinding(CommonSelectCalendarPopWindow target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with that id; the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.view, "field 'mView' and method 'close'");
    target.mView = view;
    viewClose = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mTvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onSureClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureClick();
      }
    });
    target.mViewCalendar = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mViewCalendar'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSelectCalendarPopWindow target = this.target;
    // Clearing target first makes a second unbind throw instead of touching null fields; the
    // listeners are removed so the views no longer call into the popup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mTvSelectDate = null;
    target.mTvTitle = null;
    target.mTvSure = null;
    target.mViewCalendar = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
