/*
 * On create, loads a building's bid info and its expert village info in parallel, and shows the
 * merged result on the building detail view. The building and city ids come from the launching
 * intent. The zip callback attaches the expert info and city id to the bid info, so the view gets
 * a single success callback. A progress bar is shown while the requests run.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Single;

import javax.inject.Inject;

@ActivityScope
public class BuildingDetailPresenter extends BasePresenter<BuildingDetailContract.View> implements BuildingDetailContract.Presenter {

    private HouseRepository mHouseRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public BuildingDetailPresenter(HouseRepository houseRepository) {
        mHouseRepository = houseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getBuildInfo() {
        // A missing build id becomes -1 and is still sent to both requests. A missing city id
        // falls back to the archive model's city.
        int buildId = getIntent().getIntExtra("intent_param_build_id", -1);
        int cityId = getIntent().getIntExtra("intent_param_city_id", mCompanyParameterUtils.getArchiveModel().getCityId());
        // zip emits only once both requests succeed. If either fails, onError runs and the other
        // result is discarded.
        Single.zip(mHouseRepository.getBuildInfo(buildId, cityId), mHouseRepository.loadExpertVillageInfor(buildId), (buildingBidInfoResultModel, expertVillageInforModel) -> {
            if (expertVillageInforModel != null) {
                buildingBidInfoResultModel.setExpertVillageInforModel(expertVillageInforModel);
            }

            if (buildingBidInfoResultModel != null) {
                buildingBidInfoResultModel.setDataCityId(cityId);
            }

            return buildingBidInfoResultModel;
        }).subscribe(new DefaultDisposableSingleObserver<BuildingBidInfoResultModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                // The bar shown here is dismissed in both onSuccess and onError, so it never
                // outlives the request.
                getView().showProgressBar("数据加载中");
            }

            @Override
            public void onSuccess(BuildingBidInfoResultModel buildingBidInfoResultModel) {
                super.onSuccess(buildingBidInfoResultModel);
                getView().showBuildingDetail(buildingBidInfoResultModel);
                getView().dismissProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

}
