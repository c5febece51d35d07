/*
 * Binds six views of the bid result dialog into its fields and wires three clickable views to the
 * close, give-up and retry handlers. Each clickable view is kept in its own field so that unbind
 * can remove its listener, and unbind then nulls the dialog's fields.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BidPriceResultDialog_ViewBinding implements Unbinder {
  private BidPriceResultDialog target;

  private View view2131300877;

  private View view2131301508;

  private View view2131302500;

  @UiThread
  public BidPriceResultDialog_ViewBinding(BidPriceResultDialog target) {
    // Looks the views up under the window's decor view, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidPriceResultDialog_ViewBinding(final BidPriceResultDialog target, View source) {
    this.target = target;

    View view;
    target.bidPriceResultPic = Utils.findRequiredViewAsType(source, R.id.iv_bid_price_result_pic, "field 'bidPriceResultPic'", ImageView.class);
    target.bidPriceResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_bid_price_result_title, "field 'bidPriceResultTitle'", TextView.class);
    target.bidPriceResultPrompt = Utils.findRequiredViewAsType(source, R.id.tv_bid_price_result_prompt, "field 'bidPriceResultPrompt'", TextView.class);
    // The success button is both a field and a click target, so it is found once and then cast.
    // The give-up and retry views are only click targets and get no dialog field.
    view = Utils.findRequiredView(source, R.id.tv_bid_price_sucess_button, "field 'bidPriceSucceedButton' and method 'bidPriceSuccessButton'");
    target.bidPriceSucceedButton = Utils.castView(view, R.id.tv_bid_price_sucess_button, "field 'bidPriceSucceedButton'", TextView.class);
    view2131300877 = view;
    // ButterKnife debounces each listener, so taps that arrive in quick succession run the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidPriceSuccessButton();
      }
    });
    target.bidPriceFilure = Utils.findRequiredViewAsType(source, R.id.ll_bid_price_failure, "field 'bidPriceFilure'", LinearLayout.class);
    target.mTvShowBidpriceTime = Utils.findRequiredViewAsType(source, R.id.tv_show_bidprice_time, "field 'mTvShowBidpriceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_give_up_offer, "method 'giveUpOffer'");
    view2131301508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveUpOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repetition_offer, "method 'repetitionOffer'");
    view2131302500 = view;
    // Retry leads to repetitionOffer, which also calls the listener stored in the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repetitionOffer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BidPriceResultDialog target = this.target;
    // Unbinding twice throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bidPriceResultPic = null;
    target.bidPriceResultTitle = null;
    target.bidPriceResultPrompt = null;
    target.bidPriceSucceedButton = null;
    target.bidPriceFilure = null;
    target.mTvShowBidpriceTime = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the released dialog.
    view2131300877.setOnClickListener(null);
    view2131300877 = null;
    view2131301508.setOnClickListener(null);
    view2131301508 = null;
    view2131302500.setOnClickListener(null);
    view2131302500 = null;
  }
}
