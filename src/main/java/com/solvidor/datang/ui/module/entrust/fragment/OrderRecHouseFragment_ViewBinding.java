/*
 * Binds OrderRecHouseFragment's view fields to views in the inflated layout by id and routes
 * clicks on the recommend-house image to its onClick. The constructor runs when ButterKnife.bind
 * is called in onCreateView and fails if any id is missing from source or has the wrong view type.
 * unbind clears every field and the click listener, and it may be called only once per binding.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.entrust.widget.ListViewForScrollView;

public class OrderRecHouseFragment_ViewBinding implements Unbinder {
  private OrderRecHouseFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View ivRecommendHouseView;

  @UiThread
  public OrderRecHouseFragment_ViewBinding(final OrderRecHouseFragment target, View source) {
    this.target = target;

    View view;
    target.mEntrustList = Utils.findRequiredViewAsType(source, R.id.entrust_list, "field 'mEntrustList'", ListViewForScrollView.class);
    target.noRecommendHouse = Utils.findRequiredViewAsType(source, R.id.no_recommend_house, "field 'noRecommendHouse'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_recommend_house, "field 'mIvRecommendHouse' and method 'onClick'");
    target.mIvRecommendHouse = Utils.castView(view, R.id.iv_recommend_house, "field 'mIvRecommendHouse'", ImageView.class);
    ivRecommendHouseView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvPzrizeMoney = Utils.findRequiredViewAsType(source, R.id.tv_prize_money, "field 'tvPzrizeMoney'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The stub must exist at bind time, though showRecommendHouse nulls this field once it
    // inflates the stub.
    target.recommendHouseStub = Utils.findRequiredViewAsType(source, R.id.viewstub_house, "field 'recommendHouseStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRecHouseFragment target = this.target;
    // A second unbind throws, because the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEntrustList = null;
    target.noRecommendHouse = null;
    target.mIvRecommendHouse = null;
    target.llRecommend = null;
    target.tvPzrizeMoney = null;
    target.tvTip = null;
    target.tvHint = null;
    target.recommendHouseStub = null;

    // After this the fragment's bound fields are all null, so fragment code that touches them
    // after unbind would fail with a NullPointerException.
    ivRecommendHouseView.setOnClickListener(null);
    ivRecommendHouseView = null;
  }
}
