/*
 * Presenter for the commission rule screen that adds nothing to BasePresenter; its no-argument
 * constructor is injectable and the instance is activity-scoped.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class CommissionRulePresenter extends BasePresenter<CommissionRuleContract.View> implements CommissionRuleContract.Presenter {

    @Inject
    public CommissionRulePresenter() {
    }
}
