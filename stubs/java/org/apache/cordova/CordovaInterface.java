/* Stand-in for the served-but-unusable Apache Cordova Android (org.apache.cordova:framework, whose 10.x needs AndroidX): only the members this app calls.
 * What a plugin sees of its host. */
package org.apache.cordova;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.ExecutorService;

public interface CordovaInterface {
    Activity getActivity();

    Context getContext();

    /** Threads for plugins' background work. */
    ExecutorService getThreadPool();
}
