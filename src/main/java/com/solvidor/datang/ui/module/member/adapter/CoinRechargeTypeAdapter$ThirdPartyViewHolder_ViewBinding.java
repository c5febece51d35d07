/*
 * Wires a CoinRechargeTypeAdapter.ThirdPartyViewHolder to the views of its inflated item layout
 * and releases them again. The constructor assigns six fields from source by resource id. unbind
 * nulls them after checking that it has not already run.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CoinRechargeTypeAdapter$ThirdPartyViewHolder_ViewBinding implements Unbinder {
  private CoinRechargeTypeAdapter.ThirdPartyViewHolder target;

  @UiThread
  public CoinRechargeTypeAdapter$ThirdPartyViewHolder_ViewBinding(
      CoinRechargeTypeAdapter.ThirdPartyViewHolder target, View source) {
    this.target = target;

    target.mImgShowPayType = Utils.findRequiredViewAsType(source, R.id.img_show_pay_type, "field 'mImgShowPayType'", ImageView.class);
    target.mTvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_title, "field 'mTvPaymentTitle'", TextView.class);
    target.mImgSelectMark = Utils.findRequiredViewAsType(source, R.id.img_select_mark, "field 'mImgSelectMark'", ImageView.class);
    // findRequiredView returns a plain View without a type check, which matches the View-typed
    // fields mViewHalveLine and mTvHuaBei. A missing id still throws.
    target.mViewHalveLine = Utils.findRequiredView(source, R.id.view_halve_line, "field 'mViewHalveLine'");
    target.mTvHuaBei = Utils.findRequiredView(source, R.id.tv_huabei, "field 'mTvHuaBei'");
    // mRecyclePayMent is the nested list that CoinRechargeTypeAdapter fills with
    // payableInstalmentAdapter when a method "2" row has fee rates to show.
    target.mRecyclePayMent = Utils.findRequiredViewAsType(source, R.id.recycle_view_deferred_payment, "field 'mRecyclePayMent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinRechargeTypeAdapter.ThirdPartyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the IllegalStateException
    // above.
    this.target = null;

    target.mImgShowPayType = null;
    target.mTvPaymentTitle = null;
    target.mImgSelectMark = null;
    target.mViewHalveLine = null;
    target.mTvHuaBei = null;
    target.mRecyclePayMent = null;
  }
}
