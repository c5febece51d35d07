/*
 * Binds ten view fields of a NewBuildDetailPriceFragment from its layout and routes clicks on
 * rel_discount_coupon and constraint to the fragment's single onClick. The constructor looks up
 * each view by id in source and fails on a missing id or a wrong type. It keeps the two clicked
 * views so unbind can later remove their listeners. unbind clears the fields and listeners and may
 * run only once; a second call throws.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewBuildDetailPriceFragment_ViewBinding implements Unbinder {
  private NewBuildDetailPriceFragment target;

  /**
   * Both views are held only so unbind can detach their click listeners.
   */
  private View view2131300006;

  private View view2131296993;

  @UiThread
  public NewBuildDetailPriceFragment_ViewBinding(final NewBuildDetailPriceFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not of the field's type.
    target.mLvBuildTag = Utils.findRequiredViewAsType(source, R.id.lv_build_tag, "field 'mLvBuildTag'", RecyclerView.class);
    target.mTvBuildPrice = Utils.findRequiredViewAsType(source, R.id.tv_build_price, "field 'mTvBuildPrice'", TextView.class);
    target.mTvBuildStatus = Utils.findRequiredViewAsType(source, R.id.tv_build_status, "field 'mTvBuildStatus'", TextView.class);
    target.mTvSeeCount = Utils.findRequiredViewAsType(source, R.id.tv_see_count, "field 'mTvSeeCount'", TextView.class);
    target.mTvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'mTvSignCount'", TextView.class);
    target.mTvSignRate = Utils.findRequiredViewAsType(source, R.id.tv_sign_rate, "field 'mTvSignRate'", TextView.class);
    target.mTvBuildUnit = Utils.findRequiredViewAsType(source, R.id.tv_build_unit, "field 'mTvBuildUnit'", TextView.class);
    // rel_discount_coupon is both a field and a click source, so the found View is cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.rel_discount_coupon, "field 'mRelDiscountCoupon' and method 'onClick'");
    target.mRelDiscountCoupon = Utils.castView(view, R.id.rel_discount_coupon, "field 'mRelDiscountCoupon'", RelativeLayout.class);
    view2131300006 = view;
    // Debounced, so rapid repeat taps reach onClick once; the fragment tells the two sources apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mTvPriceDesc = Utils.findRequiredViewAsType(source, R.id.tv_price_desc, "field 'mTvPriceDesc'", TextView.class);
    // constraint has no field on the fragment; it is looked up only to take the onClick listener.
    view = Utils.findRequiredView(source, R.id.constraint, "method 'onClick'");
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildDetailPriceFragment target = this.target;
    // target is cleared just below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvBuildTag = null;
    target.mTvBuildPrice = null;
    target.mTvBuildStatus = null;
    target.mTvSeeCount = null;
    target.mTvSignCount = null;
    target.mTvSignRate = null;
    target.mTvBuildUnit = null;
    target.mRelDiscountCoupon = null;
    target.mTvDiscountMoney = null;
    target.mTvPriceDesc = null;

    // Removing the listeners drops the anonymous classes, and through them the fragment, from the
    // views.
    view2131300006.setOnClickListener(null);
    view2131300006 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
  }
}
