/*
 * Binds ScanContractWebActivity's mWebInstalment field to the web_instalment view and clears it
 * again on unbind.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.tencent.smtt.sdk.WebView;

public class ScanContractWebActivity_ViewBinding implements Unbinder {
  private ScanContractWebActivity target;

  @UiThread
  public ScanContractWebActivity_ViewBinding(ScanContractWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanContractWebActivity_ViewBinding(ScanContractWebActivity target, View source) {
    this.target = target;

    // Throws if the layout has no web_instalment view or the view is not this WebView type.
    target.mWebInstalment = Utils.findRequiredViewAsType(source, R.id.web_instalment, "field 'mWebInstalment'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanContractWebActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebInstalment = null;
  }
}
