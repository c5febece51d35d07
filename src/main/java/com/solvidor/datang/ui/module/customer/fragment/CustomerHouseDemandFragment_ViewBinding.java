/*
 * Binds the eight text views and the edit icon of a CustomerHouseDemandFragment to its fields, and
 * routes clicks on the icon to edit(). unbind clears every field and detaches the click listener,
 * and it may be called only once.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CustomerHouseDemandFragment_ViewBinding implements Unbinder {
  private CustomerHouseDemandFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on the edit icon.
   */
  private View view2131298037;

  @UiThread
  public CustomerHouseDemandFragment_ViewBinding(final CustomerHouseDemandFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
    target.mTvBudgeting = Utils.findRequiredViewAsType(source, R.id.tv_budgeting, "field 'mTvBudgeting'", TextView.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'mTvFitment'", TextView.class);
    target.mTvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'mTvFloor'", TextView.class);
    target.mTvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'mTvPayment'", TextView.class);
    target.mTvBuyLength = Utils.findRequiredViewAsType(source, R.id.tv_buy_length, "field 'mTvBuyLength'", TextView.class);
    // The icon is fetched untyped first because the same view serves both the field and the click
    // binding. castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'mImgEdit' and method 'edit'");
    target.mImgEdit = Utils.castView(view, R.id.img_edit, "field 'mImgEdit'", ImageView.class);
    view2131298037 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap calls edit() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerHouseDemandFragment target = this.target;
    // Throws on a second unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUse = null;
    target.mTvBudgeting = null;
    target.mTvHouseType = null;
    target.mTvArea = null;
    target.mTvFitment = null;
    target.mTvFloor = null;
    target.mTvPayment = null;
    target.mTvBuyLength = null;
    target.mImgEdit = null;

    // Detaching the listener stops a late click from calling edit() on the fragment after unbind.
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
  }
}
