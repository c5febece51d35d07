/*
 * Builds the two tabs of a house list screen when it is created. Both tab fragments get the config
 * id and type read from the launching intent, and the view receives the titles and fragments in
 * one call.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.ui.module.soso.fragment.HouseSoSoListFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class HouseSoSoListActivityPresenter extends BasePresenter<HouseSoSoListActivityContract.View> implements HouseSoSoListActivityContract.Presenter {
    private String mPracticalConfigId;
    private String mPracticalConfigType;

    @Inject
    public HouseSoSoListActivityPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initHouseList() {
        mPracticalConfigId = getIntent().getStringExtra("practicalConfigId");
        mPracticalConfigType = getIntent().getStringExtra("practicalConfigType");

        // Titles and fragments pair up by index: the sale tab goes with list type 1 and the rent
        // tab with type 2, so both lists need the same order and length.
        List<String> mTabItemName = Arrays.asList(
                "出售",
                "出租");
        List<Fragment> mFragmentList = Arrays.asList(
                HouseSoSoListFragment.newInstance(1, mPracticalConfigId, mPracticalConfigType),
                HouseSoSoListFragment.newInstance(2, mPracticalConfigId, mPracticalConfigType));

        getView().showHouseList(mTabItemName, mFragmentList);
    }
}
