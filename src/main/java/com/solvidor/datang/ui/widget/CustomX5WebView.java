/*
 * Gives an X5 WebView, built on the Tencent X5 engine, the same setup as CustomWebView:
 * JavaScript, a user agent suffix, a Referer header on single-argument loadUrl, in-view link
 * handling and an image long-press listener. Only the two-argument constructor applies that setup;
 * the one-argument constructor passes null attributes to X5WebView and configures nothing here.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;

import com.solvidor.datang.ui.widget.x5.X5WebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于腾讯X5内核的WebView
 */
public class CustomX5WebView extends X5WebView {
    private OnLongClickBitmapListener longClickBitmapListener;

    public CustomX5WebView(Context context) {
        super(context, null);
    }

    public CustomX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        // loadWebUrl and link clicks in shouldOverrideUrlLoading both go through here, so their
        // requests carry the Referer header.
        super.loadUrl(url, addRequestHeader());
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
            final WebView.HitTestResult result = getHitTestResult();
            if (result == null) {
                return false;
            }
            // getExtra holds the image URL for these hit types; any non-null hit returns true and
            // consumes the long press.
            if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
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
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " zshft");
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Automatic image loading, together with setBlockNetworkImage(false), keeps network images
        // displayed.
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mode constant comes from android.webkit and is passed to the X5 settings, only
            // on Lollipop and later.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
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
                view.loadUrl(url);
                return true;
            }

        });

    }


    public interface OnLongClickBitmapListener {
        void clickBitmap(String url);
    }
}
