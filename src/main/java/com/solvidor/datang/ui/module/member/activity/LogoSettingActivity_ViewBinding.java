/*
 * Connects LogoSettingActivity's view fields to the views in its layout and routes taps on the
 * image-selection row to onclick. The one-argument constructor searches the whole window's decor
 * view, so the layout must already be set. unbind clears every field and the click listener, and
 * it may run only once.
 */
package com.solvidor.datang.ui.module.member.activity;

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

public class LogoSettingActivity_ViewBinding implements Unbinder {
  private LogoSettingActivity target;

  private View rlSelectImgView;

  @UiThread
  public LogoSettingActivity_ViewBinding(LogoSettingActivity target) {
    // Using the decor view as the root lets lookups reach any view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoSettingActivity_ViewBinding(final LogoSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: an id that is missing or bound to a different view type stops
    // binding with an exception instead of leaving a null field.
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.tv_company_logo, "field 'mTvCompanyLogo'", TextView.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'mTvDeptName'", TextView.class);
    target.mTvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'mTvTotalScore'", TextView.class);
    target.mTvSpaceScore = Utils.findRequiredViewAsType(source, R.id.tv_space_score, "field 'mTvSpaceScore'", TextView.class);
    target.mIgvUpDownArrow = Utils.findRequiredViewAsType(source, R.id.igv_up_down_arrow, "field 'mIgvUpDownArrow'", ImageView.class);
    target.mLlDept = Utils.findRequiredViewAsType(source, R.id.ll_dept, "field 'mLlDept'", LinearLayout.class);
    target.mIgvSmall = Utils.findRequiredViewAsType(source, R.id.igv_small, "field 'mIgvSmall'", ImageView.class);
    target.mTvSelectLogo = Utils.findRequiredViewAsType(source, R.id.tv_select_logo, "field 'mTvSelectLogo'", TextView.class);
    target.mIgvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.igv_company_logo, "field 'mIgvCompanyLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_img, "method 'onclick'");
    // The row view is kept only so that unbind can detach its listener later.
    rlSelectImgView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap triggers one permission
    // request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoSettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompanyName = null;
    target.mTvCompanyLogo = null;
    target.mTvDeptName = null;
    target.mTvTotalScore = null;
    target.mTvSpaceScore = null;
    target.mIgvUpDownArrow = null;
    target.mLlDept = null;
    target.mIgvSmall = null;
    target.mTvSelectLogo = null;
    target.mIgvCompanyLogo = null;

    // Removing the listener breaks the reference from the view back to the activity through the
    // anonymous listener.
    rlSelectImgView.setOnClickListener(null);
    rlSelectImgView = null;
  }
}
