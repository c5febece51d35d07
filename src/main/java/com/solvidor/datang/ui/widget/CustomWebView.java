/*
 * Configures a platform WebView for in-app pages: JavaScript on, a suffix on the user agent, a
 * Referer header on every single-argument loadUrl, and link navigation kept inside the same view.
 * Long presses on images pass the image URL to an optional listener. Visibility changes start or
 * stop BuriedPointManager timing for pages whose URL starts with http, and detaching from the
 * window also stops it.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvidor.datang.buriedpoint.manager.BuriedPointManager;

import java.util.HashMap;
import java.util.Map;

public class CustomWebView extends WebView {
    private OnLongClickBitmapListener longClickBitmapListener;


    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        // Resolves the platform's webViewStyle attribute at runtime and uses it as the default
        // style.
        this(context, attrs, Resources.getSystem().getIdentifier("webViewStyle", "attr", "android"));
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configurationWebView();
        setLongClick();
    }

    public Map<String, String> addRequestHeader() {
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", " http://android.erp.example/");
        return extraHeaders;
    }
    @Override
    public void loadUrl(String url) {
        // loadWebUrl and shouldOverrideUrlLoading both go through this override, so each of their
        // requests carries the Referer header.
        super.loadUrl(url,addRequestHeader());
    }
    /**
     * 进入网页
     *
     * @param mWebUrl 地址
     */
    public void loadWebUrl(String mWebUrl) {
        loadUrl(mWebUrl);
    }

    /**
     * 设置长按图片监听
     *
     * @param longClickBitmapListener 接口
     */
    public void setOnLongClickBitmapListener(OnLongClickBitmapListener longClickBitmapListener) {
        this.longClickBitmapListener = longClickBitmapListener;
    }

    private void setLongClick() {
        setOnLongClickListener(v -> {
            final HitTestResult result = getHitTestResult();
            if (result == null) {
                return false;
            }
            // For these hit types WebView puts the image URL in getExtra. Any non-null hit returns
            // true, so the long press is consumed even when it is not on an image.
            if (result.getType() == HitTestResult.IMAGE_TYPE || result.getType() == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                if (longClickBitmapListener != null) {
                    longClickBitmapListener.clickBitmap(result.getExtra());
                }
            }
            return true;
        });
    }

    private void configurationWebView() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Appends a fixed token to the default user agent string.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " zshft");
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from Lollipop on, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reloads the link in this view with the header and returns true, so no other app
                // handles it.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs later on the UI thread via post; timing is keyed by the host context's class name
        // and the current URL.
        post(() -> {
            if (getUrl() != null && (getUrl().startsWith("http") || getUrl().startsWith("https"))) {
                if (visibility == VISIBLE) {
                    BuriedPointManager.startKeepTimeWithWeb(getContext().getClass().getName(), getUrl());
                } else {
                    BuriedPointManager.stopKeepTimeWithWeb();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BuriedPointManager.stopKeepTimeWithWeb();
    }

    public interface OnLongClickBitmapListener {
        void clickBitmap(String url);
    }
}
