/*
 * Connects the dialog's annotated fields and click methods to the views of its inflated layout,
 * and undoes that on unbind. Views are fetched by id and type-checked, and the offer button and
 * cancel row get debounced listeners that call clickOfferPrice and clickCancelTopPromotion. The
 * one-argument constructor searches the window's decor view, so it works only after
 * setContentView, and unbind may run only once.
 */
package com.solvidor.datang.ui.module.smallstore.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.SeekBarIndicated;

public class TopPromotionDiscountDialog_ViewBinding implements Unbinder {
  private TopPromotionDiscountDialog target;

  private View btOfferPriceView;
  private View llCancelTopPromotionView;

  @UiThread
  public TopPromotionDiscountDialog_ViewBinding(TopPromotionDiscountDialog target) {
    // getWindow() must be non-null here, which the dialog constructor checks before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopPromotionDiscountDialog_ViewBinding(final TopPromotionDiscountDialog target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.mTvShowGoldBalance = Utils.findRequiredViewAsType(source, R.id.tv_show_gold_balance, "field 'mTvShowGoldBalance'", TextView.class);
    target.mTvShowTopPromotionTime = Utils.findRequiredViewAsType(source, R.id.tv_show_top_promotion_time, "field 'mTvShowTopPromotionTime'", TextView.class);
    target.mTvLastRank = Utils.findRequiredViewAsType(source, R.id.tv_last_rank, "field 'mTvLastRank'", TextView.class);
    target.mSiOfferPrice = Utils.findRequiredViewAsType(source, R.id.si_offer_price, "field 'mSiOfferPrice'", SeekBarIndicated.class);
    // The offer button is both a field and a click target, so one lookup serves both and the view
    // is kept so that unbind can detach its listener.
    View view = Utils.findRequiredView(source, R.id.bt_offer_price, "field 'mBtOfferPrice' and method 'clickOfferPrice'");
    target.mBtOfferPrice = Utils.castView(view, R.id.bt_offer_price, "field 'mBtOfferPrice'", Button.class);
    btOfferPriceView = view;
    // The debouncing listener drops extra clicks that come right after one, so a quick double tap
    // does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOfferPrice();
      }
    });
    target.mTvBuildBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_buid_bid_price, "field 'mTvBuildBidPrice'", TextView.class);
    target.mTvMaxBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_max_bidprice, "field 'mTvMaxBidPrice'", TextView.class);
    target.mTvMinBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_bidprice, "field 'mTvMinBidPrice'", TextView.class);
    target.mTvTopTimeText = Utils.findRequiredViewAsType(source, R.id.tv_top_time_text, "field 'mTvTopTimeText'", TextView.class);
    target.mTvLashAdjustedValue = Utils.findRequiredViewAsType(source, R.id.tv_last_adjusted_value, "field 'mTvLashAdjustedValue'", TextView.class);
    target.mTvNoVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_no_vip_price, "field 'mTvNoVipPrice'", TextView.class);
    // The cancel row has only a click handler and no field, so it is looked up without a type
    // check.
    view = Utils.findRequiredView(source, R.id.ll_cancel_top_promotion, "method 'clickCancelTopPromotion'");
    llCancelTopPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelTopPromotion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopPromotionDiscountDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvShowGoldBalance = null;
    target.mTvShowTopPromotionTime = null;
    target.mTvLastRank = null;
    target.mSiOfferPrice = null;
    target.mBtOfferPrice = null;
    target.mTvBuildBidPrice = null;
    target.mTvMaxBidPrice = null;
    target.mTvMinBidPrice = null;
    target.mTvTopTimeText = null;
    target.mTvLashAdjustedValue = null;
    target.mTvNoVipPrice = null;

    // Listeners are removed from the kept views so that they stop referring to the dialog.
    btOfferPriceView.setOnClickListener(null);
    btOfferPriceView = null;
    llCancelTopPromotionView.setOnClickListener(null);
    llCancelTopPromotionView = null;
  }
}
