/*
 * Connects GoodHouseMarkFragment's @BindView fields and @OnClick methods to the views of an
 * inflated layout, and undoes that later. The constructor looks up eight views by id and stores
 * them in the fragment. It then attaches debounced click listeners to three more views, which
 * forward to clickRechargeGoodRoom, clickRoomBeanPrompt and allacation. It keeps those three views
 * so that unbind can detach their listeners. unbind clears every field and can succeed only once
 * per binding.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodHouseMarkFragment_ViewBinding implements Unbinder {
  private GoodHouseMarkFragment target;

  private View view2131302415;

  private View view2131297889;

  private View view2131302413;

  /**
   * Each lookup throws, with the field or method name from its description string in the message,
   * when the id is missing or the view has the wrong type. A layout mismatch therefore shows up as
   * soon as the binding is made instead of as a later null.
   */
  @UiThread
  public GoodHouseMarkFragment_ViewBinding(final GoodHouseMarkFragment target, View source) {
    this.target = target;

    View view;
    target.mLayoutGoodHouseMarkRefresh = Utils.findRequiredViewAsType(source, R.id.layout_good_house_mark_refresh, "field 'mLayoutGoodHouseMarkRefresh'", SmartRefreshLayout.class);
    target.mRecycleGoodHouseMoney = Utils.findRequiredViewAsType(source, R.id.recycle_good_house_money_subsidiary, "field 'mRecycleGoodHouseMoney'", RecyclerView.class);
    target.mTvGoodHouseCoin = Utils.findRequiredViewAsType(source, R.id.tv_good_house_coin, "field 'mTvGoodHouseCoin'", TextView.class);
    target.mTvConsumptionQuantity = Utils.findRequiredViewAsType(source, R.id.tv_consumption_quantity, "field 'mTvConsumptionQuantity'", TextView.class);
    target.mTvPurchaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_purchase_quantity, "field 'mTvPurchaseQuantity'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLinearAllacation = Utils.findRequiredViewAsType(source, R.id.linear_allocation, "field 'mLinearAllacation'", LinearLayout.class);
    target.mTvHfdTips = Utils.findRequiredViewAsType(source, R.id.tv_hfd_tips, "field 'mTvHfdTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_good_room, "method 'clickRechargeGoodRoom'");
    view2131302415 = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a fast double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRechargeGoodRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.imag_room_bean_prompt, "method 'clickRoomBeanPrompt'");
    view2131297889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRoomBeanPrompt();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_allocation, "method 'allacation'");
    view2131302413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allacation();
      }
    });
  }

  /**
   * Clearing target first makes a second call throw "Bindings already cleared.". The click
   * listeners are removed because the anonymous listeners capture the fragment, and the views
   * would otherwise keep it reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodHouseMarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutGoodHouseMarkRefresh = null;
    target.mRecycleGoodHouseMoney = null;
    target.mTvGoodHouseCoin = null;
    target.mTvConsumptionQuantity = null;
    target.mTvPurchaseQuantity = null;
    target.mLayoutStatus = null;
    target.mLinearAllacation = null;
    target.mTvHfdTips = null;

    view2131302415.setOnClickListener(null);
    view2131302415 = null;
    view2131297889.setOnClickListener(null);
    view2131297889 = null;
    view2131302413.setOnClickListener(null);
    view2131302413 = null;
  }
}
