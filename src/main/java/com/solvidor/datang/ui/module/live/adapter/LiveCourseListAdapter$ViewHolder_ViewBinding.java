/*
 * Looks up each view of a live course row by its resource id and stores it in the matching field
 * of LiveCourseListAdapter.ViewHolder, then clears those fields again on unbind. The constructor
 * does every lookup at once through ButterKnife's Utils, which fails when a required view is
 * missing or has the wrong type. unbind may run only once, because it nulls its own target before
 * clearing the fields and throws if called again.
 */
package com.solvidor.datang.ui.module.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class LiveCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private LiveCourseListAdapter.ViewHolder target;

  @UiThread
  public LiveCourseListAdapter$ViewHolder_ViewBinding(LiveCourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing id or wrong widget class in the
    // inflated layout is reported against that field. The adapter builds this holder for both of
    // its item layouts, so both layouts must contain all 22 ids used here.
    target.mImgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'mImgBackground'", ImageView.class);
    target.mTvImgTag = Utils.findRequiredViewAsType(source, R.id.tv_img_tag, "field 'mTvImgTag'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_build_info, "field 'mTvBuildInfo'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    target.mTvWatcherNumber = Utils.findRequiredViewAsType(source, R.id.tv_watcher_number, "field 'mTvWatcherNumber'", TextView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAppointmentNumber = Utils.findRequiredViewAsType(source, R.id.tv_appointment_number, "field 'mTvAppointmentNumber'", TextView.class);
    target.mTvLiveIncome = Utils.findRequiredViewAsType(source, R.id.tv_live_income, "field 'mTvLiveIncome'", TextView.class);
    target.mTvContinueLive = Utils.findRequiredViewAsType(source, R.id.tv_continue_live, "field 'mTvContinueLive'", TextView.class);
    target.mTvContinueMore = Utils.findRequiredViewAsType(source, R.id.tv_continue_more, "field 'mTvContinueMore'", TextView.class);
    target.mLinearContinueMore = Utils.findRequiredViewAsType(source, R.id.linear_continue_more, "field 'mLinearContinueMore'", LinearLayout.class);
    target.mTvAppointmentBtn = Utils.findRequiredViewAsType(source, R.id.tv_appointment_btn, "field 'mTvAppointmentBtn'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    // mViewLine is a plain View, so no type cast is checked for it.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mRealLive = Utils.findRequiredViewAsType(source, R.id.real_live, "field 'mRealLive'", RelativeLayout.class);
    target.mTvNewHouse = Utils.findRequiredViewAsType(source, R.id.tv_new_house, "field 'mTvNewHouse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled, so the field clears below still reach the
    // holder.
    LiveCourseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be collected even while the holder object
    // stays reachable.
    target.mImgBackground = null;
    target.mTvImgTag = null;
    target.mTvTag = null;
    target.mTvBuildName = null;
    target.mTvBuildInfo = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mImgHeader = null;
    target.mTvTeacherName = null;
    target.mTvWatcherNumber = null;
    target.mTvCollect = null;
    target.mTvTime = null;
    target.mTvAppointmentNumber = null;
    target.mTvLiveIncome = null;
    target.mTvContinueLive = null;
    target.mTvContinueMore = null;
    target.mLinearContinueMore = null;
    target.mTvAppointmentBtn = null;
    target.mTvShare = null;
    target.mViewLine = null;
    target.mRealLive = null;
    target.mTvNewHouse = null;
  }
}
