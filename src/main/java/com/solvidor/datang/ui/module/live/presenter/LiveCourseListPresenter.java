/*
 * Builds the tab pages of a live course list and relays refresh events to the view. On ON_CREATE
 * the presenter registers with the default EventBus, builds four titled LiveCourseListFragment
 * pages and hands both lists to the view. Each LiveRefreshEvent received on the main thread asks
 * the view to refresh. On ON_DESTROY it unregisters.
 */
package com.solvidor.datang.ui.module.live.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.event.LiveRefreshEvent;
import com.solvidor.datang.ui.module.live.fragment.LiveCourseListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveCourseListPresenter extends BasePresenter<LiveCourseListContract.View> implements LiveCourseListContract.Presenter {
    /**
     * tabitem and mFragmentList are parallel lists: the title at index i belongs to the fragment
     * at index i.
     */
    private List<String> tabitem=new ArrayList<>();
    private List<Fragment> mFragmentList=new ArrayList<>();
    @Inject
    public LiveCourseListPresenter() {

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void creatFragment() {
        // Registering here pairs with the unregister call in onDestory. Without that call, the
        // default bus would keep a reference to this presenter after its owner is gone.
        EventBus.getDefault().register(this);
        tabitem.add("全部");
        // The id strings are passed in tab order as "0", "2", "3", "1", not in numeric order.
        // Reordering the add calls must keep each title next to its fragment.
        mFragmentList.add(LiveCourseListFragment.newInstance("0",false));
        tabitem.add("二手房");
        mFragmentList.add(LiveCourseListFragment.newInstance("2",false));
        tabitem.add("租赁");
        mFragmentList.add(LiveCourseListFragment.newInstance("3",false));
        tabitem.add("新房");
        mFragmentList.add(LiveCourseListFragment.newInstance("1",false));
        // Both lists are passed by reference, not copied here.
        getView().showFragment(tabitem,mFragmentList);

    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the view can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(LiveRefreshEvent event) {
        getView().refreshList();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        EventBus.getDefault().unregister(this);
    }
}
