/*
 * Binds the single web view of SmallStorePreviewActivity by id and clears it again on unbind,
 * which may run only once per binding.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CustomWebView;

public class SmallStorePreviewActivity_ViewBinding implements Unbinder {
  private SmallStorePreviewActivity target;

  @UiThread
  public SmallStorePreviewActivity_ViewBinding(SmallStorePreviewActivity target) {
    // Searches the whole decor view; a layout without webview_show_small_store_content makes the
    // lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallStorePreviewActivity_ViewBinding(SmallStorePreviewActivity target, View source) {
    this.target = target;

    target.mCustomWebView = Utils.findRequiredViewAsType(source, R.id.webview_show_small_store_content, "field 'mCustomWebView'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallStorePreviewActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomWebView = null;
  }
}
