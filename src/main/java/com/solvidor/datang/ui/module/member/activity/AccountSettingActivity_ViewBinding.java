/*
 * Binds an AccountSettingActivity's views with ButterKnife: the constructor finds one text view
 * and three clickable views under a source view. It stores two of them in the activity's fields
 * and sends each click to one activity method through a debouncing listener. unbind() undoes this
 * by clearing the activity fields and listeners and dropping the target, so it may run only once.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  private View view2131300249;

  private View view2131296842;

  private View view2131296843;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvShowFundAccount = Utils.findRequiredViewAsType(source, R.id.tv_show_fund_account, "field 'mTvShowFundAccount'", TextView.class);
    // findRequiredView fails if the id is not in the layout; the description string names both the
    // field and the click method for that error.
    view = Utils.findRequiredView(source, R.id.rl_fund_account_modify, "field 'mRlFundAccountModify' and method 'clickFundAccountModify'");
    target.mRlFundAccountModify = Utils.castView(view, R.id.rl_fund_account_modify, "field 'mRlFundAccountModify'", Button.class);
    // The view is kept only so unbind can detach its listener later.
    view2131300249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFundAccountModify();
      }
    });
    // This view gets a click handler but no activity field, so only the listener holds it.
    view = Utils.findRequiredView(source, R.id.button_password_modify, "method 'clickPasswordModify'");
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPasswordModify();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_phone_number_modify, "method 'clickPhoneNumberModify'");
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoneNumberModify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of repeating the
    // teardown.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.mTvShowFundAccount = null;
    target.mRlFundAccountModify = null;

    view2131300249.setOnClickListener(null);
    view2131300249 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
  }
}
