/*
 * Connects the sheet's layout to its view fields and click handlers. The constructor looks up each
 * required view, stores it in the target's field and attaches debounced listeners that call close,
 * onClick or onSureClick. The views that carry listeners are kept here so that unbind can detach
 * them. unbind clears the fields and listeners and can succeed only once.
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
import com.solvidor.datang.ui.widget.pickerview.lib.WheelView;

public class CommonSelectCalendarAndTwoTimePopWindow_ViewBinding implements Unbinder {
  private CommonSelectCalendarAndTwoTimePopWindow target;

  /**
   * The four views with click handlers are held so unbind can remove their listeners.
   */
  private View viewView;

  private View viewTvSure;

  private View viewTvSelectDate;

  private View viewTvSelectTime;

  @UiThread
  public CommonSelectCalendarAndTwoTimePopWindow_ViewBinding(final CommonSelectCalendarAndTwoTimePopWindow target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the layout
    // lacks the id.
    view = Utils.findRequiredView(source, R.id.view, "field 'mView' and method 'close'");
    target.mView = view;
    viewView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Both the date and the time headers forward to the same onClick, which chooses the panel by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'mTvSelectDate' and method 'onClick'");
    target.mTvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
    viewTvSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime' and method 'onClick'");
    target.mTvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    viewTvSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without handlers are only looked up and cast to the field type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onSureClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureClick();
      }
    });
    target.mViewCalendar = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mViewCalendar'", CalendarView.class);
    target.mDataLine = Utils.findRequiredView(source, R.id.data_line, "field 'mDataLine'");
    target.mTimeLine = Utils.findRequiredView(source, R.id.time_line, "field 'mTimeLine'");
    target.mEpvTime1 = Utils.findRequiredViewAsType(source, R.id.epv_time1, "field 'mEpvTime1'", WheelView.class);
    target.mEpvTime2 = Utils.findRequiredViewAsType(source, R.id.epv_time2, "field 'mEpvTime2'", WheelView.class);
    target.mLlPickerView = Utils.findRequiredView(source, R.id.ll_picker_view, "field 'mLlPickerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSelectCalendarAndTwoTimePopWindow target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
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

    // Detaching the listeners ensures a late click cannot call back into the released popup.
    viewView.setOnClickListener(null);
    viewView = null;
    viewTvSelectDate.setOnClickListener(null);
    viewTvSelectDate = null;
    viewTvSelectTime.setOnClickListener(null);
    viewTvSelectTime = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
