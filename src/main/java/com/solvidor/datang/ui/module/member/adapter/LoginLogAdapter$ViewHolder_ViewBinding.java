/*
 * Connects the seven view fields of LoginLogAdapter.ViewHolder, one avatar image and six text
 * views, to views in a login log row by ID, and releases them on unbind. Binding happens once in
 * the constructor. Unbind nulls the holder reference first and then each field, so the holder no
 * longer reaches the row's views.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class LoginLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private LoginLogAdapter.ViewHolder target;

  @UiThread
  public LoginLogAdapter$ViewHolder_ViewBinding(LoginLogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if its ID is missing or the view has another type, so the row layout
    // must contain all seven views.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMobileBrand = Utils.findRequiredViewAsType(source, R.id.tv_mobile_brand, "field 'mTvMobileBrand'", TextView.class);
    target.mTvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'mTvDeviceNumber'", TextView.class);
    target.mTvLoginAddress = Utils.findRequiredViewAsType(source, R.id.tv_login_address, "field 'mTvLoginAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginLogAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mTvUserName = null;
    target.mTvPosition = null;
    target.mTvTime = null;
    target.mTvMobileBrand = null;
    target.mTvDeviceNumber = null;
    target.mTvLoginAddress = null;
  }
}
