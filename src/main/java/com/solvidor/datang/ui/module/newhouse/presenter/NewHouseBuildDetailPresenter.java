/*
 * Presenter for the building detail screen. On create it reads the building id from the arguments
 * and requests the basic detail. When the request succeeds, it caches the model and shows it.
 * onPositionClick later relies on that cache, so it has no effect until the load has succeeded.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.baidu.mapapi.model.LatLng;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.NewBuildBasicDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CoordTransUtil;

import javax.inject.Inject;

@ActivityScope
public class NewHouseBuildDetailPresenter extends BasePresenter<NewHouseBuildDetailContract.View> implements NewHouseBuildDetailContract.Presenter {

    private NewHouseRepository mNewHouseRepository;

    private NewBuildBasicDetailModel mBasicDetailModel;

    private String buildId;

    @Inject
    public NewHouseBuildDetailPresenter(NewHouseRepository repository) {
        this.mNewHouseRepository = repository;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // Reads the building id under the "args_build" key. The arguments must be set before
        // ON_CREATE.
        buildId = getArguments().getString("args_build");
        getBuildDetail(buildId);
    }

    private void getBuildDetail(String buildId) {
        mNewHouseRepository
                .getNewBuildBasicDetail(buildId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewBuildBasicDetailModel>() {
                    @Override
                    public void onSuccess(NewBuildBasicDetailModel newBuildBasicDetailModel) {
                        // The model is cached before it is shown, so a position click made after
                        // this point can build coordinates from it.
                        mBasicDetailModel = newBuildBasicDetailModel;
                        getView().showBuildDetailInfor(newBuildBasicDetailModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onPositionClick() {
        // Before the detail arrives, or if the load failed, the click does nothing. Otherwise
        // positionX is passed as the first LatLng argument and positionY as the second, and the
        // result is run through CoordTransUtil.bd_encrypt before the View shows it.
        if (mBasicDetailModel != null) {
            LatLng latLng = new LatLng(mBasicDetailModel.getPositionX(), mBasicDetailModel.getPositionY());
            latLng = CoordTransUtil.bd_encrypt(latLng);
            getView().showBuildPosition(latLng);
        }
    }
}
