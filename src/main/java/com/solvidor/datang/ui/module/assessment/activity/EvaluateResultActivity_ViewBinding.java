/*
 * Connects EvaluateResultActivity's view fields to the views in its layout and wires one click
 * handler, using ButterKnife. The one-argument constructor searches from the window's decor view.
 * The two-argument one looks up each id under the given root and casts the view to the field's
 * type. ButterKnife's required lookups throw if an id is missing or its view has another type.
 * unbind nulls every bound field and detaches the click listener, and it may run only once per
 * binding.
 */
package com.solvidor.datang.ui.module.assessment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.assessment.widget.RiseNumberTextView;
import com.solvidor.datang.ui.module.house.widget.ChartView;
import com.solvidor.datang.ui.widget.ListViewForScrollView;

public class EvaluateResultActivity_ViewBinding implements Unbinder {
  private EvaluateResultActivity target;

  /**
   * Kept apart from target.tvGotoEvaluate so that unbind can still reach the view after the
   * activity's fields are nulled.
   */
  private View tvGotoEvaluateView;

  @UiThread
  public EvaluateResultActivity_ViewBinding(EvaluateResultActivity target) {
    // The decor view spans the whole window, so ids inside android.R.id.content, and that content
    // view itself, can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateResultActivity_ViewBinding(final EvaluateResultActivity target, View source) {
    this.target = target;

    target.tvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'tvHouseInfo'", TextView.class);
    target.listviewNeighbourhood = Utils.findRequiredViewAsType(source, R.id.listview_neighbourhood, "field 'listviewNeighbourhood'", ListViewForScrollView.class);
    target.layoutNearby = Utils.findRequiredViewAsType(source, R.id.layout_nearby, "field 'layoutNearby'", LinearLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", FrameLayout.class);
    View view;
    // Fetched as a plain View first because this instance is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_goto_evaluate, "field 'tvGotoEvaluate' and method 'gotoRegisterSaleActivity'");
    target.tvGotoEvaluate = Utils.castView(view, R.id.tv_goto_evaluate, "field 'tvGotoEvaluate'", TextView.class);
    tvGotoEvaluateView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive in quick succession, so
    // a double tap triggers gotoRegisterSaleActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRegisterSaleActivity();
      }
    });
    target.scrolEvaluate = Utils.findRequiredViewAsType(source, R.id.scrol_evaluate, "field 'scrolEvaluate'", NestedScrollView.class);
    // No cast is made here, so the field's declared type only has to accept a View.
    target.linEvaluateNodata = Utils.findRequiredView(source, R.id.lin_no_content, "field 'linEvaluateNodata'");
    target.viewstubEvaluateTopNodata = Utils.findRequiredViewAsType(source, R.id.viewstub_evaluate_top_nodata, "field 'viewstubEvaluateTopNodata'", ViewStub.class);
    target.linEvaluateTop = Utils.findRequiredViewAsType(source, R.id.lin_evaluate_top, "field 'linEvaluateTop'", LinearLayout.class);
    target.linEvaluate = Utils.findRequiredViewAsType(source, R.id.lin_evaluate, "field 'linEvaluate'", LinearLayout.class);
    target.viewSpiltEvaluate = Utils.findRequiredView(source, R.id.view_spilt_evaluate, "field 'viewSpiltEvaluate'");
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartview, "field 'chartView'", ChartView.class);
    target.tvBuildNameCicle = Utils.findRequiredViewAsType(source, R.id.tv_build_name_cicle, "field 'tvBuildNameCicle'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.includeLast = Utils.findRequiredViewAsType(source, R.id.include_last, "field 'includeLast'", LinearLayout.class);
    // Uses the platform id android.R.id.content, not an app R id, to bind the window's content
    // container.
    target.contentView = Utils.findRequiredView(source, android.R.id.content, "field 'contentView'");
    target.mTvRiseNumberTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_rise_number_total_price, "field 'mTvRiseNumberTotalPrice'", RiseNumberTextView.class);
    target.mTvRiseNumberSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_rise_number_sale_price, "field 'mTvRiseNumberSalePrice'", RiseNumberTextView.class);
    target.mTvRiseNumberAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_rise_number_average_price, "field 'mTvRiseNumberAveragePrice'", RiseNumberTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateResultActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouseInfo = null;
    target.listviewNeighbourhood = null;
    target.layoutNearby = null;
    target.bottom = null;
    target.tvGotoEvaluate = null;
    target.scrolEvaluate = null;
    target.linEvaluateNodata = null;
    target.viewstubEvaluateTopNodata = null;
    target.linEvaluateTop = null;
    target.linEvaluate = null;
    target.viewSpiltEvaluate = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.tvPrice = null;
    target.chartView = null;
    target.tvBuildNameCicle = null;
    target.tvRegion = null;
    target.tvCity = null;
    target.includeLast = null;
    target.contentView = null;
    target.mTvRiseNumberTotalPrice = null;
    target.mTvRiseNumberSalePrice = null;
    target.mTvRiseNumberAveragePrice = null;

    // Removes the anonymous listener, which captures the activity, so the view no longer holds a
    // reference to it after unbinding.
    tvGotoEvaluateView.setOnClickListener(null);
    tvGotoEvaluateView = null;
  }
}
