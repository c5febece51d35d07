/*
 * Connects a HouseSeekCustomerActivity to the views in its layout and routes their events back to
 * it. The constructor looks up each required view by resource id, checks its type and stores it on
 * the activity, then attaches listeners. The building checkbox forwards the button and its new
 * state, the unit, floors, area and price checkboxes all call one handler with no arguments, and
 * the three selector rows share one click handler that receives the clicked view. Each view that
 * gets a listener is also kept in a private field so that unbind, which may run only once, can
 * detach it after clearing the activity's fields.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class HouseSeekCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private HouseSeekCustomerActivity target;

  /**
   * This and the other private View fields hold the views that got listeners, because unbind nulls
   * the activity's fields before it removes the listeners.
   */
  private View houseBuildingView;

  private View houseUnitView;

  private View houseFloorsView;

  private View houseAreaView;

  private View housePriceView;

  private View linearSelectScopeView;

  private View linearSelectTimeView;

  private View linearSelectMatchTypeView;

  @UiThread
  public HouseSeekCustomerActivity_ViewBinding(HouseSeekCustomerActivity target) {
    // Binds against the window's decor view so lookups search the whole activity window; the
    // content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSeekCustomerActivity_ViewBinding(final HouseSeekCustomerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView; the
    // quoted text names the field in that error message.
    target.mRecyclerSeekCustomer = Utils.findRequiredViewAsType(source, R.id.recycler_seek_customer, "field 'mRecyclerSeekCustomer'", RecyclerView.class);
    // Found as a plain View first because the same view both fills a field and receives a
    // listener; castView then checks that it is a CheckBox.
    view = Utils.findRequiredView(source, R.id.ck_house_building, "field 'mCbHouseBuilding' and method 'onBuildingMatchChanged'");
    target.mCbHouseBuilding = Utils.castView(view, R.id.ck_house_building, "field 'mCbHouseBuilding'", CheckBox.class);
    houseBuildingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        // Only the building box passes the button and its new checked state through to the
        // activity.
        target.onBuildingMatchChanged(arg0, arg1);
      }
    });
    // The unit, floors, area and price boxes below all call onMatchItemCheckChanged with no
    // arguments, so the handler is not told which box changed or to which state.
    view = Utils.findRequiredView(source, R.id.cb_house_unit, "field 'mCbHouseUnit' and method 'onMatchItemCheckChanged'");
    target.mCbHouseUnit = Utils.castView(view, R.id.cb_house_unit, "field 'mCbHouseUnit'", CheckBox.class);
    houseUnitView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        target.onMatchItemCheckChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_floors, "field 'mCbHouseFloors' and method 'onMatchItemCheckChanged'");
    target.mCbHouseFloors = Utils.castView(view, R.id.cb_house_floors, "field 'mCbHouseFloors'", CheckBox.class);
    houseFloorsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        target.onMatchItemCheckChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_area, "field 'mCbHouseArea' and method 'onMatchItemCheckChanged'");
    target.mCbHouseArea = Utils.castView(view, R.id.cb_house_area, "field 'mCbHouseArea'", CheckBox.class);
    houseAreaView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        target.onMatchItemCheckChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_price, "field 'mCbHousePrice' and method 'onMatchItemCheckChanged'");
    target.mCbHousePrice = Utils.castView(view, R.id.cb_house_price, "field 'mCbHousePrice'", CheckBox.class);
    housePriceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        target.onMatchItemCheckChanged();
      }
    });
    target.mLayoutMatchItem = Utils.findRequiredViewAsType(source, R.id.layout_match_item, "field 'mLayoutMatchItem'", FlexboxLayout.class);
    target.mTvSelectScope = Utils.findRequiredViewAsType(source, R.id.tv_select_scope, "field 'mTvSelectScope'", TextView.class);
    // The scope, time and match-type rows all call onViewClicked, passing the clicked row so the
    // activity can tell them apart by view.
    view = Utils.findRequiredView(source, R.id.linear_select_scope, "field 'mLinearSelectScope' and method 'onViewClicked'");
    target.mLinearSelectScope = Utils.castView(view, R.id.linear_select_scope, "field 'mLinearSelectScope'", LinearLayout.class);
    linearSelectScopeView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's posted
    // re-enable has run, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_time, "field 'mLinearSelectTime' and method 'onViewClicked'");
    target.mLinearSelectTime = Utils.castView(view, R.id.linear_select_time, "field 'mLinearSelectTime'", LinearLayout.class);
    linearSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectMatchType = Utils.findRequiredViewAsType(source, R.id.tv_select_matchType, "field 'mTvSelectMatchType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_matchType, "field 'mLinearSelectMatchType' and method 'onViewClicked'");
    target.mLinearSelectMatchType = Utils.castView(view, R.id.linear_select_matchType, "field 'mLinearSelectMatchType'", LinearLayout.class);
    linearSelectMatchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The status layout gets no listener, so it needs no private View field and unbind only nulls
    // it on the activity.
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled so the activity's fields can still be cleared
    // below.
    HouseSeekCustomerActivity target = this.target;
    // A second unbind throws here instead of failing on the already-nulled listener views further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerSeekCustomer = null;
    target.mCbHouseBuilding = null;
    target.mCbHouseUnit = null;
    target.mCbHouseFloors = null;
    target.mCbHouseArea = null;
    target.mCbHousePrice = null;
    target.mLayoutMatchItem = null;
    target.mTvSelectScope = null;
    target.mLinearSelectScope = null;
    target.mTvSelectTime = null;
    target.mLinearSelectTime = null;
    target.mTvSelectMatchType = null;
    target.mLinearSelectMatchType = null;
    target.mLayoutStatus = null;

    ((CompoundButton) houseBuildingView).setOnCheckedChangeListener(null);
    houseBuildingView = null;
    ((CompoundButton) houseUnitView).setOnCheckedChangeListener(null);
    houseUnitView = null;
    ((CompoundButton) houseFloorsView).setOnCheckedChangeListener(null);
    houseFloorsView = null;
    ((CompoundButton) houseAreaView).setOnCheckedChangeListener(null);
    houseAreaView = null;
    ((CompoundButton) housePriceView).setOnCheckedChangeListener(null);
    housePriceView = null;
    linearSelectScopeView.setOnClickListener(null);
    linearSelectScopeView = null;
    linearSelectTimeView.setOnClickListener(null);
    linearSelectTimeView = null;
    linearSelectMatchTypeView.setOnClickListener(null);
    linearSelectMatchTypeView = null;
  }
}
