/*
 * Binds AddAndEditBlockActivity's view fields to views found by id in a root view and attaches
 * text watchers for its four text-change handlers. The constructor looks up every required view,
 * casts it to the field's type and stores it on the target. For the name, number, phone and
 * description fields it also keeps the view and its watcher so unbind can detach them later.
 * unbind clears the target's fields and removes each watcher, and a second call fails.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * Binds views for one activity instance. The target and the four view and watcher pairs stay
 * referenced until unbind.
 */
public class AddAndEditBlockActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null value is how a repeated unbind is detected.
   */
  private AddAndEditBlockActivity target;

  /**
   * The EditText and watcher pairs are kept so unbind can call removeTextChangedListener on the
   * exact watcher instance it added.
   */
  private View blockNameView;

  private TextWatcher blockNameTextWatcher;

  private View numView;

  private TextWatcher numTextWatcher;

  private View contactPhoneView;

  private TextWatcher contactPhoneTextWatcher;

  private View describeView;

  private TextWatcher describeTextWatcher;

  @UiThread
  public AddAndEditBlockActivity_ViewBinding(AddAndEditBlockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAndEditBlockActivity_ViewBinding(final AddAndEditBlockActivity target, View source) {
    this.target = target;

    View view;
    target.mSerialTip = Utils.findRequiredViewAsType(source, R.id.serialTip, "field 'mSerialTip'", TextView.class);
    target.mBlockManagerTip = Utils.findRequiredViewAsType(source, R.id.block_manager_tip, "field 'mBlockManagerTip'", TextView.class);
    target.mContactPhoneTip = Utils.findRequiredViewAsType(source, R.id.contact_phone_tip, "field 'mContactPhoneTip'", TextView.class);
    target.mTeamDescribeTip = Utils.findRequiredViewAsType(source, R.id.team_describe_tip, "field 'mTeamDescribeTip'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ImageView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", TextView.class);
    // For views that also have a handler, the view is found first and then cast separately. The
    // untyped view is kept so a watcher can be attached to it.
    view = Utils.findRequiredView(source, R.id.block_name, "field 'mBlockName' and method 'regionNameEditWatcher'");
    target.mBlockName = Utils.castView(view, R.id.block_name, "field 'mBlockName'", EditText.class);
    blockNameView = view;
    // Only onTextChanged forwards, passing the new full text to regionNameEditWatcher. The before
    // and after hooks do nothing.
    blockNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.regionNameEditWatcher(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(blockNameTextWatcher);
    target.mSelectZone = Utils.findRequiredViewAsType(source, R.id.select_zone, "field 'mSelectZone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.num, "field 'mNum' and method 'seqNoEditWatcher'");
    target.mNum = Utils.castView(view, R.id.num, "field 'mNum'", EditText.class);
    numView = view;
    // Forwards changes in the number field to seqNoEditWatcher.
    numTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.seqNoEditWatcher(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(numTextWatcher);
    target.mSelectManage = Utils.findRequiredViewAsType(source, R.id.select_manage, "field 'mSelectManage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_phone, "field 'mContactPhone' and method 'regTeleEditWatcher'");
    target.mContactPhone = Utils.castView(view, R.id.contact_phone, "field 'mContactPhone'", EditText.class);
    contactPhoneView = view;
    // Forwards changes in the contact phone field to regTeleEditWatcher.
    contactPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.regTeleEditWatcher(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(contactPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.describe, "field 'mDescribe' and method 'regDescregEditWatcher'");
    target.mDescribe = Utils.castView(view, R.id.describe, "field 'mDescribe'", EditText.class);
    describeView = view;
    // Forwards changes in the description field to regDescregEditWatcher.
    describeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.regDescregEditWatcher(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(describeTextWatcher);
    // The remaining fields take no handler, so they are only found and cast. The zone and manager
    // fields get no watcher here.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLiearZoneSelector = Utils.findRequiredViewAsType(source, R.id.ll_zone_selector, "field 'mLiearZoneSelector'", LinearLayout.class);
    target.mZoneLine = Utils.findRequiredViewAsType(source, R.id.zone_line, "field 'mZoneLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAndEditBlockActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every bound field on the activity is nulled. Any activity code that runs after unbind and
    // touches these fields gets a NullPointerException.
    target.mSerialTip = null;
    target.mBlockManagerTip = null;
    target.mContactPhoneTip = null;
    target.mTeamDescribeTip = null;
    target.mTvRight = null;
    target.mImgBack = null;
    target.mBlockName = null;
    target.mSelectZone = null;
    target.mNum = null;
    target.mSelectManage = null;
    target.mContactPhone = null;
    target.mDescribe = null;
    target.commit = null;
    target.mTvTitle = null;
    target.mLiearZoneSelector = null;
    target.mZoneLine = null;

    ((TextView) blockNameView).removeTextChangedListener(blockNameTextWatcher);
    // After removing each watcher, the view and watcher references are dropped so this binding no
    // longer holds the activity's views.
    blockNameTextWatcher = null;
    blockNameView = null;
    ((TextView) numView).removeTextChangedListener(numTextWatcher);
    numTextWatcher = null;
    numView = null;
    ((TextView) contactPhoneView).removeTextChangedListener(contactPhoneTextWatcher);
    contactPhoneTextWatcher = null;
    contactPhoneView = null;
    ((TextView) describeView).removeTextChangedListener(describeTextWatcher);
    describeTextWatcher = null;
    describeView = null;
  }
}
