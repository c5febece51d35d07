/*
 * Wires every view field of the adapter's row holder to the views found under the row's root, and
 * clears them again on request. The constructor stores the holder, then fills each field by
 * resource id. Each typed lookup also checks the view's class, so a layout missing an id or
 * holding the wrong widget fails when the row is created rather than at first use. unbind releases
 * the holder once: it drops the stored reference first and then nulls each field, so a second call
 * throws instead of clearing twice. The holder's own constructor creates this binder through
 * ButterKnife.bind.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * Implements Unbinder, whose single unbind method releases the bound fields.
 */
public class HouseCoreInfomationEditPhoneAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set in the constructor and nulled by unbind, which
   * treats null as the already-unbound marker.
   */
  private HouseCoreInfomationEditPhoneAdapter.ViewHolder target;

  /**
   * Must run on the UI thread, as the annotation marks; source is the inflated row root that every
   * id is looked up under.
   */
  @UiThread
  public HouseCoreInfomationEditPhoneAdapter$ViewHolder_ViewBinding(
      HouseCoreInfomationEditPhoneAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message ButterKnife raises when the id is absent
    // or the view has another class.
    target.mTvLabelHouseOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_label_house_owner_name, "field 'mTvLabelHouseOwnerName'", TextView.class);
    target.mTvHouseOwnerNameOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_name_optional, "field 'mTvHouseOwnerNameOptional'", TextView.class);
    target.mRbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'mRbtnMan'", RadioButton.class);
    target.mRbtnWoman = Utils.findRequiredViewAsType(source, R.id.rbtn_woman, "field 'mRbtnWoman'", RadioButton.class);
    // Plain View fields use the untyped lookup, so the view must be present but its class is not
    // checked.
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mEditHouseOwnerName = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_name, "field 'mEditHouseOwnerName'", EditText.class);
    target.mTvLabelHouseOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_label_house_owner_phone, "field 'mTvLabelHouseOwnerPhone'", TextView.class);
    target.mTvHouseOwnerPhoneOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_phone_optional, "field 'mTvHouseOwnerPhoneOptional'", TextView.class);
    target.mTvHouseOwnerPhoneType = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_phone_type, "field 'mTvHouseOwnerPhoneType'", TextView.class);
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mEditHouseOwnerPhone = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_phone, "field 'mEditHouseOwnerPhone'", EditText.class);
    target.mTvLabelHouseOwnerSparePhone = Utils.findRequiredViewAsType(source, R.id.tv_label_house_owner_spare_phone, "field 'mTvLabelHouseOwnerSparePhone'", TextView.class);
    target.mTvSpareOptional = Utils.findRequiredViewAsType(source, R.id.tv_spare_optional, "field 'mTvSpareOptional'", TextView.class);
    target.mTvHouseOwnerSparePhoneType = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_spare_phone_type, "field 'mTvHouseOwnerSparePhoneType'", TextView.class);
    target.mView3 = Utils.findRequiredView(source, R.id.view3, "field 'mView3'");
    target.mEditHouseOwnerSparePhone = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_spare_phone, "field 'mEditHouseOwnerSparePhone'", EditText.class);
    target.mTvLabelHouseOwnerSpareCard = Utils.findRequiredViewAsType(source, R.id.tv_label_house_owner_spare_card, "field 'mTvLabelHouseOwnerSpareCard'", TextView.class);
    target.mTvSpareCardOptional = Utils.findRequiredViewAsType(source, R.id.tv_spare_card_optional, "field 'mTvSpareCardOptional'", TextView.class);
    target.mTvHouseOwnerSpareCardType = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_spare_card_type, "field 'mTvHouseOwnerSpareCardType'", TextView.class);
    target.mViewCard = Utils.findRequiredView(source, R.id.view_card, "field 'mViewCard'");
    target.mEditHouseOwnerSpareCard = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_spare_card, "field 'mEditHouseOwnerSpareCard'", EditText.class);
    target.mView10 = Utils.findRequiredView(source, R.id.view_10, "field 'mView10'");
    target.mRlBeiyong = Utils.findRequiredView(source, R.id.rl_beiyong, "field 'mRlBeiyong'");
    target.mTvLabelHouseOwnerSparePhone1 = Utils.findRequiredViewAsType(source, R.id.tv_label_house_owner_spare_phone1, "field 'mTvLabelHouseOwnerSparePhone1'", TextView.class);
    target.mTvSpareOptional1 = Utils.findRequiredViewAsType(source, R.id.tv_spare_optional1, "field 'mTvSpareOptional1'", TextView.class);
    target.mTvHouseOwnerSparePhoneType1 = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_spare_phone_type1, "field 'mTvHouseOwnerSparePhoneType1'", TextView.class);
    target.mEditHouseOwnerSparePhone1 = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_spare_phone1, "field 'mEditHouseOwnerSparePhone1'", EditText.class);
    // mRlBeiyong1 and mLayoutWeiXin are checked as RelativeLayout, while mRlBeiyong is taken as a
    // plain View. Only the first two break if the layout changes their container type.
    target.mRlBeiyong1 = Utils.findRequiredViewAsType(source, R.id.rl_beiyong1, "field 'mRlBeiyong1'", RelativeLayout.class);
    target.mLayoutWeiXin = Utils.findRequiredViewAsType(source, R.id.layout_wei_xin, "field 'mLayoutWeiXin'", RelativeLayout.class);
    target.mEditCustomerWeichat = Utils.findRequiredViewAsType(source, R.id.edit_customer_weichat, "field 'mEditCustomerWeichat'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCoreInfomationEditPhoneAdapter.ViewHolder target = this.target;
    // Reading target into a local before clearing it lets the method detect a repeated call and
    // still null the fields of the holder it held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder's views be collected even while the holder itself stays
    // referenced.
    target.mTvLabelHouseOwnerName = null;
    target.mTvHouseOwnerNameOptional = null;
    target.mRbtnMan = null;
    target.mRbtnWoman = null;
    target.mView1 = null;
    target.mEditHouseOwnerName = null;
    target.mTvLabelHouseOwnerPhone = null;
    target.mTvHouseOwnerPhoneOptional = null;
    target.mTvHouseOwnerPhoneType = null;
    target.mView2 = null;
    target.mEditHouseOwnerPhone = null;
    target.mTvLabelHouseOwnerSparePhone = null;
    target.mTvSpareOptional = null;
    target.mTvHouseOwnerSparePhoneType = null;
    target.mView3 = null;
    target.mEditHouseOwnerSparePhone = null;
    target.mTvLabelHouseOwnerSpareCard = null;
    target.mTvSpareCardOptional = null;
    target.mTvHouseOwnerSpareCardType = null;
    target.mViewCard = null;
    target.mEditHouseOwnerSpareCard = null;
    target.mView10 = null;
    target.mRlBeiyong = null;
    target.mTvLabelHouseOwnerSparePhone1 = null;
    target.mTvSpareOptional1 = null;
    target.mTvHouseOwnerSparePhoneType1 = null;
    target.mEditHouseOwnerSparePhone1 = null;
    target.mRlBeiyong1 = null;
    target.mLayoutWeiXin = null;
    target.mEditCustomerWeichat = null;
  }
}
