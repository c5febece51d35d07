/*
 * Wires ExpertVillageFragment's map view, location text and four click targets to the fragment
 * with ButterKnife. The constructor finds each view by id in the inflated source and assigns the
 * two field views. For each of the four clickable views it attaches a debouncing listener that
 * forwards the click to a fragment method, and keeps a reference to that view. unbind clears the
 * two fields, detaches every listener and drops the kept views, so the fragment and its layout are
 * no longer tied together through them.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.solvidor.datang.R;

public class ExpertVillageFragment_ViewBinding implements Unbinder {
  private ExpertVillageFragment target;

  /**
   * The clickable views are held here rather than on the fragment, so that unbind can remove their
   * listeners later.
   */
  private View viewBtnShowExpertVillageRule;

  private View viewTvShowSaleBuilds;

  private View viewImgLocationCurrentCity;

  private View viewImgLocationCurrentPositon;

  @UiThread
  public ExpertVillageFragment_ViewBinding(final ExpertVillageFragment target, View source) {
    this.target = target;

    target.mMapExpertVillage = Utils.findRequiredViewAsType(source, R.id.map_expert_village, "field 'mMapExpertVillage'", TextureMapView.class);
    target.mTvShowLocationInfo = Utils.findRequiredViewAsType(source, R.id.tv_expert_show_location_infor, "field 'mTvShowLocationInfo'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent. The description string names the handler method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.btn_show_expert_village_rule, "method 'showExpertVillageRule'");
    viewBtnShowExpertVillageRule = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before its reset has
    // run on the main thread. A rapid double tap therefore calls showExpertVillageRule once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showExpertVillageRule();;
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_sale_builds, "method 'clickShowSaleBuilds'");
    viewTvShowSaleBuilds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowSaleBuilds();;
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location_current_city, "method 'clickLocationCity'");
    viewImgLocationCurrentCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocationCity();;
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location_current_positon, "method 'clickLocationPosition'");
    viewImgLocationCurrentPositon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocationPosition();;
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertVillageFragment target = this.target;
    // target is checked before anything else, so a second unbind throws instead of calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapExpertVillage = null;
    target.mTvShowLocationInfo = null;

    // Each listener captures the fragment as target. Detaching the listeners removes the path from
    // these views back to the fragment.
    viewBtnShowExpertVillageRule.setOnClickListener(null);
    viewBtnShowExpertVillageRule = null;
    viewTvShowSaleBuilds.setOnClickListener(null);
    viewTvShowSaleBuilds = null;
    viewImgLocationCurrentCity.setOnClickListener(null);
    viewImgLocationCurrentCity = null;
    viewImgLocationCurrentPositon.setOnClickListener(null);
    viewImgLocationCurrentPositon = null;
  }
}
