/*
 * Binds the fragment's view fields to views found by id in the inflated layout and routes the
 * describe button's clicks to showHouseDescribe. unbind reverses every step. The constructor needs
 * each listed id to be present with the right type. The binding keeps a reference to the fragment
 * until unbind, which may run only once.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseCooperationDetailInformationFragment_ViewBinding implements Unbinder {
  private HouseCooperationDetailInformationFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the button.
   */
  private View houseDescribeView;

  @UiThread
  public HouseCooperationDetailInformationFragment_ViewBinding(
      final HouseCooperationDetailInformationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error message.
    target.mTvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'mTvBuildingName'", TextView.class);
    target.mTvBuildingSection = Utils.findRequiredViewAsType(source, R.id.tv_building_section, "field 'mTvBuildingSection'", TextView.class);
    target.mTvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.tv_house_orientation, "field 'mTvHouseOrientation'", TextView.class);
    target.mTvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'mTvHouseFitment'", TextView.class);
    target.mTvHouseFloors = Utils.findRequiredViewAsType(source, R.id.tv_house_floors, "field 'mTvHouseFloors'", TextView.class);
    target.mTvHousePermissionType = Utils.findRequiredViewAsType(source, R.id.tv_house_permission_type, "field 'mTvHousePermissionType'", TextView.class);
    target.mTvHouseLadderDoors = Utils.findRequiredViewAsType(source, R.id.tv_house_ladder_doors, "field 'mTvHouseLadderDoors'", TextView.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    target.mTvBuildingYears = Utils.findRequiredViewAsType(source, R.id.tv_building_years, "field 'mTvBuildingYears'", TextView.class);
    target.mTvHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_house_introduce, "field 'mTvHouseIntroduce'", TextView.class);
    target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
    target.mTvLabelTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_label_track_time, "field 'mTvLabelTrackTime'", TextView.class);
    // The button is looked up once as a plain View, so the same reference serves the typed field,
    // the click listener and the cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.btn_house_describe, "field 'mBtnHouseDescribe' and method 'showHouseDescribe'");
    target.mBtnHouseDescribe = Utils.castView(view, R.id.btn_house_describe, "field 'mBtnHouseDescribe'", Button.class);
    houseDescribeView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // processed, so a fast double tap triggers showHouseDescribe once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHouseDescribe();
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mPriceCn = Utils.findRequiredViewAsType(source, R.id.tv_price_cn, "field 'mPriceCn'", TextView.class);
    target.mLayoutHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.layout_house_introduce, "field 'mLayoutHouseIntroduce'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCooperationDetailInformationFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops referencing the fragment even though the fields are
    // nulled through the local copy.
    this.target = null;

    target.mTvBuildingName = null;
    target.mTvBuildingSection = null;
    target.mTvHouseOrientation = null;
    target.mTvHouseFitment = null;
    target.mTvHouseFloors = null;
    target.mTvHousePermissionType = null;
    target.mTvHouseLadderDoors = null;
    target.mTvHouseType = null;
    target.mTvBuildingYears = null;
    target.mTvHouseIntroduce = null;
    target.mTvTrackTime = null;
    target.mTvLabelTrackTime = null;
    target.mBtnHouseDescribe = null;
    target.mTvPrice = null;
    target.mPriceCn = null;
    target.mLayoutHouseIntroduce = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the
    // button no longer keeps the fragment reachable.
    houseDescribeView.setOnClickListener(null);
    houseDescribeView = null;
  }
}
