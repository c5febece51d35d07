/*
 * Validates and submits a follow-up note for one customer, then closes the screen. commitNewTrack
 * reads the customer id from the hosting Intent extra "INTENT_PARAMS_CUST_ID" and builds a
 * NewBuildTrackModel from it and the text. It sends the model through the repository, binding the
 * request to the view's lifecycle.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.text.TextUtils;

import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildTrackModel;

import javax.inject.Inject;

@ActivityScope
public class CreateNewBuildPresenter extends BasePresenter<CreateNewBuildContract.View> implements CreateNewBuildContract.Presenter {
    private NewHouseRepository mRepository;

    @Inject
    public CreateNewBuildPresenter(NewHouseRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void commitNewTrack(String content) {
        // Null or empty content is rejected with a toast before the progress bar is shown, so no
        // request is made.
        if (TextUtils.isEmpty(content)) {
            getView().toast("请输入跟进内容");
            return;
        }
        getView().showProgressBar("提交中...");
        NewBuildTrackModel model = new NewBuildTrackModel(getIntent().getStringExtra("INTENT_PARAMS_CUST_ID"), content);
        mRepository.createNewBuildTrack(model)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().closeActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress bar is hidden before the base error handling runs, and the
                        // screen stays open, unlike the success path, which closes it.
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }
}
