/*
 * Connects SmallStoreNewBuildFragment's @BindView fields and @OnClick methods to the views found
 * under a given root view. The constructor looks up each required view by id, casts it where the
 * field has a narrower type, and attaches debouncing click listeners that call the fragment's
 * handlers. The three clickable views are kept here, so unbind can later detach their listeners
 * and clear the fragment's view fields.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmallStoreNewBuildFragment_ViewBinding implements Unbinder {
  private SmallStoreNewBuildFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131296836;

  private View view2131298985;

  private View view2131296848;

  @UiThread
  public SmallStoreNewBuildFragment_ViewBinding(final SmallStoreNewBuildFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing from the layout or
    // the view has the wrong type, so the layout must contain every bound id.
    target.mRecyclerSmallStoreList = Utils.findRequiredViewAsType(source, R.id.recycler_small_store_list, "field 'mRecyclerSmallStoreList'", RecyclerView.class);
    target.mLayoutSmallStoreRefresh = Utils.findRequiredViewAsType(source, R.id.layout_small_store_refresh, "field 'mLayoutSmallStoreRefresh'", SmartRefreshLayout.class);
    target.mLinearShiftHouse = Utils.findRequiredViewAsType(source, R.id.linear_shift_house, "field 'mLinearShiftHouse'", LinearLayout.class);
    // A single lookup serves both the field and the click handler of this button.
    view = Utils.findRequiredView(source, R.id.button_light_up_house, "field 'mButtonLightUpHouse' and method 'onLightUpHouseClick'");
    target.mButtonLightUpHouse = Utils.castView(view, R.id.button_light_up_house, "field 'mButtonLightUpHouse'", Button.class);
    view2131296836 = view;
    // The debouncing listener ignores rapid repeated taps, so one tap starts one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightUpHouseClick();
      }
    });
    target.mLinerEmpty = Utils.findRequiredView(source, R.id.include_small_store_default, "field 'mLinerEmpty'");
    view = Utils.findRequiredView(source, R.id.linear_error, "field 'mLinerError' and method 'refresh'");
    target.mLinerError = view;
    view2131298985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    // This button has a click handler but no field, so it is held only here, for unbind.
    view = Utils.findRequiredView(source, R.id.button_shift_house, "method 'onShiftHouseClick'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShiftHouseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallStoreNewBuildFragment target = this.target;
    // unbind may run only once: the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerSmallStoreList = null;
    target.mLayoutSmallStoreRefresh = null;
    target.mLinearShiftHouse = null;
    target.mButtonLightUpHouse = null;
    target.mLinerEmpty = null;
    target.mLinerError = null;

    // Removing the listeners stops the views from keeping the fragment alive through the click
    // lambdas.
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131298985.setOnClickListener(null);
    view2131298985 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
  }
}
