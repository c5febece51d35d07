/*
 * Binds BindBankActivity's view fields to views in its layout and sends taps on the bind button to
 * the activity's onClick. The constructor looks up every field and fails if a view is missing or
 * has the wrong type. unbind clears those fields and removes the click listener, and may run only
 * once per binding.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BindBankActivity_ViewBinding implements Unbinder {
  private BindBankActivity target;

  /**
   * Keeps the bind button so that unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view2131300884;

  @UiThread
  public BindBankActivity_ViewBinding(BindBankActivity target) {
    // With no root view given, lookups start at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankActivity_ViewBinding(BindBankActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'mEditUserName'", EditText.class);
    target.mEdtBankNo = Utils.findRequiredViewAsType(source, R.id.edt_bank_no, "field 'mEdtBankNo'", EditText.class);
    target.mEdtBankAddress = Utils.findRequiredViewAsType(source, R.id.edt_bank_address, "field 'mEdtBankAddress'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_bind_bank, "field 'mTvBindBank' and method 'onClick'");
    target.mTvBindBank = Utils.castView(view, R.id.tv_bind_bank, "field 'mTvBindBank'", TextView.class);
    view2131300884 = view;
    // DebouncingOnClickListener ignores further taps that arrive before the first one has been
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mEditUserName = null;
    target.mEdtBankNo = null;
    target.mEdtBankAddress = null;
    target.mTvBindBank = null;
    target.mLlContent = null;

    view2131300884.setOnClickListener(null);
    view2131300884 = null;
  }
}
