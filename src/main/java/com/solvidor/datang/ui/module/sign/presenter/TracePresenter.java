/*
 * Loads the sign-in traces of one user on one day and passes them to the trace view as markers. It
 * fills a map with userId and checkDate, then requests traces from the sign repository, bound to
 * the view's lifecycle. It shows a progress bar that is dismissed on success or on error.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import com.solvidor.datang.data.repository.SignRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.SigntracesModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TracePresenter extends BasePresenter<TraceContract.View> implements TraceContract.Presenter {

    private SignRepository signRepository;
    /**
     * Created on first use and reused; repeated calls overwrite the same two keys.
     */
    private Map<String, Object> params;

    @Inject
    public TracePresenter(SignRepository signRepository) {
        this.signRepository = signRepository;
    }

    @Override
    public void getData(String day, int userId) {
        getView().showProgressBar();
        if (params == null) {
            params = new HashMap<>();
        }

        params.put("userId", userId);
        params.put("checkDate",day);
        // The lifecycle binding disposes the request when the view's lifecycle ends, so no view
        // callback runs after that.
        signRepository.getTraces(params)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SigntracesModel>() {
                    @Override
                    public void onSuccess(SigntracesModel signtracesModels) {
                        super.onSuccess(signtracesModels);
                        getView().dismissProgressBar();
                        getView().setMarkers(signtracesModels.getData());

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }



}
