/*
 * Presenter with no state or logic of its own; everything it does comes from BasePresenter, typed
 * to HouseEditContract.View.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;

import javax.inject.Inject;

/**
 * @describe 房源
 */
@ActivityScope
public class HouseEditPresenter extends BasePresenter<HouseEditContract.View> implements HouseEditContract.Presenter {

    @Inject
    public HouseEditPresenter() {

    }
}
