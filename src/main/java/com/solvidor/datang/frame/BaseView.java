/*
 * Base contract for presenter-driven views: progress bar control with an optional message and
 * cancel flag, a lifecycle provider to bind work to, and toasts.
 */
package com.solvidor.datang.frame;

import android.arch.lifecycle.Lifecycle;

import com.trello.rxlifecycle2.LifecycleProvider;

public interface BaseView {
    //=================进度条
    void showProgressBar(CharSequence message);
    void showProgressBar();
    void showProgressBar(CharSequence message, boolean cancelable);
    void dismissProgressBar();
    boolean isShowing();
    //=================获取LifecycleProvider
    LifecycleProvider<Lifecycle.Event> getLifecycleProvider();
    //===================toast提示
    void toast(CharSequence text);
}
