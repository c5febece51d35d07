/*
 * Binds AttendanceActivity's views from its layout and routes clicks on two containers to the
 * activity. The constructor fills the activity's view fields and attaches debounced click
 * listeners. It keeps the two clicked views so that unbind can detach their listeners later.
 * unbind may run only once; afterwards the activity's fields are null and the listeners are gone.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AttendanceActivity_ViewBinding implements Unbinder {
  private AttendanceActivity target;

  /**
   * Holds the punch-card container so unbind can remove its listener.
   */
  private View view2131298826;

  private View view2131298851;

  @UiThread
  public AttendanceActivity_ViewBinding(AttendanceActivity target) {
    // With no explicit root, the whole window decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or, for typed fields, if the view has the wrong
    // class; the quoted text names the field in that error.
    target.mFrameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mFrameContent'", FrameLayout.class);
    target.mImgPunchCard = Utils.findRequiredViewAsType(source, R.id.img_punch_card, "field 'mImgPunchCard'", ImageView.class);
    target.mTvPunchCard = Utils.findRequiredViewAsType(source, R.id.tv_punch_card, "field 'mTvPunchCard'", TextView.class);
    target.mImgStatistics = Utils.findRequiredViewAsType(source, R.id.img_statistics, "field 'mImgStatistics'", ImageView.class);
    target.mTvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'mTvStatistics'", TextView.class);
    target.mLayoutNavigation = Utils.findRequiredView(source, R.id.layout_navigation, "field 'mLayoutNavigation'");
    view = Utils.findRequiredView(source, R.id.lin_punch_card, "method 'onClick'");
    view2131298826 = view;
    // Both containers forward to the same onClick with the clicked view as argument, so the
    // activity tells them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_statistics, "method 'onClick'");
    view2131298851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameContent = null;
    target.mImgPunchCard = null;
    target.mTvPunchCard = null;
    target.mImgStatistics = null;
    target.mTvStatistics = null;
    target.mLayoutNavigation = null;

    // Listeners are removed before the references are dropped, so the views no longer keep the
    // anonymous listeners, and through them the activity, reachable.
    view2131298826.setOnClickListener(null);
    view2131298826 = null;
    view2131298851.setOnClickListener(null);
    view2131298851 = null;
  }
}
