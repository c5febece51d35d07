/*
 * Looks up CommissionAccountActivity's views by ID under a root view, assigns them to its fields
 * and wires its click handler; unbind undoes this. Both constructors end up in the two-argument
 * one. That constructor assigns two edit fields and assigns tv_chose_bank and btn_save, hooking
 * both to onViewClicked. Because both views share onViewClicked, the activity must tell them apart
 * by the view passed in. unbind clears the fields and listeners and may run only once per binding.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommissionAccountActivity_ViewBinding implements Unbinder {
  private CommissionAccountActivity target;

  /**
   * Kept so unbind can detach this view's click listener after the activity field has been nulled.
   */
  private View view2131301038;

  private View view2131296750;

  @UiThread
  public CommissionAccountActivity_ViewBinding(CommissionAccountActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionAccountActivity_ViewBinding(final CommissionAccountActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mEditUserName'", EditText.class);
    target.mEditBankAccount = Utils.findRequiredViewAsType(source, R.id.edit_bank_account, "field 'mEditBankAccount'", EditText.class);
    // The description names both the field and the method so a missing ID produces an error that
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.tv_chose_bank, "field 'mTvChoseBank' and method 'onViewClicked'");
    target.mTvChoseBank = Utils.castView(view, R.id.tv_chose_bank, "field 'mTvChoseBank'", TextView.class);
    view2131301038 = view;
    // The debounced listener drops rapid repeat taps instead of calling onViewClicked for each
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionAccountActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditUserName = null;
    target.mEditBankAccount = null;
    target.mTvChoseBank = null;
    target.mBtnSave = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131301038.setOnClickListener(null);
    view2131301038 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
  }
}
