/*
 * Connects the popup's fields to views in the inflated layout and routes clicks on four of those
 * views to the popup's close, onClick and onSureClick methods. The constructor looks up each view
 * by id and stores it in the matching field. For clickable views it also keeps a reference in a
 * numbered field and attaches a debouncing listener. unbind clears the fields, removes those
 * listeners and clears the binding's own references, and it may run only once.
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

public class CommonSingleSelectCalendarAndTimePopWindow_ViewBinding implements Unbinder {
  private CommonSingleSelectCalendarAndTimePopWindow target;

  /**
   * Each of these four fields keeps a view that received a click listener, so unbind can detach
   * that listener later.
   */
  private View view2131303289;

  private View view2131302636;

  private View view2131302679;

  private View view2131302871;

  @UiThread
  public CommonSingleSelectCalendarAndTimePopWindow_ViewBinding(
      CommonSingleSelectCalendarAndTimePopWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.view, "field 'mView' and method 'close'");
    target.mView = view;
    view2131303289 = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been handled. This prevents close from firing twice on a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'mTvSelectDate' and method 'onClick'");
    // castView checks that the found view is a TextView and throws a descriptive error if it is
    // not.
    target.mTvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
    view2131302636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both the date tab and the time tab call the same onClick, which tells them apart by view
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime' and method 'onClick'");
    target.mTvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    view2131302679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onSureClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view2131302871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureClick();
      }
    });
    target.mViewCalendar = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mViewCalendar'", CalendarView.class);
    target.mDataLine = Utils.findRequiredView(source, R.id.data_line, "field 'mDataLine'");
    target.mTimeLine = Utils.findRequiredView(source, R.id.time_line, "field 'mTimeLine'");
    target.mEpvTime = Utils.findRequiredViewAsType(source, R.id.epv_time, "field 'mEpvTime'", EasyPickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSingleSelectCalendarAndTimePopWindow target = this.target;
    // A second call finds target cleared and throws, so callers must unbind only once.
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
    target.mEpvTime = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the popup.
    view2131303289.setOnClickListener(null);
    view2131303289 = null;
    view2131302636.setOnClickListener(null);
    view2131302636 = null;
    view2131302679.setOnClickListener(null);
    view2131302679 = null;
    view2131302871.setOnClickListener(null);
    view2131302871 = null;
  }
}
