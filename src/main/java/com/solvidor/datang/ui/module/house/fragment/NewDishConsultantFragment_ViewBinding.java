/*
 * Connects NewDishConsultantFragment to its layout. Two display fields are looked up and stored.
 * Four more views get click listeners that call showNewDishConsultantRule, clickLocationCity,
 * clickLocationPosition and clickIntakeBuilds. Each clickable view is kept in its own field so
 * unbind can detach its listener. unbind clears the two fields and the four listeners, and a
 * second call throws.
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

public class NewDishConsultantFragment_ViewBinding implements Unbinder {
  private NewDishConsultantFragment target;

  /**
   * Holds the view whose click calls showNewDishConsultantRule, kept only so unbind can remove
   * that listener.
   */
  private View view2131302753;

  private View view2131298119;

  private View view2131298120;

  private View view2131302744;

  @UiThread
  public NewDishConsultantFragment_ViewBinding(final NewDishConsultantFragment target,
      View source) {
    this.target = target;

    // One local is reused for all four clickable views, so each must be copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.showLocationInfor = Utils.findRequiredViewAsType(source, R.id.tv_show_location_infor, "field 'showLocationInfor'", TextView.class);
    target.newDishConsultantMapview = Utils.findRequiredViewAsType(source, R.id.tm_new_dish_consultant_mapview, "field 'newDishConsultantMapview'", TextureMapView.class);
    // The "method ..." text appears in the exception if this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_show_new_dish_consultant_rule, "method 'showNewDishConsultantRule'");
    view2131302753 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable runs on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNewDishConsultantRule();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location_current_city, "method 'clickLocationCity'");
    view2131298119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocationCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location_current_positon, "method 'clickLocationPosition'");
    view2131298120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocationPosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_intake_builds, "method 'clickIntakeBuilds'");
    view2131302744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIntakeBuilds();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDishConsultantFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showLocationInfor = null;
    target.newDishConsultantMapview = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding no longer calls into the fragment.
    view2131302753.setOnClickListener(null);
    view2131302753 = null;
    view2131298119.setOnClickListener(null);
    view2131298119 = null;
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
    view2131302744.setOnClickListener(null);
    view2131302744 = null;
  }
}
