/*
 * Binds WithdrawDepositActivity's views and listeners from a root view and undoes both in unbind.
 * The constructor looks up each required view by id and casts it into the activity's fields. It
 * adds a text watcher to the amount field and debounced click listeners to the withdraw button,
 * the margin-account row and the all-withdrawal text, each forwarding to an activity method. The
 * view2131… fields keep the views that received listeners so unbind can detach them, and unbind
 * may run only once.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Null means the bindings have already been
   * released.
   */
  private WithdrawDepositActivity target;

  /**
   * Holds the amount EditText, so unbind removes the watcher from the same view it was added to.
   */
  private View view2131297155;

  /**
   * Kept because removeTextChangedListener needs the exact watcher object that was added.
   */
  private TextWatcher view2131297155TextWatcher;

  private View view2131296856;

  private View view2131300280;

  private View view2131300779;

  @UiThread
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    // Binds against the window's decor view, so the layout must already be set with
    // setContentView. Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source. The quoted description is used
    // only in that error message.
    target.mTvRemainTotalCash = Utils.findRequiredViewAsType(source, R.id.tv_remain_total_cash, "field 'mTvRemainTotalCash'", TextView.class);
    // Fetched as a plain View and cast separately, because the same view is both stored in a field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.edit_cash_withdrawal_amount, "field 'mEditCashWithdrawalAmount' and method 'onSingnatureEditChanged'");
    target.mEditCashWithdrawalAmount = Utils.castView(view, R.id.edit_cash_withdrawal_amount, "field 'mEditCashWithdrawalAmount'", EditText.class);
    view2131297155 = view;
    // Only afterTextChanged forwards, handing the final Editable to onSingnatureEditChanged after
    // every edit. The other two callbacks do nothing.
    view2131297155TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSingnatureEditChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297155TextWatcher);
    view = Utils.findRequiredView(source, R.id.button_withdraw_deposit, "field 'mButtonWithdrawDeposit' and method 'clickButtonWithdrawDeposit'");
    target.mButtonWithdrawDeposit = Utils.castView(view, R.id.button_withdraw_deposit, "field 'mButtonWithdrawDeposit'", Button.class);
    view2131296856 = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a rapid
    // double tap calls clickButtonWithdrawDeposit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtonWithdrawDeposit();
      }
    });
    target.mTvCreditAvailableName = Utils.findRequiredViewAsType(source, R.id.tv_credit_available_name, "field 'mTvCreditAvailableName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_margin_account, "field 'mRlMarginAccount' and method 'bindWeichat'");
    target.mRlMarginAccount = Utils.castView(view, R.id.rl_margin_account, "field 'mRlMarginAccount'", RelativeLayout.class);
    view2131300280 = view;
    // The margin-account row is clickable as a whole and forwards to bindWeichat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindWeichat();
      }
    });
    target.mTvShowNickname = Utils.findRequiredViewAsType(source, R.id.tv_show_nickname, "field 'mTvShowNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdrawal, "field 'mTvAllWithdrawal' and method 'clickAllWithdrawal'");
    target.mTvAllWithdrawal = Utils.castView(view, R.id.tv_all_withdrawal, "field 'mTvAllWithdrawal'", TextView.class);
    view2131300779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllWithdrawal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDepositActivity target = this.target;
    // A second unbind throws rather than doing nothing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.mTvRemainTotalCash = null;
    target.mEditCashWithdrawalAmount = null;
    target.mButtonWithdrawDeposit = null;
    target.mTvCreditAvailableName = null;
    target.mRlMarginAccount = null;
    target.mTvShowNickname = null;
    target.mTvAllWithdrawal = null;

    ((TextView) view2131297155).removeTextChangedListener(view2131297155TextWatcher);
    view2131297155TextWatcher = null;
    view2131297155 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131300280.setOnClickListener(null);
    view2131300280 = null;
    view2131300779.setOnClickListener(null);
    view2131300779 = null;
  }
}
