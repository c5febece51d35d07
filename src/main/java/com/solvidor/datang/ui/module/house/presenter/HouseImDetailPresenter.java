/*
 * Loads one cooperation house's detail when the screen is created and reacts to the favourite and
 * cooperation actions. On the create lifecycle event it reads the case type, house id, TBC flag
 * and sharer details from the launching intent. It fetches the detail through HouseRepository and
 * pushes it, with the sharer details, to the view. The loaded model is kept in mHouseDetailModel
 * and shared by the later actions, which do nothing until it is set. The favourite toggle goes
 * through CaseRepository, and each request is bound to the view's lifecycle provider.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

@ActivityScope
public class HouseImDetailPresenter extends BasePresenter<HouseImDetailContract.View> implements HouseImDetailContract.Presenter  {
    private HouseRepository mHouseRepository;
    /**
     * Null until the load succeeds. changedHouseFavoriteStatus and onClickShowCooperation both
     * check it before acting.
     */
    private HouseDetailModel mHouseDetailModel;
    private CaseRepository mCaseRepository;
    /**
     * These three values come from intent extras at load time and are later passed to the view as
     * share info. userPhone also gates onClickShowCooperation.
     */
    private String userPhone;
    private String shareUser;
    private String userPhoto;
    @Inject
    public HouseImDetailPresenter(HouseRepository houseRepository, CaseRepository caseRepository){
        this.mHouseRepository = houseRepository;
        this.mCaseRepository = caseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadHouseDetailData(){
        // Missing extras fall back to case type 1, house id 0 and TBC false, so a screen opened
        // without them still requests house 0.
        int caseType = getIntent().getIntExtra("intent_params_case_type", 1);
        int houseId = getIntent().getIntExtra("intent_params_house_id", 0);
        boolean isTbc=getIntent().getBooleanExtra("intent_params_is_tbc",false);
        shareUser = getIntent().getStringExtra("intent_params_share_nmae");
        userPhone = getIntent().getStringExtra("intent_params_user_phone");
        userPhoto = getIntent().getStringExtra("intent_params_user_photo");
        // bindToLifecycle ties the subscription to the view's lifecycle, so it is disposed along
        // with the view instead of delivering callbacks afterwards.
        mHouseRepository.loadCooperationHouse(caseType,houseId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>(){
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        mHouseDetailModel = houseDetailModel;
                        // The TBC flag and case type from the intent are copied onto the model.
                        // Later actions, such as the favourite toggle, read the case type from the
                        // model rather than from the intent.
                        mHouseDetailModel.setTBC(isTbc);
                        mHouseDetailModel.setCaseType(caseType);
                        if(mHouseDetailModel!=null && mHouseDetailModel.getHouseInfoModel()!=null){
                            mHouseDetailModel.getHouseInfoModel().setCooperateHouse(true);
                        }
                        getView().showCooperationHouseDetail(mHouseDetailModel);
                        getView().showShareInfo(shareUser,userPhone,userPhoto);
                        getView().hideLoading();
                    }

                   // On failure the base observer's handling runs, then the loading indicator is
                   // hidden.
                   @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public void changedHouseFavoriteStatus() {
        if (mHouseDetailModel != null) {
            // Sends the negation of the current favourite flag, so the request asks for the
            // opposite state. For example, isFavorite false sends true.
            mCaseRepository.changCaseFavoriteStatus(mHouseDetailModel.getHouseInfoModel().getHouseId(),
                    mHouseDetailModel.getHouseInfoModel().getHouseNo(),
                    mHouseDetailModel.getCaseType(),
                    !mHouseDetailModel.getHouseInfoModel().isFavorite())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            // The local flag is flipped only when the request completes, so the
                            // model keeps its old state if completion never arrives. In the
                            // example the flag becomes true and the view gets (true, true), with
                            // the second value passed as isHint.
                            mHouseDetailModel.getHouseInfoModel().setFavorite(!mHouseDetailModel.getHouseInfoModel().isFavorite());
                            getView().showCollectStatus(mHouseDetailModel.getHouseInfoModel().isFavorite(),true);
                        }
                    });
        }
    }

    @Override
    public void onClickShowCooperation() {
        // Acts only when the user-phone extra is non-empty and the detail has loaded. The archive
        // id is sent as "0" when there is no broker info.
        if(!TextUtils.isEmpty(userPhone) && mHouseDetailModel != null){
            // For example, a broker info with archive id 123 becomes the string "123".
            String archiveId =mHouseDetailModel.getBrokerInfo()==null ? "0" : String.valueOf(mHouseDetailModel.getBrokerInfo().getArchiveId());
            getView().showCooperationMessage(userPhone, archiveId);
        }
    }
}
