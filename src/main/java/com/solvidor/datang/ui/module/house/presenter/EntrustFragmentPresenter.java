/*
 * Links EventBus to the view. On create it registers itself and posts a NewOrderEven. Each
 * ImOrderEven it receives forwards its count to the view. On destroy it unregisters.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.event.ImOrderEven;
import com.solvidor.datang.model.event.NewOrderEven;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@ActivityScope
public class EntrustFragmentPresenter extends BasePresenter<EntrustFragmentContract.View> implements EntrustFragmentContract.Presenter {

    @Inject
    public EntrustFragmentPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initEntrustList() {
        // Registering before posting means an ImOrderEven posted in reply, even from a
        // NewOrderEven subscriber on the same thread, reaches this presenter.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new NewOrderEven());

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        // The isRegistered check makes unregister happen only while this presenter is registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, so the view is updated
     * on whatever thread posted the event.
     */
    @Subscribe
    public void setOrderNum(ImOrderEven imOrderEven) {
        getView().showNewOrder(imOrderEven.getNum());
    }

}
