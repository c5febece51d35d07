/*
 * Shows a bundled HTML user agreement in a web view. The page is loaded from the app's assets
 * right after the layout is set, and the web view is destroyed when the activity ends.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.widget.CustomWebView;

/*
滴滴用户协议
 */
public class EulaActivity2 extends FrameActivity {

  private static final String eulaPath = "file:///android_asset/didi_user_agreement.html";

  @BindView(R.id.webView)
  CustomWebView mWebView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_eula2);
    // The bound web view is usable only after setContentView, so the load must stay after it.
    mWebView.loadUrl(eulaPath);
  }

  @Override
  protected void onDestroy() {
    // Destroyed before super.onDestroy, so the web view is released while the activity is still
    // alive.
    mWebView.destroy();
    super.onDestroy();
  }
}
