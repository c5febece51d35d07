/*
 * Builds the warrant list screen's two tabs once the lifecycle reaches ON_CREATE and hands all of
 * them to the view in a single call.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.ui.module.workbench.fragment.WarrantListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class WarrantListActivityPresenter extends BasePresenter<WarrantListActivityContract.View> {

    private List<Fragment> mFragmentList;

    private List<String> mTabItemName;

    @Inject
    public WarrantListActivityPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initView() {
        mFragmentList = new ArrayList<>();
        // Fragments and tab names are matched by index: the fragment built with 1 goes with the
        // first name, and the one built with 2 goes with the second.
        mFragmentList.add(WarrantListFragment.newInstance(1));
        mFragmentList.add(WarrantListFragment.newInstance(2));

        // Arrays.asList returns a fixed-size list, so the view cannot add or remove tab names from
        // it.
        mTabItemName = Arrays.asList("在途单", "办结单");
        // Requires a view to be attached by ON_CREATE, because getView() is used without a null
        // check.
        getView().initView(mFragmentList,mTabItemName);
    }
}
