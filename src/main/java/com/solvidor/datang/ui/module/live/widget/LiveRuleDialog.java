/*
 * Shows a web page inside a dialog, with a toolbar title taken from the page and an optional
 * bottom button bar that appears once the reader reaches the end. setWebUrl must be called after
 * construction: it loads the page, installs the navigation, title and scroll hooks, and exposes
 * this object to the page's JavaScript. The bar is revealed either by scrolling to within 5 px of
 * the end or by the page calling onJsShowButton. setPositionButton and setNevagetion label the two
 * bar buttons and attach listeners from the caller.
 */
package com.solvidor.datang.ui.module.live.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

public class LiveRuleDialog extends Dialog {

    /**
     * The name under which page scripts see this dialog; onJsShowButton is reached through it.
     */
    private static final String ALIAS = "zshft";
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.webview)
    ScrollWebview mWebview;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_refuse)
    TextView mTvRefuse;
    @BindView(R.id.linear_botton)
    LinearLayout mLinearBotton;
    @BindView(R.id.linear)
    View mLinear;

    private Handler mHandler;
    private boolean showOperatingView;

    public LiveRuleDialog(@NonNull Context context) {
        this(context, 0);
    }

    public LiveRuleDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_live_rule);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @SuppressLint("JavascriptInterface")
    public void setWebUrl(String url, boolean showOperatingView) {
        this.showOperatingView = showOperatingView;
        if (mWebview != null) {
            // Created here on the calling thread's looper; onJsShowButton needs it to get back
            // onto that thread and does nothing until this line has run.
            mHandler = new Handler();
            mWebview.setRadius(20, 20, 20, 20);
            mWebview.loadUrl(addParams(url));
            mWebview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    mWebview.loadUrl(addParams(s));
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    String js = "javascript:(function(){" +
                            "document.documentElement.style.overflow='visible';})()";
                    mWebview.loadUrl(js);
                }
            });
            mWebview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    mToolbarTitle.setText(title);
                }
            });
            mWebview.getSettings().setJavaScriptEnabled(true);//设置能够解析Javascript
            mWebview.getSettings().setGeolocationEnabled(true);
            mWebview.getSettings().setDomStorageEnabled(true);
            mWebview.getSettings().setLoadsImagesAutomatically(true);
            mWebview.addJavascriptInterface(this, ALIAS);
            // Inside this lambda showOperatingView is the method parameter, not the field, so the
            // check uses the value passed to this call.
            mWebview.setOnCustomScroolChangeListener((l, t, oldl, oldt) -> {
                // 进行判断，是否到底了
                float webViewContentHeight = mWebview.getContentHeight() * mWebview.getScale();
                float webViewCurrentHeight = (mWebview.getHeight() + mWebview.getScrollY());
                // The isShown check means the bar is revealed only once; nothing here hides it
                // again.
                if ((webViewContentHeight - webViewCurrentHeight) < 5
                        && mLinearBotton != null
                        && !mLinearBotton.isShown()
                        && showOperatingView) {
                    mLinearBotton.setVisibility(View.VISIBLE);
                    mLinear.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public void setPositionButton(String positiontext, View.OnClickListener onClickListener) {
        mTvPosition.setText(positiontext);
        mTvPosition.setOnClickListener(onClickListener);
    }

    public void setNevagetion(String negetion, View.OnClickListener onClickListener) {
        mTvRefuse.setText(negetion);
        mTvRefuse.setOnClickListener(onClickListener);
    }

    /**
     * Appends needfullscreen=1 and keeps the existing parameters, so a URL ending "?a=b" becomes
     * one ending "?a=b&needfullscreen=1".
     */
    public String addParams(String url) {
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        uriBuilder.appendQueryParameter("needfullscreen", "1");
        return uriBuilder.toString();
    }

    /**
     * Page JavaScript calls this on a WebView thread, not the main thread, so the view changes are
     * posted through mHandler. It reads the field showOperatingView, as set by the latest
     * setWebUrl.
     */
    @JavascriptInterface
    public void onJsShowButton() {
        if (mHandler != null) {
            mHandler.post(() -> {
                if (mLinearBotton != null
                        && !mLinearBotton.isShown() && showOperatingView) {
                    mLinearBotton.setVisibility(View.VISIBLE);
                    mLinear.setVisibility(View.VISIBLE);
                }
            });

        }
    }

}
