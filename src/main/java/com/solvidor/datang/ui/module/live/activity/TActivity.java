package com.solvidor.datang.ui.module.live.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.solvidor.datang.frame.FrameActivity;

/**
 * Base of the live screens: a FrameActivity with a main-thread handler, a typed findView and an
 * isDestroyed flag that the asynchronous SDK callbacks check before touching the screen.
 */
public abstract class TActivity extends FrameActivity {

    /**
     * Set at the start of onDestroy, so callbacks that arrive while the activity is being torn
     * down already see it.
     */
    protected boolean isDestroyed = false;

    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDestroyed = false;
    }

    @Override
    protected void onDestroy() {
        isDestroyed = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * One handler on the main looper per activity, created on first use. Everything posted to it
     * is removed in onDestroy.
     */
    protected final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }
}
