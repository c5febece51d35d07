/*
 * Binds the views of CustomerSeekHouseActivity's layout to its fields with ButterKnife, wires
 * their listeners, and undoes both in unbind. The constructor looks up each id under the given
 * root view, and Utils throws if a required view is missing or has the wrong type. The four house
 * checkboxes all report check changes to onMatchItemCheckChanged. The scope, time and match-type
 * rows send debounced clicks to onViewClicked. Every view that receives a listener is also kept in
 * a private field so unbind can detach the listener. unbind works once; a second call throws.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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

public class CustomerSeekHouseActivity_ViewBinding implements Unbinder {
  private CustomerSeekHouseActivity target;

  /**
   * These seven fields hold the views that get a listener, so unbind can remove each one; views
   * bound without a listener are not kept here.
   */
  private View cbHouseFloorsView;
  private View cbHouseAreaView;
  private View cbHousePriceView;
  private View cbHouseRoomView;
  private View linearSelectScopeView;
  private View linearSelectTimeView;
  private View linearSelectMatchTypeView;

  @UiThread
  public CustomerSeekHouseActivity_ViewBinding(CustomerSeekHouseActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerSeekHouseActivity_ViewBinding(final CustomerSeekHouseActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the exception message when the id is missing or the cast
    // fails, naming the field that could not be bound.
    target.mRecyclerSeekHouse = Utils.findRequiredViewAsType(source, R.id.recycler_seek_house, "field 'mRecyclerSeekHouse'", RecyclerView.class);
    // The description names both the field and the handler, because this one view feeds both and a
    // failure should point at both bindings.
    view = Utils.findRequiredView(source, R.id.cb_house_floors, "field 'mCbHouseFloors' and method 'onMatchItemCheckChanged'");
    target.mCbHouseFloors = Utils.castView(view, R.id.cb_house_floors, "field 'mCbHouseFloors'", CheckBox.class);
    cbHouseFloorsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onMatchItemCheckChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_area, "field 'mCbHouseArea' and method 'onMatchItemCheckChanged'");
    target.mCbHouseArea = Utils.castView(view, R.id.cb_house_area, "field 'mCbHouseArea'", CheckBox.class);
    cbHouseAreaView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onMatchItemCheckChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_price, "field 'mCbHousePrice' and method 'onMatchItemCheckChanged'");
    target.mCbHousePrice = Utils.castView(view, R.id.cb_house_price, "field 'mCbHousePrice'", CheckBox.class);
    cbHousePriceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onMatchItemCheckChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_room, "field 'mCbHouseRoom' and method 'onMatchItemCheckChanged'");
    target.mCbHouseRoom = Utils.castView(view, R.id.cb_house_room, "field 'mCbHouseRoom'", CheckBox.class);
    cbHouseRoomView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onMatchItemCheckChanged();
      }
    });
    // These plain lookups get no listener, so they are not kept in the private view fields and
    // unbind only nulls the activity's references to them.
    target.mLayoutLocation = Utils.findRequiredViewAsType(source, R.id.layout_location, "field 'mLayoutLocation'", ViewGroup.class);
    target.mLayoutMatchItem = Utils.findRequiredViewAsType(source, R.id.layout_match_item, "field 'mLayoutMatchItem'", FlexboxLayout.class);
    target.mTvSelectScope = Utils.findRequiredViewAsType(source, R.id.tv_select_scope, "field 'mTvSelectScope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_scope, "field 'mLinearSelectScope' and method 'onViewClicked'");
    target.mLinearSelectScope = Utils.castView(view, R.id.linear_select_scope, "field 'mLinearSelectScope'", LinearLayout.class);
    linearSelectScopeView = view;
    // DebouncingOnClickListener drops a click that comes before the previous click's debounce has
    // reset, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the single onViewClicked handler can tell the scope,
        // time and match-type rows apart by id.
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
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerSeekHouseActivity target = this.target;
    // A cleared target means unbind already ran; throwing here makes a double unbind fail loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call hits the check above even if the rest of this
    // method throws.
    this.target = null;

    // The activity's view fields are nulled first. Then each saved view's listener is removed;
    // those anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from its views.
    target.mRecyclerSeekHouse = null;
    target.mCbHouseFloors = null;
    target.mCbHouseArea = null;
    target.mCbHousePrice = null;
    target.mCbHouseRoom = null;
    target.mLayoutLocation = null;
    target.mLayoutMatchItem = null;
    target.mTvSelectScope = null;
    target.mLinearSelectScope = null;
    target.mTvSelectTime = null;
    target.mLinearSelectTime = null;
    target.mTvSelectMatchType = null;
    target.mLinearSelectMatchType = null;
    target.mLayoutStatus = null;

    ((CompoundButton) cbHouseFloorsView).setOnCheckedChangeListener(null);
    cbHouseFloorsView = null;
    ((CompoundButton) cbHouseAreaView).setOnCheckedChangeListener(null);
    cbHouseAreaView = null;
    ((CompoundButton) cbHousePriceView).setOnCheckedChangeListener(null);
    cbHousePriceView = null;
    ((CompoundButton) cbHouseRoomView).setOnCheckedChangeListener(null);
    cbHouseRoomView = null;
    // Click listeners are cleared the same way as the checkbox listeners, then the saved view
    // references are dropped.
    linearSelectScopeView.setOnClickListener(null);
    linearSelectScopeView = null;
    linearSelectTimeView.setOnClickListener(null);
    linearSelectTimeView = null;
    linearSelectMatchTypeView.setOnClickListener(null);
    linearSelectMatchTypeView = null;
  }
}
