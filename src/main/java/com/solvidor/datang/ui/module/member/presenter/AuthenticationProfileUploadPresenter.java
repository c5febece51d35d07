/*
 * A presenter with no state or behaviour beyond what BasePresenter provides; it is scoped to the
 * activity through ActivityScope.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class AuthenticationProfileUploadPresenter extends BasePresenter<AuthenticationProfileUploadContract.View> implements AuthenticationProfileUploadContract.Presenter {

    @Inject
    public AuthenticationProfileUploadPresenter() {
    }
}
