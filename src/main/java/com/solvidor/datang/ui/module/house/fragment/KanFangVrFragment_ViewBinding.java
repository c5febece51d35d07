/*
 * Wires a KanFangVrFragment to the views under a given root. Seven views are looked up and stored
 * on the fragment. The recharge and see-more texts get debounced click listeners that call
 * recharge and lookMore, and the prompt image gets one that calls clickRoomBeanPrompt without
 * being stored. unbind undoes this once, nulling the fragment's fields and removing the three
 * listeners.
 */
package com.solvidor.datang.ui.module.house.fragment;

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

public class KanFangVrFragment_ViewBinding implements Unbinder {
  private KanFangVrFragment target;

  private View tvRechargeView;

  private View tvLookMoreView;

  private View imagRoomBeanPromptView;

  @UiThread
  public KanFangVrFragment_ViewBinding(final KanFangVrFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has a different type, and
    // the quoted text names the field in that error.
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mRecycleSubsidiary = Utils.findRequiredViewAsType(source, R.id.recycle_subsidiary, "field 'mRecycleSubsidiary'", RecyclerView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvConsumptionQuantity = Utils.findRequiredViewAsType(source, R.id.tv_consumption_quantity, "field 'mTvConsumptionQuantity'", TextView.class);
    target.mTvPurchaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_purchase_quantity, "field 'mTvPurchaseQuantity'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLinearAllacation = Utils.findRequiredViewAsType(source, R.id.linear_allocation, "field 'mLinearAllacation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'recharge'");
    target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'mTvLookMore' and method 'lookMore'");
    target.mTvLookMore = Utils.castView(view, R.id.tv_look_more, "field 'mTvLookMore'", TextView.class);
    tvLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMore();
      }
    });
    // The prompt image has no field on the fragment, so its error text names only the method and
    // the view is kept here just to detach its listener.
    view = Utils.findRequiredView(source, R.id.imag_room_bean_prompt, "method 'clickRoomBeanPrompt'");
    imagRoomBeanPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRoomBeanPrompt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KanFangVrFragment target = this.target;
    // A second unbind throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRefresh = null;
    target.mRecycleSubsidiary = null;
    target.mTvCoin = null;
    target.mTvConsumptionQuantity = null;
    target.mTvPurchaseQuantity = null;
    target.mLayoutStatus = null;
    target.mLinearAllacation = null;
    target.mTvRecharge = null;
    target.mTvLookMore = null;

    // The private View fields are still set here although the fragment's fields are already null;
    // removing each listener drops its reference to the fragment.
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvLookMoreView.setOnClickListener(null);
    tvLookMoreView = null;
    imagRoomBeanPromptView.setOnClickListener(null);
    imagRoomBeanPromptView = null;
  }
}
