/* Stand-in for the served-but-unusable Apache Cordova Android (org.apache.cordova:framework, whose 10.x needs AndroidX): only the members this app calls.
 * A CordovaWebView on Android's WebView. The page calls plugins through the JavaScript object
 * _cordovaNative: exec(service, action, callbackId, argsJson); answers come back as
 * cordova.callbackFromNative(callbackId, isSuccess, status, [message], keepCallback). */
package org.apache.cordova;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

public class CordovaWebViewImpl implements CordovaWebView {
    private final WebView webView;
    private CordovaInterface cordova;
    private PluginManager pluginManager;
    private CordovaPreferences preferences;

    public CordovaWebViewImpl(Context context) {
        webView = new WebView(context);
    }

    @Override
    public View getView() {
        return webView;
    }

    @Override
    public Context getContext() {
        return webView.getContext();
    }

    @Override
    public boolean isInitialized() {
        return cordova != null;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void init(CordovaInterface cordova, List<PluginEntry> pluginEntries, CordovaPreferences preferences) {
        this.cordova = cordova;
        this.preferences = preferences;
        this.pluginManager = new PluginManager(this, cordova, pluginEntries, preferences);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new Bridge(), "_cordovaNative");
    }

    @Override
    public void loadUrl(String url) {
        loadUrlIntoView(url, true);
    }

    @Override
    public void loadUrlIntoView(String url, boolean recreatePlugins) {
        webView.loadUrl(url);
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public CordovaPreferences getPreferences() {
        return preferences;
    }

    @Override
    public void sendPluginResult(PluginResult result, String callbackId) {
        int status = result.getStatus();
        boolean success = status == PluginResult.Status.OK.ordinal() || status == PluginResult.Status.NO_RESULT.ordinal();
        String js = "window.cordova && cordova.callbackFromNative(" + org.json.JSONObject.quote(callbackId) + ","
                + success + "," + status + ",[" + result.getMessage() + "]," + result.getKeepCallback() + ");";
        webView.post(() -> webView.evaluateJavascript(js, null));
    }

    @Override
    public void handleDestroy() {
        if (pluginManager != null) pluginManager.onDestroy();
        webView.destroy();
    }

    /** The object the page sees as _cordovaNative. */
    private final class Bridge {
        @JavascriptInterface
        public void exec(String service, String action, String callbackId, String arguments) {
            if (pluginManager != null) pluginManager.exec(service, action, callbackId, arguments);
        }
    }
}
