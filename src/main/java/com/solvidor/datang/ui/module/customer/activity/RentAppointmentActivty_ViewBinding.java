/*
 * Binds the activity's widget fields and click handlers by view id. The constructor looks up each
 * view under the given root, stores it in the matching activity field, and attaches debounced
 * click listeners to the shift button, the call button and the house card, which call shiftHouse,
 * callPhone and houseDetail. It keeps its own references to those three clickable views so that
 * unbind can detach their listeners. unbind may run only once; it nulls every field it set on the
 * activity and then clears the listeners.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class RentAppointmentActivty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private RentAppointmentActivty target;

  private View shiftView;

  private View callView;

  private View houseInfoView;

  @UiThread
  public RentAppointmentActivty_ViewBinding(RentAppointmentActivty target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this constructor runs or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentAppointmentActivty_ViewBinding(final RentAppointmentActivty target, View source) {
    this.target = target;

    // The quoted description is only used in the exception thrown when the id is missing or the
    // view is of the wrong type.
    target.mImgHousePic = Utils.findRequiredViewAsType(source, R.id.img_house_pic, "field 'mImgHousePic'", ImageView.class);
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvHouseBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_house_building_name, "field 'mTvHouseBuildingName'", TextView.class);
    target.mLinearHouseBuildingName = Utils.findRequiredViewAsType(source, R.id.linear_house_building_name, "field 'mLinearHouseBuildingName'", LinearLayout.class);
    target.mTvHouseRoomIntro = Utils.findRequiredViewAsType(source, R.id.tv_house_room_intro, "field 'mTvHouseRoomIntro'", TextView.class);
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
    target.mLinearTag = Utils.findRequiredViewAsType(source, R.id.linear_tag, "field 'mLinearTag'", LinearLayout.class);
    target.mTvCustomerLable = Utils.findRequiredViewAsType(source, R.id.tv_customer_lable, "field 'mTvCustomerLable'", TextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvPhoneLable = Utils.findRequiredViewAsType(source, R.id.tv_phone_lable, "field 'mTvPhoneLable'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mTvAppointmentLable = Utils.findRequiredViewAsType(source, R.id.tv_appointment_lable, "field 'mTvAppointmentLable'", TextView.class);
    target.mTvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'mTvAppointmentTime'", TextView.class);
    target.mTvDescribleLable = Utils.findRequiredViewAsType(source, R.id.tv_describle_lable, "field 'mTvDescribleLable'", TextView.class);
    target.mTvDescrible = Utils.findRequiredViewAsType(source, R.id.tv_describle, "field 'mTvDescrible'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_shift, "field 'mTvShift' and method 'shiftHouse'");
    target.mTvShift = Utils.castView(view, R.id.tv_shift, "field 'mTvShift'", TextView.class);
    shiftView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap does not run shiftHouse twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shiftHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'mTvCall' and method 'callPhone'");
    target.mTvCall = Utils.castView(view, R.id.tv_call, "field 'mTvCall'", TextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_house_info, "field 'mRelaHouseInfo' and method 'houseDetail'");
    target.mRelaHouseInfo = Utils.castView(view, R.id.rela_house_info, "field 'mRelaHouseInfo'", RelativeLayout.class);
    houseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.houseDetail();
      }
    });
    target.mCustomerSex = Utils.findRequiredViewAsType(source, R.id.tv_customer_sex, "field 'mCustomerSex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentAppointmentActivty target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the binding no longer refers to the
    // activity.
    this.target = null;

    target.mImgHousePic = null;
    target.mTvHouseTitle = null;
    target.mTvHouseBuildingName = null;
    target.mLinearHouseBuildingName = null;
    target.mTvHouseRoomIntro = null;
    target.mLayoutHouseTags = null;
    target.mTvPrice = null;
    target.mTvPriceUnit = null;
    target.mLinearTag = null;
    target.mTvCustomerLable = null;
    target.mTvCustomerName = null;
    target.mTvPhoneLable = null;
    target.mTvPhoneNumber = null;
    target.mTvAppointmentLable = null;
    target.mTvAppointmentTime = null;
    target.mTvDescribleLable = null;
    target.mTvDescrible = null;
    target.mTvShift = null;
    target.mTvCall = null;
    target.mRelaHouseInfo = null;
    target.mCustomerSex = null;

    // Removing the listeners drops their references to the activity; the stored view references
    // are then cleared as well.
    shiftView.setOnClickListener(null);
    shiftView = null;
    callView.setOnClickListener(null);
    callView = null;
    houseInfoView.setOnClickListener(null);
    houseInfoView = null;
  }
}
