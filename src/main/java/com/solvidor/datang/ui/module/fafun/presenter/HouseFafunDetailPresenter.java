package com.solvidor.datang.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseShareModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.fafun.model.WebsiteModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the house of HouseFafunDetailActivity (case type and house id from the intent) and shows
 * the sites handed in with it. Publishing needs the mass-promotion (群发推广) flag: without it the
 * view asks to light it up first.
 */
@ActivityScope
public class HouseFafunDetailPresenter extends BasePresenter<HouseFafunDetailContract.View> implements HouseFafunDetailContract.Presenter {

    private final HouseRepository mHouseRepository;
    private int caseType;
    private int houseId;
    /** Null until the detail has loaded; the actions do nothing before. */
    private HouseDetailModel mHouseDetailModel;

    @Inject
    public HouseFafunDetailPresenter(HouseRepository houseRepository) {
        this.mHouseRepository = houseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadHouseDetail() {
        caseType = getIntent().getIntExtra("intent_params_case_type", 0);
        houseId = getIntent().getIntExtra("intent_params_house_id", 0);
        List<WebsiteModel> websiteModels = getIntent().getParcelableArrayListExtra("intent_params_websites");
        if (websiteModels != null) {
            getView().showWebsites(websiteModels);
        }
        mHouseRepository.loadHouseDetailData(caseType, houseId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        mHouseDetailModel = houseDetailModel;
                        mHouseDetailModel.setCaseType(caseType);
                        getView().showHouseDetail(houseDetailModel);
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public void onClickHouseRelease() {
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            return;
        }
        if (mHouseDetailModel.getHouseInfoModel().isMarketingPromotionTag()) {
            getView().navigateToHouseEdit(caseType, houseId);
        } else {
            getView().showUpdatePublishFlagDialog();
        }
    }

    @Override
    public void updatePublishFlag() {
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            return;
        }
        mHouseRepository.updatePublishFlag(houseId, caseType, 1)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseShareModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(HouseShareModel houseShareModel) {
                        super.onSuccess(houseShareModel);
                        getView().dismissProgressBar();
                        mHouseDetailModel.getHouseInfoModel().setMarketingPromotionTag(true);
                        getView().navigateToHouseEdit(caseType, houseId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
