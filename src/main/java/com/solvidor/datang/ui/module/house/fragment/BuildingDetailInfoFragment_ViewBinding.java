/*
 * Connects BuildingDetailInfoFragment to its inflated layout. The constructor assigns all fourteen
 * view fields by id from the source view and attaches a click listener to the toggle row that
 * calls isShowAllBuildingInfo. The toggle row itself is kept only in this class, not in the
 * fragment. unbind runs once: it nulls the fragment's fields, detaches the click listener and
 * throws if called again.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.PlaceholderTextView;

public class BuildingDetailInfoFragment_ViewBinding implements Unbinder {
  private BuildingDetailInfoFragment target;

  /**
   * The toggle row has no matching fragment field, so its reference is held here so that unbind
   * can remove the click listener.
   */
  private View linLookMoreView;

  @UiThread
  public BuildingDetailInfoFragment_ViewBinding(final BuildingDetailInfoFragment target,
      View source) {
    // target stays set until unbind, and its being non-null is what allows unbind to proceed.
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name in its message if the id is missing or the view
    // has another type. For example, a tv_build_type that is a plain TextView would fail the
    // PlaceholderTextView cast here.
    target.mLayoutBuildingMoreInfo = Utils.findRequiredViewAsType(source, R.id.layout_building_more_info, "field 'mLayoutBuildingMoreInfo'", ViewGroup.class);
    target.mTvBuildType = Utils.findRequiredViewAsType(source, R.id.tv_build_type, "field 'mTvBuildType'", PlaceholderTextView.class);
    target.mTvBuildingGreeningRate = Utils.findRequiredViewAsType(source, R.id.tv_building_greening_rate, "field 'mTvBuildingGreeningRate'", PlaceholderTextView.class);
    target.mTvBuildingTotalFamily = Utils.findRequiredViewAsType(source, R.id.tv_building_total_family, "field 'mTvBuildingTotalFamily'", PlaceholderTextView.class);
    target.mTvBuildingPlotRatio = Utils.findRequiredViewAsType(source, R.id.tv_building_plot_ratio, "field 'mTvBuildingPlotRatio'", PlaceholderTextView.class);
    target.mTvBuildingCompletionTime = Utils.findRequiredViewAsType(source, R.id.tv_building_completion_time, "field 'mTvBuildingCompletionTime'", PlaceholderTextView.class);
    target.mTvBuildingPropertyFee = Utils.findRequiredViewAsType(source, R.id.tv_building_property_fee, "field 'mTvBuildingPropertyFee'", PlaceholderTextView.class);
    target.mTvBuildingParkingSpace = Utils.findRequiredViewAsType(source, R.id.tv_building_parking_space, "field 'mTvBuildingParkingSpace'", PlaceholderTextView.class);
    target.mTvBuildingTotalArea = Utils.findRequiredViewAsType(source, R.id.tv_building_total_area, "field 'mTvBuildingTotalArea'", PlaceholderTextView.class);
    target.mTvBuildingDevelopers = Utils.findRequiredViewAsType(source, R.id.tv_building_developers, "field 'mTvBuildingDevelopers'", PlaceholderTextView.class);
    target.mTvBuildingPropertyCompany = Utils.findRequiredViewAsType(source, R.id.tv_building_property_company, "field 'mTvBuildingPropertyCompany'", PlaceholderTextView.class);
    // The introduction and the link label are plain TextViews, unlike the ten fact fields above.
    target.mTvBuildingIntro = Utils.findRequiredViewAsType(source, R.id.tv_building_intro, "field 'mTvBuildingIntro'", TextView.class);
    target.mTvLookMore = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'mTvLookMore'", TextView.class);
    target.mImgExpand = Utils.findRequiredViewAsType(source, R.id.img_expand, "field 'mImgExpand'", ImageView.class);
    // The toggle row is looked up with only a method description because it is bound for its click
    // alone.
    view = Utils.findRequiredView(source, R.id.lin_look_more, "method 'isShowAllBuildingInfo'");
    linLookMoreView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap runs the toggle once instead of opening and then closing the section.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isShowAllBuildingInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDetailInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the check above instead of running
    // again on a released fragment.
    this.target = null;

    // Once these fields are null the fragment must not touch its views. For example, a later
    // showBuildingInfo would fail at mTvBuildType.
    target.mLayoutBuildingMoreInfo = null;
    target.mTvBuildType = null;
    target.mTvBuildingGreeningRate = null;
    target.mTvBuildingTotalFamily = null;
    target.mTvBuildingPlotRatio = null;
    target.mTvBuildingCompletionTime = null;
    target.mTvBuildingPropertyFee = null;
    target.mTvBuildingParkingSpace = null;
    target.mTvBuildingTotalArea = null;
    target.mTvBuildingDevelopers = null;
    target.mTvBuildingPropertyCompany = null;
    target.mTvBuildingIntro = null;
    target.mTvLookMore = null;
    target.mImgExpand = null;

    // The listener is removed through the kept row reference, and that reference is then dropped.
    linLookMoreView.setOnClickListener(null);
    linLookMoreView = null;
  }
}
