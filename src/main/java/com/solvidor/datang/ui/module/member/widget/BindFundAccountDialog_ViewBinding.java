/*
 * Connects BindFundAccountDialog's message field and its two buttons to views in its layout, and
 * reverses that in unbind. Each button gets a debouncing listener: the bind button calls
 * giveUpOffer and the cancel button calls repetitionOffer.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BindFundAccountDialog_ViewBinding implements Unbinder {
  private BindFundAccountDialog target;

  private View tvBindFundAccountView;
  private View tvCancelBindAccountView;

  @UiThread
  public BindFundAccountDialog_ViewBinding(BindFundAccountDialog target) {
    // Uses the decor view of the dialog's window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindFundAccountDialog_ViewBinding(final BindFundAccountDialog target, View source) {
    this.target = target;

    // Throws if the message view is missing or is not a TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_bid_price_result_prompt, "field 'mTvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_bind_fund_account, "method 'giveUpOffer'");
    tvBindFundAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveUpOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_bind_account, "method 'repetitionOffer'");
    tvCancelBindAccountView = view;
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
    // Copies the target to a local before nulling the field, so its views can still be cleared; a
    // repeat call throws.
    BindFundAccountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    // The listeners are removed so the button views no longer call into the dialog.
    tvBindFundAccountView.setOnClickListener(null);
    tvBindFundAccountView = null;
    tvCancelBindAccountView.setOnClickListener(null);
    tvCancelBindAccountView = null;
  }
}
