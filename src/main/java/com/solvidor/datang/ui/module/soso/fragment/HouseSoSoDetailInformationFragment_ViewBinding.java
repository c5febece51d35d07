/*
 * Binds and releases the fragment's nine views. The constructor finds each view by id in the
 * inflated root and stores it in the matching fragment field, and unbind sets every one of those
 * fields back to null. The constructor is marked to run on the UI thread once the layout exists,
 * and unbind can succeed only once per binding.
 */
package com.solvidor.datang.ui.module.soso.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.widget.LxMoreTextView;

public class HouseSoSoDetailInformationFragment_ViewBinding implements Unbinder {
  private HouseSoSoDetailInformationFragment target;

  @UiThread
  public HouseSoSoDetailInformationFragment_ViewBinding(HouseSoSoDetailInformationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view is
    // not of the given class, so a layout that drops or retypes a view fails here rather than
    // later at a null view.
    target.mTvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.tv_house_orientation, "field 'mTvHouseOrientation'", TextView.class);
    target.mTvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'mTvHouseFitment'", TextView.class);
    target.mTvHouseFloors = Utils.findRequiredViewAsType(source, R.id.tv_house_floors, "field 'mTvHouseFloors'", TextView.class);
    target.mTvHousePermissionType = Utils.findRequiredViewAsType(source, R.id.tv_house_permission_type, "field 'mTvHousePermissionType'", TextView.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    target.mTvBuildingYears = Utils.findRequiredViewAsType(source, R.id.tv_building_years, "field 'mTvBuildingYears'", TextView.class);
    // Bound as LxMoreTextView, so the layout view with this id must be that class.
    target.mTvHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_house_introduce, "field 'mTvHouseIntroduce'", LxMoreTextView.class);
    target.mTvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'mTvReleaseTime'", TextView.class);
    target.mTvLabelReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_label_release_time, "field 'mTvLabelReleaseTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSoSoDetailInformationFragment target = this.target;
    // A second unbind throws rather than silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are nulled.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views so the old view tree can be
    // collected; the fragment must not touch these views after unbind.
    target.mTvHouseOrientation = null;
    target.mTvHouseFitment = null;
    target.mTvHouseFloors = null;
    target.mTvHousePermissionType = null;
    target.mTvHouseType = null;
    target.mTvBuildingYears = null;
    target.mTvHouseIntroduce = null;
    target.mTvReleaseTime = null;
    target.mTvLabelReleaseTime = null;
  }
}
