/*
 * Binds the activity's CustomWebView field through Butter Knife and clears it again. The
 * one-argument constructor looks the view up under the window's decor view, while the two-argument
 * form accepts any root view. unbind drops its reference to the target before nulling the field,
 * so a second call throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CustomWebView;

public class PrivilegedPageDisplayActivity_ViewBinding implements Unbinder {
  private PrivilegedPageDisplayActivity target;

  @UiThread
  public PrivilegedPageDisplayActivity_ViewBinding(PrivilegedPageDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivilegedPageDisplayActivity_ViewBinding(PrivilegedPageDisplayActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view found is not a
    // CustomWebView; the quoted name appears only in that error message.
    target.mWebViewShowPrivilegeInfor = Utils.findRequiredViewAsType(source, R.id.webView_show_privilege_infor, "field 'mWebViewShowPrivilegeInfor'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegedPageDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewShowPrivilegeInfor = null;
  }
}
