/*
 * Connects a take-look row holder to its inflated row. The constructor looks up seven child views
 * by id and stores each one in the matching holder field. unbind() later sets all of those fields
 * back to null. unbind() works only once: it nulls the stored target first, so a second call
 * throws.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseTrackSelectAdapter$TakeLookViewHolder_ViewBinding implements Unbinder {
  private HouseTrackSelectAdapter.TakeLookViewHolder target;

  @UiThread
  public HouseTrackSelectAdapter$TakeLookViewHolder_ViewBinding(
      HouseTrackSelectAdapter.TakeLookViewHolder target, View source) {
    this.target = target;

    // Each lookup is a required one. If the id is missing from the row layout, or the view has a
    // different type, ButterKnife throws at bind time instead of leaving the field null.
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDkNum = Utils.findRequiredViewAsType(source, R.id.tv_dk_num, "field 'mTvDkNum'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mTvTakeLookVideo = Utils.findRequiredViewAsType(source, R.id.tv_take_look_video, "field 'mTvTakeLookVideo'", TextView.class);
    target.mCbxSave = Utils.findRequiredViewAsType(source, R.id.cbx_save, "field 'mCbxSave'", CheckBox.class);
    // This field is read from the id ckb_no_save, so the row layout must define that exact id.
    target.mCbxNoSave = Utils.findRequiredViewAsType(source, R.id.ckb_no_save, "field 'mCbxNoSave'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTrackSelectAdapter.TakeLookViewHolder target = this.target;
    // The target is cleared before its fields are nulled. This order makes a repeated unbind()
    // fail at once with this exception rather than run a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDelete = null;
    target.mTvName = null;
    target.mTvDkNum = null;
    target.mTvHouseInfo = null;
    target.mTvTakeLookVideo = null;
    target.mCbxSave = null;
    target.mCbxNoSave = null;
  }
}
