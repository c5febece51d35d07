/*
 * Presenter for CompactAddContract that adds no members to BasePresenter. Its empty @Inject
 * constructor lets Dagger create it.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BasePresenter;

import javax.inject.Inject;

/**
 * 增加合同的界面
 */
public class CompactAddPresenter extends BasePresenter<CompactAddContract.View>
implements CompactAddContract.Presentr{
    @Inject
    public CompactAddPresenter() {
    }


}
