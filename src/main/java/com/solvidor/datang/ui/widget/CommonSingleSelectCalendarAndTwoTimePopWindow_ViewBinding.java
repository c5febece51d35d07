/*
 * Connects the calendar-and-two-time popup to its inflated layout: the constructor looks up each
 * view by id, stores it in the popup's fields and attaches click handlers, and unbind reverses
 * this. Four views get click handlers: the backdrop calls close, the date and time labels both
 * call onClick, and Sure calls onSureClick. The binder keeps its own references to those four
 * views so unbind can detach their listeners after the popup's fields are cleared. The constructor
 * must run on the UI thread, and unbind may run only once.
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

public class CommonSingleSelectCalendarAndTwoTimePopWindow_ViewBinding implements Unbinder {
  private CommonSingleSelectCalendarAndTwoTimePopWindow target;

  private View viewClose;

  private View viewSelectDate;

  private View viewSelectTime;

  private View viewSure;

  @UiThread
  public CommonSingleSelectCalendarAndTwoTimePopWindow_ViewBinding(CommonSingleSelectCalendarAndTwoTimePopWindow target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once with the quoted description if the layout lacks the id, so a
    // renamed layout id shows up when the popup is built rather than later. The same backdrop view
    // fills mView and receives the close handler.
    view = Utils.findRequiredView(source, R.id.view, "field 'mView' and method 'close'");
    target.mView = view;
    viewClose = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap cannot run close or onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'mTvSelectDate' and method 'onClick'");
    // castView also checks the view's type, so an id that points to something other than a
    // TextView fails here with the field name in the message.
    target.mTvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
    viewSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both the date and the time label go to the same onClick method, which receives the
        // clicked view and so can tell them apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime' and method 'onClick'");
    target.mTvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    viewSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, calendar, both divider lines, both pickers and the picker container are only
    // stored in fields; none of them gets a click handler.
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
    target.mDataLine = Utils.findRequiredView(source, R.id.data_line, "field 'mDataLine'");
    target.mTimeLine = Utils.findRequiredView(source, R.id.time_line, "field 'mTimeLine'");
    target.mEpvTime1 = Utils.findRequiredViewAsType(source, R.id.epv_time1, "field 'mEpvTime1'", EasyPickerView.class);
    target.mEpvTime2 = Utils.findRequiredViewAsType(source, R.id.epv_time2, "field 'mEpvTime2'", EasyPickerView.class);
    target.mLlPickerView = Utils.findRequiredView(source, R.id.ll_picker_view, "field 'mLlPickerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSingleSelectCalendarAndTwoTimePopWindow target = this.target;
    // A second unbind call finds target already null and throws instead of touching views that
    // have been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mTvSelectDate = null;
    target.mTvSelectTime = null;
    target.mTvTitle = null;
    target.mTvSure = null;
    target.mViewCalendar = null;
    target.mDataLine = null;
    target.mTimeLine = null;
    target.mEpvTime1 = null;
    target.mEpvTime2 = null;
    target.mLlPickerView = null;

    // Each listener is removed from the binder's own view reference, because the popup's fields
    // were nulled just above and could no longer reach these views.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
