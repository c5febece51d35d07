/*
 * Binds DiscountGetDetailActivity's annotated view fields to views in its layout and wires the
 * tv_more_data click to onViewClicked. The constructor looks up each id under the source view and
 * throws if a required view is missing or has the wrong type. It also keeps the clickable view so
 * unbind can detach its listener. unbind nulls every bound field and may run only once; afterwards
 * the activity's view fields are null.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscountGetDetailActivity_ViewBinding implements Unbinder {
  private DiscountGetDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View tvMoreDataView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set or
   * the required lookups throw.
   */
  @UiThread
  public DiscountGetDetailActivity_ViewBinding(DiscountGetDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountGetDetailActivity_ViewBinding(final DiscountGetDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mImgCommissionSale = Utils.findRequiredViewAsType(source, R.id.img_commission_sale, "field 'mImgCommissionSale'", ImageView.class);
    target.mTvCommissionSale = Utils.findRequiredViewAsType(source, R.id.tv_commission_sale, "field 'mTvCommissionSale'", TextView.class);
    target.mTvSaleCommission = Utils.findRequiredViewAsType(source, R.id.tv_sale_commission, "field 'mTvSaleCommission'", TextView.class);
    target.mImgCommissionRent = Utils.findRequiredViewAsType(source, R.id.img_commission_rent, "field 'mImgCommissionRent'", ImageView.class);
    target.mTvCommissionRent = Utils.findRequiredViewAsType(source, R.id.tv_commission_rent, "field 'mTvCommissionRent'", TextView.class);
    target.mTvLeaseCommission = Utils.findRequiredViewAsType(source, R.id.tv_lease_commission, "field 'mTvLeaseCommission'", TextView.class);
    // Looked up as a plain View first, because the same view serves both the field and the click
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_more_data, "field 'mTvMoreData' and method 'onViewClicked'");
    target.mTvMoreData = Utils.castView(view, R.id.tv_more_data, "field 'mTvMoreData'", TextView.class);
    tvMoreDataView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the main thread moves on
    // after the first one, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.layout_app_bar, "field 'mLayoutAppBar'", AppBarLayout.class);
    target.mLinEmpty = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'mLinEmpty'", LinearLayout.class);
    target.mFrameNoNet = Utils.findRequiredViewAsType(source, R.id.fram_no_net, "field 'mFrameNoNet'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountGetDetailActivity target = this.target;
    // A second unbind throws, because the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommission = null;
    target.mImgCommissionSale = null;
    target.mTvCommissionSale = null;
    target.mTvSaleCommission = null;
    target.mImgCommissionRent = null;
    target.mTvCommissionRent = null;
    target.mTvLeaseCommission = null;
    target.mTvMoreData = null;
    target.mTvData = null;
    target.mRecycleView = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mLayoutAppBar = null;
    target.mLinEmpty = null;
    target.mFrameNoNet = null;

    // Removing the listener drops its reference to the activity.
    tvMoreDataView.setOnClickListener(null);
    tvMoreDataView = null;
  }
}
