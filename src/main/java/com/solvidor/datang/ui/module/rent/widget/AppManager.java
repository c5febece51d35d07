package com.solvidor.datang.ui.module.rent.widget;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Keeps the screens of one rent-instalment flow (identity check, contract page, payment) so that
 * the flow's last step can close them all at once with finishAllActivity.
 */
public class AppManager {

    private static volatile AppManager sInstance;
    private final Stack<Activity> mActivityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sInstance == null) {
            synchronized (AppManager.class) {
                if (sInstance == null) {
                    sInstance = new AppManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Adds a screen of the flow.
     */
    public void addActivity(Activity activity) {
        Iterator<Activity> it = mActivityStack.iterator();
        while (it.hasNext()) {
            Activity old = it.next();
            if (old == null || old.isFinishing() || old.isDestroyed()) {
                it.remove();
            }
        }
        mActivityStack.add(activity);
    }

    /**
     * Finishes every screen added and not yet finished, and forgets them all.
     */
    public void finishAllActivity() {
        for (Activity activity : mActivityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivityStack.clear();
    }
}
