/*
 * Presenter for NewHouseContract that takes no dependencies and adds no methods of its own; Dagger
 * builds it through the empty @Inject constructor under ActivityScope.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class NewHousePresenter extends BasePresenter<NewHouseContract.View> implements NewHouseContract.Presenter {

    @Inject
    public NewHousePresenter () {
    }
}
