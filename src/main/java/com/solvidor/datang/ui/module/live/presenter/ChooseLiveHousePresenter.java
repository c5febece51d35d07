package com.solvidor.datang.ui.module.live.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.event.ChooseLiveHouseFinishEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Closes the house picker when the live session for the picked house has been set up.
 */
@ActivityScope
public class ChooseLiveHousePresenter extends BasePresenter<ChooseLiveHouseContract.View> implements ChooseLiveHouseContract.Presenter {

    @Inject
    public ChooseLiveHousePresenter() {
    }

    @Override
    public void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseLiveHouseFinish(ChooseLiveHouseFinishEvent event) {
        getView().finishActivity();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
