/*
 * Binds AcquiringAccountFragment's @BindView fields to views under a root view and wires its two
 * @OnClick methods; unbind undoes both. The two clickable views are also kept in this object's own
 * fields, so unbind can remove their listeners after clearing the fragment's fields. A lookup
 * fails with IllegalStateException when an id is missing or the view has a different type.
 */
package com.solvidor.datang.ui.module.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcquiringAccountFragment_ViewBinding implements Unbinder {
  private AcquiringAccountFragment target;

  /**
   * Holds the prompt icon, while view2131302413 holds the recharge allocation text. Both are kept
   * only so unbind can detach their click listeners.
   */
  private View view2131297889;

  private View view2131302413;

  @UiThread
  public AcquiringAccountFragment_ViewBinding(final AcquiringAccountFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the description names both for
    // the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.imag_room_bean_prompt, "field 'mImagRoomBeanPrompt' and method 'clickRoomBeanPrompt'");
    target.mImagRoomBeanPrompt = Utils.castView(view, R.id.imag_room_bean_prompt, "field 'mImagRoomBeanPrompt'", ImageView.class);
    view2131297889 = view;
    // ButterKnife's debouncing listener ignores another click until the main thread runs the
    // re-enable it posts after the first. Rapid repeat taps therefore reach clickRoomBeanPrompt
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRoomBeanPrompt();
      }
    });
    target.mTvGoodHouseCoin = Utils.findRequiredViewAsType(source, R.id.tv_good_house_coin, "field 'mTvGoodHouseCoin'", TextView.class);
    target.mTvConsumptionQuantity = Utils.findRequiredViewAsType(source, R.id.tv_consumption_quantity, "field 'mTvConsumptionQuantity'", TextView.class);
    target.mTvPurchaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_purchase_quantity, "field 'mTvPurchaseQuantity'", TextView.class);
    target.mTvGiveAwayGoodRoom = Utils.findRequiredViewAsType(source, R.id.tv_give_away_good_room, "field 'mTvGiveAwayGoodRoom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_allocation, "field 'mTvRechargeAllocation' and method 'allacation'");
    target.mTvRechargeAllocation = Utils.castView(view, R.id.tv_recharge_allocation, "field 'mTvRechargeAllocation'", TextView.class);
    view2131302413 = view;
    // Same debouncing for allacation, so a fast double tap starts the allocation screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allacation();
      }
    });
    target.mLinearAllocation = Utils.findRequiredViewAsType(source, R.id.linear_allocation, "field 'mLinearAllocation'", LinearLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mRecycleGoodHouseMoneySubsidiary = Utils.findRequiredViewAsType(source, R.id.recycle_good_house_money_subsidiary, "field 'mRecycleGoodHouseMoneySubsidiary'", RecyclerView.class);
    target.mLayoutGoodHouseMarkRefresh = Utils.findRequiredViewAsType(source, R.id.layout_good_house_mark_refresh, "field 'mLayoutGoodHouseMarkRefresh'", SmartRefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcquiringAccountFragment target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagRoomBeanPrompt = null;
    target.mTvGoodHouseCoin = null;
    target.mTvConsumptionQuantity = null;
    target.mTvPurchaseQuantity = null;
    target.mTvGiveAwayGoodRoom = null;
    target.mTvRechargeAllocation = null;
    target.mLinearAllocation = null;
    target.mLayoutContent = null;
    target.mRecycleGoodHouseMoneySubsidiary = null;
    target.mLayoutGoodHouseMarkRefresh = null;
    target.mLayoutStatus = null;

    // Each anonymous listener holds the fragment through target, so it is removed in case the view
    // outlives this binding.
    view2131297889.setOnClickListener(null);
    view2131297889 = null;
    view2131302413.setOnClickListener(null);
    view2131302413 = null;
  }
}
