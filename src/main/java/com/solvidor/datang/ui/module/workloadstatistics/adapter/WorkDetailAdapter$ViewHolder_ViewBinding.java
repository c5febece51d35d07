/*
 * Wires the nineteen views of a WorkDetailAdapter row to its ViewHolder fields and releases them
 * again. The constructor resolves each id in the row view. mViewPoint, mLine1 and mLine2 are taken
 * as plain Views; each other field is checked against TextView, LinearLayout or ImageView. unbind
 * clears the stored target first, then nulls every field, and a repeated call throws.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WorkDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; its being null marks the bindings as released.
   */
  private WorkDetailAdapter.ViewHolder target;

  @UiThread
  public WorkDetailAdapter$ViewHolder_ViewBinding(WorkDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These three lookups only check that the id exists and do no cast, because the fields are
    // declared as View.
    target.mViewPoint = Utils.findRequiredView(source, R.id.view_circle, "field 'mViewPoint'");
    target.mLine1 = Utils.findRequiredView(source, R.id.view_first_line, "field 'mLine1'");
    // The field mLine2 is filled from R.id.view_bottom.
    target.mLine2 = Utils.findRequiredView(source, R.id.view_bottom, "field 'mLine2'");
    // Each typed lookup throws IllegalStateException, naming the field, when the id is absent or
    // the view has another type.
    target.mTvHouseTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_house_track_time, "field 'mTvHouseTrackTime'", TextView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvHouseTrackTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_track_title, "field 'mTvHouseTrackTitle'", TextView.class);
    target.mTvLookDetail = Utils.findRequiredViewAsType(source, R.id.tv_look_detail, "field 'mTvLookDetail'", TextView.class);
    target.mTvHouseSubDesc = Utils.findRequiredViewAsType(source, R.id.tv_house_sub_desc, "field 'mTvHouseSubDesc'", TextView.class);
    target.mLayoutExtraInfo = Utils.findRequiredViewAsType(source, R.id.layout_extra_info, "field 'mLayoutExtraInfo'", LinearLayout.class);
    target.mTvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'mTvCustName'", TextView.class);
    target.mTvCustSubDesc = Utils.findRequiredViewAsType(source, R.id.tv_cust_sub_desc, "field 'mTvCustSubDesc'", TextView.class);
    target.mTvCustLookDetail = Utils.findRequiredViewAsType(source, R.id.tv_cust_look_detail, "field 'mTvCustLookDetail'", TextView.class);
    target.mTvCustNeedBuildName = Utils.findRequiredViewAsType(source, R.id.tv_cust_need_build_name, "field 'mTvCustNeedBuildName'", TextView.class);
    target.mLayoutCustomerExtraInfo = Utils.findRequiredViewAsType(source, R.id.layout_customer_extra_info, "field 'mLayoutCustomerExtraInfo'", LinearLayout.class);
    target.mLayoutTrackContainer = Utils.findRequiredViewAsType(source, R.id.layout_track_container, "field 'mLayoutTrackContainer'", LinearLayout.class);
    target.mLinVoice = Utils.findRequiredViewAsType(source, R.id.lin_voice, "field 'mLinVoice'", LinearLayout.class);
    // Must be an ImageView; WorkDetailAdapter sets its background to the playback animation when
    // the voice bar is tapped.
    target.mBtnAudio = Utils.findRequiredViewAsType(source, R.id.btn_audio, "field 'mBtnAudio'", ImageView.class);
    // mStartSpeechView comes from ll_play_speech_background. The adapter rewrites its width for
    // each row and listens for taps on it.
    target.mStartSpeechView = Utils.findRequiredViewAsType(source, R.id.ll_play_speech_background, "field 'mStartSpeechView'", LinearLayout.class);
    target.mShowRecordLength = Utils.findRequiredViewAsType(source, R.id.show_record_length, "field 'mShowRecordLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPoint = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mTvHouseTrackTime = null;
    target.mTvBuildName = null;
    target.mTvHouseTrackTitle = null;
    target.mTvLookDetail = null;
    target.mTvHouseSubDesc = null;
    target.mLayoutExtraInfo = null;
    target.mTvCustName = null;
    target.mTvCustSubDesc = null;
    target.mTvCustLookDetail = null;
    target.mTvCustNeedBuildName = null;
    target.mLayoutCustomerExtraInfo = null;
    target.mLayoutTrackContainer = null;
    target.mLinVoice = null;
    target.mBtnAudio = null;
    target.mStartSpeechView = null;
    target.mShowRecordLength = null;
  }
}
