/*
 * Connects ShareMoneyFragment's @BindView fields and @OnClick methods to the views of an inflated
 * layout, and later disconnects them. The constructor looks up each view by id under source, casts
 * it to the field's type, and attaches DebouncingOnClickListener wrappers that call
 * seeCompanyInfo, clickCarryCash and clickImgPrompt. unbind clears every bound field and listener
 * and can succeed only once per binding.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareMoneyFragment_ViewBinding implements Unbinder {
  private ShareMoneyFragment target;

  /**
   * Each of the three view fields keeps one clickable view so that unbind can detach its listener.
   */
  private View view2131301100;

  private View view2131300996;

  private View view2131298167;

  @UiThread
  public ShareMoneyFragment_ViewBinding(final ShareMoneyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout, so a layout change shows up at bind time.
    target.mLayoutGoodHouseMarkRefresh = Utils.findRequiredViewAsType(source, R.id.layout_good_house_mark_refresh, "field 'mLayoutGoodHouseMarkRefresh'", SmartRefreshLayout.class);
    target.mRecycleGoodHouseMoney = Utils.findRequiredViewAsType(source, R.id.recycle_good_house_money_subsidiary, "field 'mRecycleGoodHouseMoney'", RecyclerView.class);
    target.mTvAllShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_share_money, "field 'mTvAllShareMoney'", TextView.class);
    target.mTvShareMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_share_money_tips, "field 'mTvShareMoneyTips'", TextView.class);
    target.mTvShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'mTvShareMoney'", TextView.class);
    target.mTvUsedShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_used_share_money, "field 'mTvUsedShareMoney'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    // tv_company_condition is both a field and a click target. It is found once as a plain View,
    // cast for the field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_company_condition, "field 'mTvCompanyCondition' and method 'seeCompanyInfo'");
    target.mTvCompanyCondition = Utils.castView(view, R.id.tv_company_condition, "field 'mTvCompanyCondition'", TextView.class);
    view2131301100 = view;
    // The debouncing wrapper filters rapid repeat clicks before the fragment's handler runs. For
    // withdrawal, this comes on top of the fragment's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeCompanyInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carry_cash, "method 'clickCarryCash'");
    view2131300996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCarryCash();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_prompt, "method 'clickImgPrompt'");
    view2131298167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImgPrompt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMoneyFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a layout that is being torn
    // down.
    target.mLayoutGoodHouseMarkRefresh = null;
    target.mRecycleGoodHouseMoney = null;
    target.mTvAllShareMoney = null;
    target.mTvShareMoneyTips = null;
    target.mTvShareMoney = null;
    target.mTvUsedShareMoney = null;
    target.mLayoutStatus = null;
    target.mTvCompanyCondition = null;

    // Listeners are removed so the views no longer hold a reference to the fragment through these
    // wrappers.
    view2131301100.setOnClickListener(null);
    view2131301100 = null;
    view2131300996.setOnClickListener(null);
    view2131300996 = null;
    view2131298167.setOnClickListener(null);
    view2131298167 = null;
  }
}
