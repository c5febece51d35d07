/*
 * Binds the building info fragment's five views to its fields and makes the building detail button
 * call navigateToBuildingDetail. Each lookup is required, so a missing id fails the constructor;
 * unbind clears the fields and the listener and throws if called a second time.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseDetailBuildingInfoFragment_ViewBinding implements Unbinder {
  private HouseDetailBuildingInfoFragment target;

  /**
   * Held so unbind can remove the listener from the same button.
   */
  private View view2131296593;

  @UiThread
  public HouseDetailBuildingInfoFragment_ViewBinding(
      final HouseDetailBuildingInfoFragment target, View source) {
    this.target = target;

    target.mTvLabelBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_label_building, "field 'mTvLabelBuildingName'", TextView.class);
    target.mTvAverageUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_average_unit_price, "field 'mTvAverageUnitPrice'", TextView.class);
    target.mTvComparedToLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_compared_to_last_month, "field 'mTvComparedToLastMonth'", TextView.class);
    target.mTvComparedToLastYear = Utils.findRequiredViewAsType(source, R.id.tv_compared_to_last_year, "field 'mTvComparedToLastYear'", TextView.class);
    target.mLayoutBuildingPrice = Utils.findRequiredViewAsType(source, R.id.layout_building_price, "field 'mLayoutBuildingPrice'", LinearLayout.class);
    // The button gets no fragment field; it is looked up only to attach the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_building_detail, "method 'navigateToBuildingDetail'");
    view2131296593 = view;
    // The listener captures target, so until unbind the button keeps the fragment reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToBuildingDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailBuildingInfoFragment target = this.target;
    // target becomes null after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLabelBuildingName = null;
    target.mTvAverageUnitPrice = null;
    target.mTvComparedToLastMonth = null;
    target.mTvComparedToLastYear = null;
    target.mLayoutBuildingPrice = null;

    // Clearing the listener releases the fragment that the anonymous listener captured.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}
