/*
 * Fills the exception dialog's three text fields from the inflated layout and sends clicks on the
 * retry-offer view to repetitionOffer. Unbind reverses both steps. The retry view is looked up
 * once and serves both as a field and as the click target.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BidPriceExceptionDialog_ViewBinding implements Unbinder {
  private BidPriceExceptionDialog target;

  private View view2131302500;

  @UiThread
  public BidPriceExceptionDialog_ViewBinding(BidPriceExceptionDialog target) {
    // Uses the window's decor view as the search root, so binding works only after setContentView
    // has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidPriceExceptionDialog_ViewBinding(final BidPriceExceptionDialog target, View source) {
    this.target = target;

    View view;
    target.mResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_bid_price_result_title, "field 'mResultTitle'", TextView.class);
    target.mTvShowErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_error_msg, "field 'mTvShowErrorMsg'", TextView.class);
    // One lookup serves both the field and the listener, and castView then checks that the view is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_repetition_offer, "field 'mTvRepetitionOffer' and method 'repetitionOffer'");
    target.mTvRepetitionOffer = Utils.castView(view, R.id.tv_repetition_offer, "field 'mTvRepetitionOffer'", TextView.class);
    view2131302500 = view;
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
    // The target is copied to a local before the field is nulled, so its fields can still be
    // cleared after the guard has marked the binding as released.
    BidPriceExceptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultTitle = null;
    target.mTvShowErrorMsg = null;
    target.mTvRepetitionOffer = null;

    view2131302500.setOnClickListener(null);
    view2131302500 = null;
  }
}
