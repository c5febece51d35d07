/*
 * When the owner reaches ON_CREATE, reads the DeptsListModel stored in the launching intent under
 * the key "DEP_MODEL" and hands it straight to the view.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.DeptsListModel;

import javax.inject.Inject;

public class OrganizationFrameworkPresenter extends BasePresenter<OrganizationFrameworkContract.View> implements OrganizationFrameworkContract.Presenter {

    private DeptsListModel mModel;
    @Inject
    public OrganizationFrameworkPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initail() {
        // getParcelableExtra returns null when no "DEP_MODEL" extra is present, and that value
        // goes to showView unchanged.
        mModel =  getIntent().getParcelableExtra("DEP_MODEL");
        getView().showView(mModel);


    }
}
