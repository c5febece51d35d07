package com.solvidor.datang.ui.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers the subscriber (an activity with @Subscribe methods) on the default EventBus when its
 * owner is created, and unregisters it on destroy. A subscriber that registered itself already
 * (in its own onCreate, which runs before ON_CREATE reaches observers) is not registered twice.
 */
public class EventBusLifecycle implements LifecycleObserver {

    private Object subscriber;

    public EventBusLifecycle(@NonNull Object subscriber) {
        this.subscriber = subscriber;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void register() {
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unregister() {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
        subscriber = null;
    }
}
