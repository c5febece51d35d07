/*
 * Connects a TakeLookViewHolder to the views of its row layout and later disconnects it. The
 * constructor looks up eight views in the given source view by id and stores each in the matching
 * holder field. Each lookup fails at once if the id is absent or the view has a different type,
 * and the quoted field name appears in the message. unbind() puts every one of those fields back
 * to null and drops the held holder, so it can run only once per binding.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseTakeLookHouseListAdapter$TakeLookViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is null after unbind(), which is how a repeated unbind is
   * detected.
   */
  private HouseTakeLookHouseListAdapter.TakeLookViewHolder target;

  @UiThread
  public HouseTakeLookHouseListAdapter$TakeLookViewHolder_ViewBinding(
      HouseTakeLookHouseListAdapter.TakeLookViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mTvTakeLookVideo = Utils.findRequiredViewAsType(source, R.id.tv_take_look_video, "field 'mTvTakeLookVideo'", TextView.class);
    target.mCbxSave = Utils.findRequiredViewAsType(source, R.id.cbx_save, "field 'mCbxSave'", CheckBox.class);
    target.mCbxNoSave = Utils.findRequiredViewAsType(source, R.id.ckb_no_save, "field 'mCbxNoSave'", CheckBox.class);
    target.mRecycleTakeLookTags = Utils.findRequiredViewAsType(source, R.id.recycle_take_look_tags, "field 'mRecycleTakeLookTags'", RecyclerView.class);
    target.mEditTakeLookHouseInfo = Utils.findRequiredViewAsType(source, R.id.edit_take_look_house_info, "field 'mEditTakeLookHouseInfo'", EditText.class);
    target.mLayoutTakeLookSecondHouse = Utils.findRequiredViewAsType(source, R.id.layout_take_look_second_house, "field 'mLayoutTakeLookSecondHouse'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTakeLookHouseListAdapter.TakeLookViewHolder target = this.target;
    // A second call finds target already null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvHouseInfo = null;
    target.mTvTakeLookVideo = null;
    target.mCbxSave = null;
    target.mCbxNoSave = null;
    target.mRecycleTakeLookTags = null;
    target.mEditTakeLookHouseInfo = null;
    target.mLayoutTakeLookSecondHouse = null;
  }
}
