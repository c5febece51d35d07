/*
 * Butter Knife binding for the third-party payment row of RechargeTypeAdapter: the constructor
 * looks up six views in the row view and stores them on the ThirdPartyViewHolder, and unbind
 * clears them again. Views typed as plain View are fetched without a type check; the rest are
 * checked against their class.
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

public class RechargeTypeAdapter$ThirdPartyViewHolder_ViewBinding implements Unbinder {
  private RechargeTypeAdapter.ThirdPartyViewHolder target;

  @UiThread
  public RechargeTypeAdapter$ThirdPartyViewHolder_ViewBinding(
      RechargeTypeAdapter.ThirdPartyViewHolder target, View source) {
    this.target = target;

    target.mImgShowPayType = Utils.findRequiredViewAsType(source, R.id.img_show_pay_type, "field 'mImgShowPayType'", ImageView.class);
    target.mTvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_title, "field 'mTvPaymentTitle'", TextView.class);
    target.mImgSelectMark = Utils.findRequiredViewAsType(source, R.id.img_select_mark, "field 'mImgSelectMark'", ImageView.class);
    // findRequiredView only checks that the id exists and returns a plain View, which matches the
    // View type of mViewHalveLine and mTvHuaBei.
    target.mViewHalveLine = Utils.findRequiredView(source, R.id.view_halve_line, "field 'mViewHalveLine'");
    target.mTvHuaBei = Utils.findRequiredView(source, R.id.tv_huabei, "field 'mTvHuaBei'");
    // The RecyclerView is bound even though the holder hides it right after binding.
    target.mRecyclePayMent = Utils.findRequiredViewAsType(source, R.id.recycle_view_deferred_payment, "field 'mRecyclePayMent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeTypeAdapter.ThirdPartyViewHolder target = this.target;
    // A second unbind call fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgShowPayType = null;
    target.mTvPaymentTitle = null;
    target.mImgSelectMark = null;
    target.mViewHalveLine = null;
    target.mTvHuaBei = null;
    target.mRecyclePayMent = null;
  }
}
