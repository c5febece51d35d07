/*
 * Butter Knife view binding for NewHouseBuildDetailFragment. The constructor looks up seventeen
 * TextViews by id in the inflated layout and stores each in a fragment field. It also attaches a
 * click handler to the build-address view, and that handler calls the fragment's
 * clickBuildAddress. unbind reverses all of this: it nulls the seventeen fields, detaches the
 * listener, and may run only once per binding.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewHouseBuildDetailFragment_ViewBinding implements Unbinder {
  private NewHouseBuildDetailFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view. The fragment's own field
   * for that view is nulled before the listener is removed, so it cannot be used for that step.
   */
  private View viewTvBuildAddress;

  @UiThread
  public NewHouseBuildDetailFragment_ViewBinding(final NewHouseBuildDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found is not a
    // TextView. The quoted field name is used only in that error message.
    target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'mTvOpenTime'", TextView.class);
    target.mTvCompletionDate = Utils.findRequiredViewAsType(source, R.id.tv_completion_date, "field 'mTvCompletionDate'", TextView.class);
    target.mTvPropertyDevelopers = Utils.findRequiredViewAsType(source, R.id.tv_property_developers, "field 'mTvPropertyDevelopers'", TextView.class);
    View view;
    // This view backs both a field and a click method. It is found once as a plain View and then
    // cast, so the error message can name both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_build_address, "field 'mTvBuildAddress' and method 'clickBuildAddress'");
    target.mTvBuildAddress = Utils.castView(view, R.id.tv_build_address, "field 'mTvBuildAddress'", TextView.class);
    viewTvBuildAddress = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one it has
    // just handled, so rapid taps reach clickBuildAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.clickBuildAddress();
        }
    });
    target.mTvSalesAddress = Utils.findRequiredViewAsType(source, R.id.tv_sales_address, "field 'mTvSalesAddress'", TextView.class);
    target.mTvBuildPrice = Utils.findRequiredViewAsType(source, R.id.tv_build_price, "field 'mTvBuildPrice'", TextView.class);
    target.mTvPropertyFee = Utils.findRequiredViewAsType(source, R.id.tv_property_fee, "field 'mTvPropertyFee'", TextView.class);
    target.mTvBuildType = Utils.findRequiredViewAsType(source, R.id.tv_build_type, "field 'mTvBuildType'", TextView.class);
    target.mTvDecorateSituation = Utils.findRequiredViewAsType(source, R.id.tv_decorate_situation, "field 'mTvDecorateSituation'", TextView.class);
    target.mTvRightYears = Utils.findRequiredViewAsType(source, R.id.tv_right_years, "field 'mTvRightYears'", TextView.class);
    target.mTvBuildAreas = Utils.findRequiredViewAsType(source, R.id.tv_build_areas, "field 'mTvBuildAreas'", TextView.class);
    target.mTvVolumeFraction = Utils.findRequiredViewAsType(source, R.id.tv_volume_fraction, "field 'mTvVolumeFraction'", TextView.class);
    target.mTvGreeningRate = Utils.findRequiredViewAsType(source, R.id.tv_greening_rate, "field 'mTvGreeningRate'", TextView.class);
    target.mTvTotalHouseHolds = Utils.findRequiredViewAsType(source, R.id.tv_total_households, "field 'mTvTotalHouseHolds'", TextView.class);
    target.mTvParkingProportion = Utils.findRequiredViewAsType(source, R.id.tv_parking_proportion, "field 'mTvParkingProportion'", TextView.class);
    target.mTvBuildIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_build_introduce, "field 'mTvBuildIntroduce'", TextView.class);
    target.mTvSurroundingFacility = Utils.findRequiredViewAsType(source, R.id.tv_surrounding_facility, "field 'mTvSurroundingFacility'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseBuildDetailFragment target = this.target;
    // A second unbind on the same binding throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOpenTime = null;
    target.mTvCompletionDate = null;
    target.mTvPropertyDevelopers = null;
    target.mTvBuildAddress = null;
    target.mTvSalesAddress = null;
    target.mTvBuildPrice = null;
    target.mTvPropertyFee = null;
    target.mTvBuildType = null;
    target.mTvDecorateSituation = null;
    target.mTvRightYears = null;
    target.mTvBuildAreas = null;
    target.mTvVolumeFraction = null;
    target.mTvGreeningRate = null;
    target.mTvTotalHouseHolds = null;
    target.mTvParkingProportion = null;
    target.mTvBuildIntroduce = null;
    target.mTvSurroundingFacility = null;

    // Removing the listener releases the anonymous handler. That handler captured the fragment
    // through the final constructor parameter, not through the cleared field, so it keeps the
    // fragment reachable until it is removed.
    viewTvBuildAddress.setOnClickListener(null);
    viewTvBuildAddress = null;
  }
}
