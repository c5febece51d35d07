/*
 * Presenter for the key log detail contract. It is created by injection with no dependencies, and
 * its ON_CREATE hook has an empty body.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.frame.BasePresenter;

import javax.inject.Inject;

public class KeyLogDetailPrensenter extends BasePresenter<KeyLogDetailContract.View> implements KeyLogDetailContract.Presenter {

    @Inject
    public KeyLogDetailPrensenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }
}
