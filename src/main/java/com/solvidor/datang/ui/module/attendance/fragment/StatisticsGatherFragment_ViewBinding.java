/*
 * Looks up the fragment's views in the inflated layout, stores them in its fields, and sends taps
 * on the date label, the retry layout and the back image to onViewClicked. unbind clears the
 * fields and removes those three click listeners. It can run only once.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class StatisticsGatherFragment_ViewBinding implements Unbinder {
  private StatisticsGatherFragment target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners.
   */
  private View view2131301274;

  private View view2131298594;

  private View view2131297825;

  /**
   * Each required lookup throws if its id is missing from the layout or the view has the wrong
   * type, so the layout must contain every id listed here.
   */
  @UiThread
  public StatisticsGatherFragment_ViewBinding(final StatisticsGatherFragment target, View source) {
    this.target = target;

    View view;
    target.mLvAttendance = Utils.findRequiredViewAsType(source, R.id.lv_attendance, "field 'mLvAttendance'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view2131301274 = view;
    // The debouncing listener ignores taps that follow too quickly after an accepted one, so
    // double taps do not open the picker twice or send duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_no_internet, "field 'mNoInternet' and method 'onViewClicked'");
    target.mNoInternet = view;
    view2131298594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinContent = Utils.findRequiredView(source, R.id.lin_content, "field 'mLinContent'");
    target.mRlToolbar = Utils.findRequiredView(source, R.id.rl_toolbar, "field 'mRlToolbar'");
    target.mIgvPhoto = Utils.findRequiredViewAsType(source, R.id.igv_photo, "field 'mIgvPhoto'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    target.mTvShouldDays = Utils.findRequiredViewAsType(source, R.id.tv_should_days, "field 'mTvShouldDays'", TextView.class);
    target.mTvRealDays = Utils.findRequiredViewAsType(source, R.id.tv_real_days, "field 'mTvRealDays'", TextView.class);
    // The back image gets a click listener only, because the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.igv_back, "method 'onViewClicked'");
    view2131297825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target has already been set to null. After this call the
   * fragment's view fields are null, which is why its error callback checks them before use.
   */
  @Override
  @CallSuper
  public void unbind() {
    StatisticsGatherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvAttendance = null;
    target.mTvDate = null;
    target.mNoInternet = null;
    target.mLinContent = null;
    target.mRlToolbar = null;
    target.mIgvPhoto = null;
    target.mTvName = null;
    target.mTvDept = null;
    target.mTvShouldDays = null;
    target.mTvRealDays = null;

    view2131301274.setOnClickListener(null);
    view2131301274 = null;
    view2131298594.setOnClickListener(null);
    view2131298594 = null;
    view2131297825.setOnClickListener(null);
    view2131297825 = null;
  }
}
