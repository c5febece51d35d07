/*
 * Cordova plugin that handles only the action "test": it queues a task on Cordova's thread pool
 * that returns the static path field as the success result and then returns true. Because path is
 * read when the task runs, not when execute is called, a later change still reaches a queued call.
 * Any other action queues an error result of 0 and returns false.
 */
package com.bravadex.ipanosdk;

import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class PanoViewPlugin extends CordovaPlugin {
    public static final String ACTION = "test";
    public static String path = null;
    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
        if (action.equals(ACTION)){
            cordova.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    Log.e("plugintest","ok");
                    callbackContext.success(path);
                }
            });
            return true;
        }else {
            cordova.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    Log.e("plugintest","error");
                    callbackContext.error(0);
                }
            });
            return false;
        }
    }
}
