/*
 * Loads one of two lists for a building when the screen is created, picking the request from an
 * intent flag: 0 loads selling points and 1 loads customer-acquisition tips, each with its own
 * toolbar title. Both requests follow the same flow: show a progress bar, call NewHouseRepository
 * bound to the view lifecycle, and hide the bar. Then the list goes to the view, or the empty
 * layout shows when there is no data, or the error layout shows when the request fails. The
 * building id is read from the intent as a string.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.BuildSellingPointListModel;

import javax.inject.Inject;

@ActivityScope
public class BuildSellingPointListPresenter extends BasePresenter<BuildSellingPointListContract.View> implements BuildSellingPointListContract.Presenter {

    private NewHouseRepository mReposotory;

    @Inject
    public BuildSellingPointListPresenter(NewHouseRepository repository) {
        this.mReposotory = repository;
    }

    /**
     * Serves both as the contract's getData and as the ON_CREATE handler, so it runs on its own
     * when the lifecycle reaches created.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getData() {


        // Defaults to -1 when the extra is absent. Any value other than 0 or 1 sets no title and
        // sends no request, leaving the view without a progress bar or content.
        int flag = getIntent().getIntExtra("INTENT_PARAMS_FLAG",-1);
        String id = getIntent().getStringExtra("INTENT_PARAMS_BUILD_ID");
        if (flag == 0) {
            // 楼盘卖点
            getView().setToolbarTitle("楼盘卖点");
            getBuildSellingPointDetailsList(id);
        } else if (flag == 1) {
            // 拓客技巧
            getView().setToolbarTitle("拓客技巧");
            getTalkSkills(id);
        }

    }


    /**
     * 获取楼盘拓客技巧
     */
    private void getTalkSkills(String id) {

        getView().showProgressBar("加载中...");
        mReposotory.getTalkSkills(id).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildSellingPointListModel>() {
                    @Override
                    public void onSuccess(BuildSellingPointListModel buildSellingPointListModel) {
                        super.onSuccess(buildSellingPointListModel);
                        getView().dismissProgressBar();
                        // Covers a null model, a null list and an empty list, and all three show
                        // the empty-data layout. For example, a response whose list has size 0
                        // never reaches onDataLoaded.
                        if (buildSellingPointListModel == null || buildSellingPointListModel.getList() == null || !(buildSellingPointListModel.getList().size() > 0)) {
                            getView().hideOrShowEmptyLayout("status_empty_data");
                            return;
                        }

                        getView().onDataLoaded(buildSellingPointListModel.getList());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // The progress bar is hidden on both the success and the failure path, so
                        // it does not stay on screen after the request ends.
                        getView().dismissProgressBar();
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }


    /**
     * 获取楼盘卖点
     */
    private void getBuildSellingPointDetailsList(String id) {

        // Follows getTalkSkills step for step and differs only in the repository method called.
        getView().showProgressBar("加载中...");
        mReposotory.getBuildSellingPointDetailsList(id).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildSellingPointListModel>() {
                    @Override
                    public void onSuccess(BuildSellingPointListModel buildSellingPointListModel) {
                        super.onSuccess(buildSellingPointListModel);
                        getView().dismissProgressBar();
                        // Same null-or-empty check as the tips request.
                        if (buildSellingPointListModel == null || buildSellingPointListModel.getList() == null || !(buildSellingPointListModel.getList().size() > 0)) {
                            getView().hideOrShowEmptyLayout("status_empty_data");
                            return;
                        }

                        getView().onDataLoaded(buildSellingPointListModel.getList());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        getView().dismissProgressBar();
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }
}
