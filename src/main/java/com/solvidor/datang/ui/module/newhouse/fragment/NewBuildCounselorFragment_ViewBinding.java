/*
 * Binds views from a NewBuildCounselorFragment layout to its fields and removes those bindings
 * later. The constructor looks up each view by id in source and wires the appointment view's click
 * to clickMakeAppointment. unbind nulls the fields and detaches that listener.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewBuildCounselorFragment_ViewBinding implements Unbinder {
  private NewBuildCounselorFragment target;

  /**
   * Holds the appointment view so unbind can remove its click listener after the fragment field is
   * cleared.
   */
  private View view2131302045;

  @UiThread
  public NewBuildCounselorFragment_ViewBinding(final NewBuildCounselorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTvShowBidBuilds = Utils.findRequiredViewAsType(source, R.id.tv_show_bid_builds, "field 'mTvShowBidBuilds'", RecyclerView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    // The view is found once and then cast, so the same instance serves as both the field and the
    // click target; the message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_make_appointment_consultant, "field 'mTvMakeAppointmentConsultant' and method 'clickMakeAppointment'");
    target.mTvMakeAppointmentConsultant = Utils.castView(view, R.id.tv_make_appointment_consultant, "field 'mTvMakeAppointmentConsultant'", TextView.class);
    view2131302045 = view;
    // The debouncing listener drops clicks that come in quick succession, so rapid taps do not run
    // clickMakeAppointment repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMakeAppointment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildCounselorFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShowBidBuilds = null;
    target.mTvBuildName = null;
    target.mTvMakeAppointmentConsultant = null;

    // Removing the listener stops the view from keeping a reference to the fragment through the
    // anonymous class.
    view2131302045.setOnClickListener(null);
    view2131302045 = null;
  }
}
