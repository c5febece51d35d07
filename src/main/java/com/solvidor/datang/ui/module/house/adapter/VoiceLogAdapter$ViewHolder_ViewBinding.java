/*
 * Connects a VoiceLogAdapter.ViewHolder to the views of one inflated row and later releases them.
 * The constructor looks up each view by id under the source view and stores it in the matching
 * holder field. unbind nulls the same fields, so the fields in both methods must stay in step with
 * the holder's @BindView list. The instance keeps its target only until unbind is called.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.entrust.widget.CustomerSeekBarForVoiceLog;

public class VoiceLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a second unbind can be detected.
   */
  private VoiceLogAdapter.ViewHolder target;

  /**
   * Utils.findRequiredView throws an exception naming the quoted field when the id is absent from
   * the row layout, so a layout missing any of these ids fails at binding time instead of later
   * with a null view.
   */
  @UiThread
  public VoiceLogAdapter$ViewHolder_ViewBinding(VoiceLogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mViewLineFirst = Utils.findRequiredView(source, R.id.view_first_line, "field 'mViewLineFirst'");
    target.mViewCircle = Utils.findRequiredView(source, R.id.view_circle, "field 'mViewCircle'");
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'mTvDeptName'", TextView.class);
    // The field mTvMakeName receives the view with id tv_make_time; the adapter writes the call's
    // DateTimeHelper.getSysTimeSecondHM text into it.
    target.mTvMakeName = Utils.findRequiredViewAsType(source, R.id.tv_make_time, "field 'mTvMakeName'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mViewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'mViewSplit'");
    target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_build_info, "field 'mTvBuildInfo'", TextView.class);
    target.mLinCaseType = Utils.findRequiredViewAsType(source, R.id.lin_case_type, "field 'mLinCaseType'", LinearLayout.class);
    target.mImgOperation = Utils.findRequiredViewAsType(source, R.id.img_operation, "field 'mImgOperation'", ImageView.class);
    target.mImgLoading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'mImgLoading'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", CustomerSeekBarForVoiceLog.class);
    target.mTvVoiceLength = Utils.findRequiredViewAsType(source, R.id.tv_voice_length, "field 'mTvVoiceLength'", TextView.class);
    target.mLinLoadContent = Utils.findRequiredViewAsType(source, R.id.lin_load_content, "field 'mLinLoadContent'", LinearLayout.class);
    target.mLinLoadFail = Utils.findRequiredViewAsType(source, R.id.lin_load_fail, "field 'mLinLoadFail'", LinearLayout.class);
  }

  /**
   * The target is cleared before its fields are nulled, so a second unbind throws
   * IllegalStateException instead of running again. Afterwards every view field of the holder is
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    VoiceLogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLineFirst = null;
    target.mViewCircle = null;
    target.mViewBottom = null;
    target.mTvTrackTime = null;
    target.mTvUserName = null;
    target.mTvDeptName = null;
    target.mTvMakeName = null;
    target.mTvPhoneNumber = null;
    target.mViewSplit = null;
    target.mTvBuildInfo = null;
    target.mLinCaseType = null;
    target.mImgOperation = null;
    target.mImgLoading = null;
    target.mSeekBar = null;
    target.mTvVoiceLength = null;
    target.mLinLoadContent = null;
    target.mLinLoadFail = null;
  }
}
