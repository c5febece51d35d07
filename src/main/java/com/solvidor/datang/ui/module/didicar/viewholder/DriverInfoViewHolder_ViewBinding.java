/*
 * Looks up each view of a DriverInfoViewHolder by id in a source view and stores it in the
 * holder's public fields, then clears those fields again on unbind. The binding keeps the holder
 * until unbind, which succeeds only once.
 */
package com.solvidor.datang.ui.module.didicar.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DriverInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the flag that makes a second unbind throw.
   */
  private DriverInfoViewHolder target;

  /**
   * Marked for the UI thread because it reads the view tree of the source view.
   */
  @UiThread
  public DriverInfoViewHolder_ViewBinding(DriverInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to be present and of the given class; the quoted field name only
    // appears in the error raised when it is not.
    target.mImgDriverHeader = Utils.findRequiredViewAsType(source, R.id.img_driver_header, "field 'mImgDriverHeader'", ImageView.class);
    target.mTxtDriverName = Utils.findRequiredViewAsType(source, R.id.txt_driver_name, "field 'mTxtDriverName'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mTxtDriverGrade = Utils.findRequiredViewAsType(source, R.id.txt_driver_grade, "field 'mTxtDriverGrade'", TextView.class);
    target.mTxtDriverOrderCount = Utils.findRequiredViewAsType(source, R.id.txt_driver_order_count, "field 'mTxtDriverOrderCount'", TextView.class);
    target.mTxtNumberPlate = Utils.findRequiredViewAsType(source, R.id.txt_number_plate, "field 'mTxtNumberPlate'", TextView.class);
    target.mTxtCarType = Utils.findRequiredViewAsType(source, R.id.txt_car_type, "field 'mTxtCarType'", TextView.class);
    target.mBtnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'mBtnCall'", ImageButton.class);
    target.mTxtAlertMessage = Utils.findRequiredViewAsType(source, R.id.txt_alert_message, "field 'mTxtAlertMessage'", TextView.class);
    target.mTextHideTips1 = Utils.findRequiredViewAsType(source, R.id.text_hide_tips1, "field 'mTextHideTips1'", TextView.class);
    target.mTextHideTips2 = Utils.findRequiredViewAsType(source, R.id.text_hide_tips2, "field 'mTextHideTips2'", TextView.class);
    target.mTextHideTips3 = Utils.findRequiredViewAsType(source, R.id.text_hide_tips3, "field 'mTextHideTips3'", TextView.class);
    target.mTextTipsSwitch = Utils.findRequiredViewAsType(source, R.id.text_tips_switch, "field 'mTextTipsSwitch'", TextView.class);
    target.mTvCarShare = Utils.findRequiredViewAsType(source, R.id.tv_car_share, "field 'mTvCarShare'", TextView.class);
    target.mTvCallPolice = Utils.findRequiredViewAsType(source, R.id.tv_call_police, "field 'mTvCallPolice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is moved into a local and the field cleared first, so a repeated call sees null
    // and throws instead of clearing again.
    DriverInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its layout without keeping those views
    // reachable.
    target.mImgDriverHeader = null;
    target.mTxtDriverName = null;
    target.mRatingBar = null;
    target.mTxtDriverGrade = null;
    target.mTxtDriverOrderCount = null;
    target.mTxtNumberPlate = null;
    target.mTxtCarType = null;
    target.mBtnCall = null;
    target.mTxtAlertMessage = null;
    target.mTextHideTips1 = null;
    target.mTextHideTips2 = null;
    target.mTextHideTips3 = null;
    target.mTextTipsSwitch = null;
    target.mTvCarShare = null;
    target.mTvCallPolice = null;
  }
}
