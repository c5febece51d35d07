/*
 * Reads the group's session id and current name from the launching intent when the screen is
 * created, then sends a rename request for that session on demand. The result reaches the view
 * only as true or false through setUploadGroupNameResult.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CompanyTeamRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

@ActivityScope
public class IMModifyNamePresenter extends BasePresenter<IMModifyNameContract.View> implements IMModifyNameContract.Presenter {

    private CompanyTeamRepository companyTeamRepository;
    private String sessionId;

    @Inject
    public IMModifyNamePresenter(CompanyTeamRepository companyTeamRepository) {
        this.companyTeamRepository = companyTeamRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getSessionId(){
        // Runs on ON_CREATE; modifyGroupName relies on the sessionId set here, and an empty or
        // missing name leaves the field untouched.
        sessionId = getIntent().getStringExtra("INTENT_PARAMS_SESSION_ID");
        String teamName = getIntent().getStringExtra("INTENT_PARAMS_TEAM_NAME");
        if(!TextUtils.isEmpty(teamName)) {
            getView().showTeamName(teamName);
        }

    }

    @Override
    public void modifyGroupName(String s) {
        // The request is bound to the view lifecycle; success and failure each call the base
        // observer first, then report true or false.
        companyTeamRepository.updateTeamName(sessionId,s)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(){
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        getView().setUploadGroupNameResult(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().setUploadGroupNameResult(false);
                    }
                });
    }
}
