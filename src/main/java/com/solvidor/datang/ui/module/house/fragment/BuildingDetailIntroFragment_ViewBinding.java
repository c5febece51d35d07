/*
 * Binds BuildingDetailIntroFragment's view fields to views found in an inflated layout, and wires
 * the expand icon and the rule button to the fragment's chartExpand and onRuleClick. The
 * constructor does all lookups at once. unbind reverses this by clearing every field and both
 * click listeners. The two View fields exist only so unbind can reach the views whose listeners it
 * must remove.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.widget.ChartView;

public class BuildingDetailIntroFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BuildingDetailIntroFragment target;

  private View view2131298054;

  private View view2131297059;

  @UiThread
  public BuildingDetailIntroFragment_ViewBinding(final BuildingDetailIntroFragment target,
      View source) {
    this.target = target;

    // Reused for both clickable lookups, since each needs the raw View before any cast.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type, so the layout must contain every one of these ids.
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvBuildAddress = Utils.findRequiredViewAsType(source, R.id.tv_build_address, "field 'mTvBuildAddress'", TextView.class);
    target.mChartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChartView'", ChartView.class);
    target.mTvBuildNameCicle = Utils.findRequiredViewAsType(source, R.id.tv_build_name_cicle, "field 'mTvBuildNameCicle'", TextView.class);
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvAverageUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_average_unit_price, "field 'mTvAverageUnitPrice'", TextView.class);
    target.mTvComparedToLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_compared_to_last_month, "field 'mTvComparedToLastMonth'", TextView.class);
    target.mTvComparedToLastYear = Utils.findRequiredViewAsType(source, R.id.tv_compared_to_last_year, "field 'mTvComparedToLastYear'", TextView.class);
    target.mLinChart = Utils.findRequiredViewAsType(source, R.id.lin_chart, "field 'mLinChart'", LinearLayout.class);
    // Looked up once and used both as mImgExpand and as the click source; the description string
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.img_expand, "field 'mImgExpand' and method 'chartExpand'");
    target.mImgExpand = Utils.castView(view, R.id.img_expand, "field 'mImgExpand'", ImageView.class);
    view2131298054 = view;
    // DebouncingOnClickListener filters back-to-back clicks, so one quick double tap does not
    // toggle the chart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chartExpand();
      }
    });
    target.mTvRoofCount = Utils.findRequiredViewAsType(source, R.id.tv_roof_count, "field 'mTvRoofCount'", TextView.class);
    // csb_rule has no field in the fragment; it is found only to attach the click.
    view = Utils.findRequiredView(source, R.id.csb_rule, "method 'onRuleClick'");
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDetailIntroFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHouseTitle = null;
    target.mTvBuildAddress = null;
    target.mChartView = null;
    target.mTvBuildNameCicle = null;
    target.mTvRegion = null;
    target.mTvCity = null;
    target.mTvAverageUnitPrice = null;
    target.mTvComparedToLastMonth = null;
    target.mTvComparedToLastYear = null;
    target.mLinChart = null;
    target.mImgExpand = null;
    target.mTvRoofCount = null;

    // Removing the listeners stops the views from holding a reference back to the fragment.
    view2131298054.setOnClickListener(null);
    view2131298054 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
  }
}
