/*
 * An X5 web view set up for browsing pages. The two-argument constructor enables JavaScript,
 * appends a token to the user agent, sets the caching and mixed-content rules, and installs a
 * client that keeps link navigation inside the view. Every single-argument load passes through the
 * overridden loadUrl, which adds a Referer header. A long press on an image hands its URL to a
 * registered listener, and scrolling stays pinned at the origin.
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

public class SmallStoreX5Webview extends X5WebView {

    private float mRatio;
    private CustomX5WebView.OnLongClickBitmapListener longClickBitmapListener;

    public SmallStoreX5Webview(Context context) {
        // Unlike the two-argument constructor, this one skips the ratio, the settings, the client
        // and the long-click setup.
        super(context, null);
    }

    public SmallStoreX5Webview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRatio = (float) (16.0 / 9.0);
        configurationWebView();
        setLongClick();
    }


    /**
     * Builds a new map on each call; it carries only the Referer entry.
     */
    public Map<String, String> addRequestHeader() {
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", " http://android.erp.example/");
        return extraHeaders;
    }

    @Override
    public void loadUrl(String s) {
        // Every single-argument load, including those made from the web view client, goes through
        // the overload that sends the header.
        super.loadUrl(s, addRequestHeader());
    }

    public void loadWebUrl(String s) {
        loadUrl(s);
    }


    /**
     * 设置长按监听
     *
     * @param longClickBitmapListener
     */
    public void setOnLongClickBitmapListener(CustomX5WebView.OnLongClickBitmapListener longClickBitmapListener) {
        // Takes the listener type declared in CustomX5WebView, not the interface nested in this
        // class; passing null stops the image callbacks.
        this.longClickBitmapListener = longClickBitmapListener;
    }

    private void setLongClick() {
        this.setOnLongClickListener(view -> {
            final WebView.HitTestResult hitTestResult = getHitTestResult();
            // With no hit result the press is not consumed, so the default long-press handling
            // runs.
            if (hitTestResult == null) {
                return false;
            }

            // Only image hits reach the listener, with getExtra supplying the image URL; any other
            // hit still returns true and so consumes the long press.
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                    || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                if (longClickBitmapListener != null) {
                    longClickBitmapListener.clickBitmap(hitTestResult.getExtra());
                }
            }
            return true;
        });
    }

    private void configurationWebView() {

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);

        String userAgent = webSettings.getUserAgentString();
        // Appends to the existing user agent rather than replacing it.
        webSettings.setUserAgentString(userAgent + " zshft");

        webSettings.setLoadWithOverviewMode(true);
        // Uses cached resources whenever they exist, even expired ones, and goes to the network
        // only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 2：兼容模式，不加载不安全的脚本和框架
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false);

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
                //在shouldOverrideUrlLoading方法中调用view.loadUrl(url)方法加载新链接
                view.loadUrl(url);
                // Returns true after loading the URL itself; because view is this web view, the
                // overridden loadUrl adds the Referer header to the new page as well.
                return true;
            }

        });
    }

    public interface OnLongClickBitmapListener {

        void clickBitmap(String imageLink);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Ignores the requested offsets, so any scroll request resets the view to the origin.
        super.scrollTo(0, 0);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
