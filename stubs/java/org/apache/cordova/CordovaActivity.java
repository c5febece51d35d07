/* Stand-in for the served-but-unusable Apache Cordova Android (org.apache.cordova:framework, whose 10.x needs AndroidX): only the members this app calls.
 * An Activity hosting a CordovaWebView: onCreate reads res/xml/config.xml (found by name, if the app
 * has one: <content src>, <preference>, <feature> with param android-package) into launchUrl,
 * preferences and pluginEntries; loadUrl makes the web view on first use (makeWebView, then
 * createViews, which subclasses may override to place appView.getView()) and loads the URL. */
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CordovaActivity extends Activity {
    public static final String TAG = "CordovaActivity";
    private static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool();

    protected CordovaWebView appView;
    protected CordovaPreferences preferences;
    protected String launchUrl;
    protected ArrayList<PluginEntry> pluginEntries;
    protected CordovaInterface cordovaInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loadConfig();
        cordovaInterface = makeCordovaInterface();
        super.onCreate(savedInstanceState);
    }

    protected void loadConfig() {
        preferences = new CordovaPreferences();
        pluginEntries = new ArrayList<>();
        launchUrl = "file:///android_asset/www/index.html";
        int id = getResources().getIdentifier("config", "xml", getPackageName());
        if (id == 0) return;
        String service = null;
        try (XmlResourceParser xml = getResources().getXml(id)) {
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = xml.getName();
                    if ("content".equals(name)) {
                        String src = xml.getAttributeValue(null, "src");
                        if (src != null) launchUrl = src.contains(":") ? src : "file:///android_asset/www/" + src;
                    } else if ("preference".equals(name)) {
                        preferences.set(xml.getAttributeValue(null, "name"), xml.getAttributeValue(null, "value"));
                    } else if ("feature".equals(name)) {
                        service = xml.getAttributeValue(null, "name");
                    } else if ("param".equals(name) && service != null
                            && "android-package".equals(xml.getAttributeValue(null, "name"))) {
                        String onload = xml.getAttributeValue(null, "onload");
                        pluginEntries.add(new PluginEntry(service, xml.getAttributeValue(null, "value"), "true".equals(onload)));
                    }
                } else if (event == XmlPullParser.END_TAG && "feature".equals(xml.getName())) {
                    service = null;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Cannot read config.xml", e);
        }
    }

    protected CordovaInterface makeCordovaInterface() {
        return new CordovaInterface() {
            @Override
            public Activity getActivity() {
                return CordovaActivity.this;
            }

            @Override
            public android.content.Context getContext() {
                return CordovaActivity.this;
            }

            @Override
            public ExecutorService getThreadPool() {
                return THREAD_POOL;
            }
        };
    }

    protected void init() {
        appView = makeWebView();
        createViews();
        if (!appView.isInitialized()) appView.init(cordovaInterface, pluginEntries, preferences);
    }

    protected CordovaWebView makeWebView() {
        return new CordovaWebViewImpl(this);
    }

    /** Shows the web view as the whole content; subclasses may place it elsewhere. */
    protected void createViews() {
        appView.getView().setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(appView.getView());
        appView.getView().requestFocusFromTouch();
    }

    public void loadUrl(String url) {
        if (appView == null) init();
        appView.loadUrlIntoView(url, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (appView != null && appView.getPluginManager() != null) {
            appView.getPluginManager().onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appView != null) appView.handleDestroy();
    }
}
