/*
 * Connects the single-date calendar popup to its inflated layout. The constructor looks up the
 * backdrop, date label, title, Sure button and calendar by id and stores them in the popup's
 * fields. Only the backdrop, which calls close, and Sure, which calls onSureClick, get click
 * handlers. unbind clears the fields and detaches those two handlers.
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

public class CommonSingleSelectCalendarPopWindow_ViewBinding implements Unbinder {
  private CommonSingleSelectCalendarPopWindow target;

  private View viewClose;

  private View viewSure;

  @UiThread
  public CommonSingleSelectCalendarPopWindow_ViewBinding(CommonSingleSelectCalendarPopWindow target,
      View source) {
    this.target = target;

    View view;
    // The backdrop view serves as both mView and the close trigger. The lookup fails with the
    // quoted description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.view, "field 'mView' and method 'close'");
    target.mView = view;
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The date label is only stored here; unlike the calendar-and-time popup, no click handler is
    // attached to it.
    target.mTvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onSureClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    viewSure = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, so
    // Sure cannot report the date twice from a double tap.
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
    CommonSingleSelectCalendarPopWindow target = this.target;
    // Calling unbind a second time throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mTvSelectDate = null;
    target.mTvTitle = null;
    target.mTvSure = null;
    target.mViewCalendar = null;

    // Listeners are detached through the binder's own references, since the popup's fields were
    // already nulled.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
