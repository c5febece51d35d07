/* Stand-in for the served-but-unusable Apache Cordova Android (org.apache.cordova:framework, whose 10.x needs AndroidX): only the members this app calls.
 * The web view a CordovaActivity shows. */
package org.apache.cordova;

import android.content.Context;
import android.view.View;

public interface CordovaWebView {
    View getView();

    Context getContext();

    boolean isInitialized();

    void init(CordovaInterface cordova, java.util.List<PluginEntry> pluginEntries, CordovaPreferences preferences);

    void loadUrl(String url);

    void loadUrlIntoView(String url, boolean recreatePlugins);

    PluginManager getPluginManager();

    CordovaPreferences getPreferences();

    /** Hands a plugin's answer to the page (cordova.callbackFromNative). */
    void sendPluginResult(PluginResult result, String callbackId);

    void handleDestroy();
}
