/*
 * Connects four view fields of RefundSecurityDepositActivity and three listeners to views in its
 * layout, and undoes all of it in unbind. The amount field gets a TextWatcher that forwards
 * afterTextChanged to onSingnatureEditChanged. The submit button and the margin-account row get
 * debouncing click listeners that call clickButtonWithdrawDeposit and clickMarginAccount. The
 * views that carry listeners are kept in fields so that unbind can detach the same listeners it
 * attached.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class RefundSecurityDepositActivity_ViewBinding implements Unbinder {
  private RefundSecurityDepositActivity target;

  private View editCashWithdrawalAmountView;

  /**
   * The exact watcher object is kept because removeTextChangedListener only removes the instance
   * that was added.
   */
  private TextWatcher editCashWithdrawalAmountTextWatcher;

  private View buttonWithdrawDepositView;

  private View marginAccountView;

  @UiThread
  public RefundSecurityDepositActivity_ViewBinding(RefundSecurityDepositActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundSecurityDepositActivity_ViewBinding(final RefundSecurityDepositActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvShowNickName = Utils.findRequiredViewAsType(source, R.id.tv_show_nickname, "field 'mTvShowNickName'", TextView.class);
    // findRequiredView throws with this description if the id is missing, naming both the field
    // and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.edit_cash_withdrawal_amount, "field 'mEditCashWithdrawalAmount' and method 'onSingnatureEditChanged'");
    target.mEditCashWithdrawalAmount = Utils.castView(view, R.id.edit_cash_withdrawal_amount, "field 'mEditCashWithdrawalAmount'", EditText.class);
    editCashWithdrawalAmountView = view;
    // Only afterTextChanged does any work; the other two callbacks are left empty.
    editCashWithdrawalAmountTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(editCashWithdrawalAmountTextWatcher);
    view = Utils.findRequiredView(source, R.id.button_withdraw_deposit, "field 'mButtonWithdrawDeposit' and method 'clickButtonWithdrawDeposit'");
    target.mButtonWithdrawDeposit = Utils.castView(view, R.id.button_withdraw_deposit, "field 'mButtonWithdrawDeposit'", Button.class);
    buttonWithdrawDepositView = view;
    // Butter Knife's debouncing listener runs on top of the activity's own 1000 ms fast-click
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtonWithdrawDeposit();
      }
    });
    target.mTvCreditAvailableName = Utils.findRequiredViewAsType(source, R.id.tv_credit_available_name, "field 'mTvCreditAvailableName'", TextView.class);
    // The row has a click handler but no field, so only its view reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.rl_margin_account, "method 'clickMarginAccount'");
    marginAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMarginAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundSecurityDepositActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShowNickName = null;
    target.mEditCashWithdrawalAmount = null;
    target.mButtonWithdrawDeposit = null;
    target.mTvCreditAvailableName = null;

    ((TextView) editCashWithdrawalAmountView).removeTextChangedListener(editCashWithdrawalAmountTextWatcher);
    editCashWithdrawalAmountTextWatcher = null;
    editCashWithdrawalAmountView = null;
    // Each anonymous listener holds a reference to target, so detaching them drops the views'
    // links back to the activity.
    buttonWithdrawDepositView.setOnClickListener(null);
    buttonWithdrawDepositView = null;
    marginAccountView.setOnClickListener(null);
    marginAccountView = null;
  }
}
