/*
 * Presenter for the organization framework fragment that adds no behavior to BasePresenter. Its
 * empty @Inject constructor lets Dagger create it.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BasePresenter;

import javax.inject.Inject;

public class OrganizationFrameworkFragmentPresenter extends BasePresenter<OrganizationFrameworkFragmentContract.View> implements OrganizationFrameworkFragmentContract.Presenter {
    @Inject
    public OrganizationFrameworkFragmentPresenter() {
    }
}
