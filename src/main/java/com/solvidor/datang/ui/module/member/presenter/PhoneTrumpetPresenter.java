/*
 * Injectable presenter for the PhoneTrumpetContract view; it takes no dependencies and its
 * initData does nothing, so it carries only what BasePresenter provides.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class PhoneTrumpetPresenter extends BasePresenter<PhoneTrumpetContract.View> implements PhoneTrumpetContract.Presenter {


    @Inject
    public PhoneTrumpetPresenter() {

    }

    @Override
    public void initData() {

    }
}
