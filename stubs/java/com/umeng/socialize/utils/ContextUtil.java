/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served. ShareAction hands
 * the content to Android's share intent (ACTION_SEND in a chooser) and calls its listener with the
 * result of that hand-over.
 */
package com.umeng.socialize.utils;

import android.app.ActivityThread;
import android.content.Context;

/**
 * The application context of the share SDK: the one a ShareAction was made with, else the
 * running application.
 */
public class ContextUtil {
    private static Context context;

    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context != null ? context : ActivityThread.currentApplication();
    }

    public static String getPackageName() {
        Context c = getContext();
        return c == null ? "" : c.getPackageName();
    }
}
