/*
 * Connects PasswordModifyActivity's three password fields and its submit button to the layout, and
 * undoes that in unbind. The button is not stored in the activity; it is kept here only so unbind
 * can remove its click listener.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PasswordModifyActivity_ViewBinding implements Unbinder {
  private PasswordModifyActivity target;

  private View view2131296852;

  @UiThread
  public PasswordModifyActivity_ViewBinding(PasswordModifyActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordModifyActivity_ViewBinding(final PasswordModifyActivity target, View source) {
    this.target = target;

    View view;
    target.mOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'mOldPassword'", EditText.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'mNewPassword'", EditText.class);
    target.mResumeNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_resume_new_password, "field 'mResumeNewPassword'", EditText.class);
    // Looked up only to attach the handler; the lookup throws if the button id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.button_submit_modify_password, "method 'clickSubmitModifyPassword'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmitModifyPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordModifyActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPassword = null;
    target.mNewPassword = null;
    target.mResumeNewPassword = null;

    view2131296852.setOnClickListener(null);
    view2131296852 = null;
  }
}
