/* Stand-in for the served-but-unusable Apache Cordova Android (org.apache.cordova:framework, whose 10.x needs AndroidX): only the members this app calls.
 * The plugins of one web view, made on first use (or at load when onload), and the calls to them. */
package org.apache.cordova;

import android.content.Intent;
import android.util.Log;

import org.json.JSONException;

import java.util.LinkedHashMap;
import java.util.Map;

public class PluginManager {
    private static final String TAG = "PluginManager";
    private final Map<String, PluginEntry> entries = new LinkedHashMap<>();
    private final Map<String, CordovaPlugin> plugins = new LinkedHashMap<>();
    private final CordovaInterface cordova;
    private final CordovaWebView webView;
    private final CordovaPreferences preferences;

    public PluginManager(CordovaWebView webView, CordovaInterface cordova, Iterable<PluginEntry> pluginEntries,
                         CordovaPreferences preferences) {
        this.webView = webView;
        this.cordova = cordova;
        this.preferences = preferences;
        if (pluginEntries != null) {
            for (PluginEntry entry : pluginEntries) addService(entry);
        }
    }

    public synchronized void addService(PluginEntry entry) {
        entries.put(entry.service, entry);
        if (entry.plugin != null) {
            entry.plugin.privateInitialize(entry.service, cordova, webView, preferences);
            plugins.put(entry.service, entry.plugin);
        } else if (entry.onload) {
            getPlugin(entry.service);
        }
    }

    /** The plugin of a service, made on first use; null if there is none. */
    public synchronized CordovaPlugin getPlugin(String service) {
        CordovaPlugin plugin = plugins.get(service);
        if (plugin == null) {
            PluginEntry entry = entries.get(service);
            if (entry == null) return null;
            try {
                plugin = (CordovaPlugin) Class.forName(entry.pluginClass).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.e(TAG, "Cannot make plugin " + entry.pluginClass, e);
                return null;
            }
            plugin.privateInitialize(service, cordova, webView, preferences);
            plugins.put(service, plugin);
        }
        return plugin;
    }

    /** Calls service.action with the JSON array text rawArgs; the answer goes to callbackId. */
    public void exec(String service, String action, String callbackId, String rawArgs) {
        CallbackContext callbackContext = new CallbackContext(callbackId, webView);
        CordovaPlugin plugin = getPlugin(service);
        if (plugin == null) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION));
            return;
        }
        try {
            if (!plugin.execute(action, rawArgs, callbackContext)) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION));
            }
        } catch (JSONException e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.JSON_EXCEPTION));
        }
    }

    public synchronized void onActivityResult(int requestCode, int resultCode, Intent intent) {
        for (CordovaPlugin plugin : plugins.values()) plugin.onActivityResult(requestCode, resultCode, intent);
    }

    public synchronized void onDestroy() {
        for (CordovaPlugin plugin : plugins.values()) plugin.onDestroy();
    }
}
