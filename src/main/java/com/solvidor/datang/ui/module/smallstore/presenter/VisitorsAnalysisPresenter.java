/*
 * Holds the small-store repository it is given by constructor injection and registers a lifecycle
 * hook for ON_CREATE whose body is empty.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class VisitorsAnalysisPresenter extends BasePresenter<VisitorsAnalysisContract.View> implements VisitorsAnalysisContract.Presenter {
    private SmallStoreRepository mSmallStoreRepository;

    @Inject
    public VisitorsAnalysisPresenter(SmallStoreRepository mSmallStoreRepository) {
        this.mSmallStoreRepository = mSmallStoreRepository;
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE. The method has to stay non-private for
     * the lifecycle annotation to invoke it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }
}
