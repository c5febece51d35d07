/*
 * Connects each annotated field of AttendanceResultViewHolder to its view and clears them again.
 * The constructor fills all nine fields from the source view by id. unbind nulls the same fields
 * and drops the target reference, so it succeeds only once per binding.
 */
package com.solvidor.datang.ui.module.attendance.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AttendanceResultViewHolder_ViewBinding implements Unbinder {
  private AttendanceResultViewHolder target;

  @UiThread
  public AttendanceResultViewHolder_ViewBinding(AttendanceResultViewHolder target, View source) {
    this.target = target;

    target.mTxtTag = Utils.findRequiredViewAsType(source, R.id.txt_tag, "field 'mTxtTag'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    target.mTxtWorkTime = Utils.findRequiredViewAsType(source, R.id.txt_work_time, "field 'mTxtWorkTime'", TextView.class);
    target.mTxtPlace = Utils.findRequiredViewAsType(source, R.id.txt_place, "field 'mTxtPlace'", TextView.class);
    target.mTxtTimeStatus = Utils.findRequiredViewAsType(source, R.id.txt_time_status, "field 'mTxtTimeStatus'", TextView.class);
    target.mTxtLocateStatus = Utils.findRequiredViewAsType(source, R.id.txt_locate_status, "field 'mTxtLocateStatus'", TextView.class);
    target.mTxtBackup = Utils.findRequiredViewAsType(source, R.id.txt_backup, "field 'mTxtBackup'", TextView.class);
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceResultViewHolder target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTag = null;
    target.mViewLine = null;
    target.mTxtTime = null;
    target.mTxtWorkTime = null;
    target.mTxtPlace = null;
    target.mTxtTimeStatus = null;
    target.mTxtLocateStatus = null;
    target.mTxtBackup = null;
    target.topLine = null;
  }
}
