/*
 * Binds ClockInSuccessDialog's annotated fields to views found under the dialog's decor view and
 * wires the close button; unbind reverses both.
 */
package com.solvidor.datang.ui.module.attendance.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ClockInSuccessDialog_ViewBinding implements Unbinder {
  private ClockInSuccessDialog target;

  private View btnCloseView;

  @UiThread
  public ClockInSuccessDialog_ViewBinding(ClockInSuccessDialog target) {
    // For a dialog the lookup root is the window's decor view, which holds the content only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInSuccessDialog_ViewBinding(final ClockInSuccessDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so a renamed
    // or removed view fails at bind time rather than later.
    target.mImageClockInStatus = Utils.findRequiredViewAsType(source, R.id.image_clock_in_status, "field 'mImageClockInStatus'", ImageView.class);
    target.mTvClockinSuccesText = Utils.findRequiredViewAsType(source, R.id.tv_clockin_succes_text, "field 'mTvClockinSuccesText'", TextView.class);
    target.mTvInspirationalText = Utils.findRequiredViewAsType(source, R.id.tv_inspirational_text, "field 'mTvInspirationalText'", TextView.class);
    target.mTvClockinSuccesTime = Utils.findRequiredViewAsType(source, R.id.tv_clockin_succes_time, "field 'mTvClockinSuccesTime'", TextView.class);
    target.mLinearClockinSucess = Utils.findRequiredViewAsType(source, R.id.linear_clockin_sucess, "field 'mLinearClockinSucess'", LinearLayout.class);
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    View view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeDialog'");
    btnCloseView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInSuccessDialog target = this.target;
    // A second call throws instead of passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageClockInStatus = null;
    target.mTvClockinSuccesText = null;
    target.mTvInspirationalText = null;
    target.mTvClockinSuccesTime = null;
    target.mLinearClockinSucess = null;
    target.mDivider = null;

    // Detaching the listener also drops the anonymous class's hold on the dialog.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
