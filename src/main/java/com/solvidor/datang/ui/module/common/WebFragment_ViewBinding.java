/*
 * Connects a WebFragment to its inflated layout by looking up two CustomWebView views and a Button
 * by resource id and storing them in the fragment's fields. It also wires the button to
 * onClickButton. unbind reverses this by clearing those fields and the click listener, and it may
 * be called only once.
 */
package com.solvidor.datang.ui.module.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CustomWebView;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  private View mBtnOpenWeichatView;

  @UiThread
  public WebFragment_ViewBinding(final WebFragment target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.web_webview, "field 'mWebview'", CustomWebView.class);
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and method in that error.
    View view = Utils.findRequiredView(source, R.id.btn_open_weichat, "field 'mBtnOpenWeichat' and method 'onClickButton'");
    target.mBtnOpenWeichat = Utils.castView(view, R.id.btn_open_weichat, "field 'mBtnOpenWeichat'", Button.class);
    mBtnOpenWeichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton();
      }
    });
    target.mWebCapture = Utils.findRequiredViewAsType(source, R.id.web_capture, "field 'mWebCapture'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    // A second unbind reaches here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mBtnOpenWeichat = null;
    target.mWebCapture = null;

    // Goes through the kept view reference because the fragment's own field was nulled just above.
    mBtnOpenWeichatView.setOnClickListener(null);
    mBtnOpenWeichatView = null;
  }
}
