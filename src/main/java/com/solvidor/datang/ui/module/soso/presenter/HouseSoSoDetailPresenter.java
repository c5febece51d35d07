/*
 * Drives the house search detail screen. On creation it reads house identifiers from the launching
 * intent, loads the detail through SosoRepository, and chooses which phone panel the view shows
 * from the status flag. The loaded HouseDetailModel is the shared state: click handlers read it,
 * and the phone check writes the returned phone, owner and record count back into it before
 * redrawing. The presenter registers on the default EventBus in the create step and unregisters in
 * the destroy step, so a HistoryLimitUpgrade event between those steps re-runs the phone check.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.exception.BusinessException;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SosoRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.LockBuildModel;
import com.solvidor.datang.model.entity.SosoMobilePhone;
import com.solvidor.datang.model.event.HistoryLimitUpgrade;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class HouseSoSoDetailPresenter extends BasePresenter<HouseSoSoDetailContract.View> implements HouseSoSoDetailContract.Presenter {

    /**
     * Null until the first detail load succeeds. Several handlers check it for null, and the phone
     * check changes it in place.
     */
    private HouseDetailModel mHouseDetailModel;
    private SosoRepository mSosoRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private HouseRepository mHouseRepository;

    /**
     * Read from the intent at creation, with caseType defaulting to 1 and searchTime to 0. Later
     * repository calls and navigation reuse both values.
     */
    private int caseType;
    private int searchTime;

    private CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public HouseSoSoDetailPresenter(CommonRepository commonRepository, SosoRepository sosoRepository, MemberRepository
            memberRepository, HouseRepository houseRepository, CompanyParameterUtils companyParameterUtils) {
        this.mCommonRepository = commonRepository;
        this.mSosoRepository = sosoRepository;
        this.mMemberRepository = memberRepository;
        this.mHouseRepository = houseRepository;
        this.mCompanyParameterUtils = companyParameterUtils;

    }

    /**
     * Optional intent extras. When the id is non-empty, operation() reports completion and clears
     * both values on success.
     */
    private String mPracticalConfigId;
    private String mPracticalConfigType;

    /**
     * Runs on the ON_CREATE lifecycle event, so getIntent() and getView() must already work at
     * that point. The house id defaults to 0 when its extra is absent.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadHouseDetailData() {
        caseType = getIntent().getIntExtra("intent_params_case_type", 1);
        searchTime = getIntent().getIntExtra("intent_params_search_time", 0);
        boolean isShowOtherHouse = getIntent().getBooleanExtra("intent_parans_is_show_other_house", false);
        final int houseId = getIntent().getIntExtra("intent_params_house_id", 0);
        mPracticalConfigId = getIntent().getStringExtra("practicalConfigId");
        mPracticalConfigType = getIntent().getStringExtra("practicalConfigType");


        // Composed with bindToLifecycle, so this request is tied to the view's lifecycle provider.
        mSosoRepository.getSosoDetail(caseType, houseId, searchTime)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        // Stored before any view call, so the click handlers can use it as soon as
                        // the detail is shown.
                        mHouseDetailModel = houseDetailModel;

                        getView().showHouseDetail(houseDetailModel);
                        getView().hideLoading();
                        // The repeat id comes from this response, which is why the other-houses
                        // fragment is only set up here.
                        getView().loadOtherHouseFragment(caseType, houseId, searchTime,
                                houseDetailModel.getHouseInfoModel().getSosoRepeatId(), isShowOtherHouse);


                        // Example: flag 3 shows the core info with the intro-system button, and
                        // flags 1 and 4 show it without the button. Any other value, such as 0 or
                        // 2, shows only the tips built from the soso number view.
                        switch (houseDetailModel.getHouseInfoModel().getSosoStatusFlag()) {
                            case 3:
                                getView().showSoSoCoreInfo(houseDetailModel.getHouseInfoModel().getSosoMobilePhone(),
                                        houseDetailModel.getHouseInfoModel().getSosoOwner(),
                                        houseDetailModel.getHouseInfoModel().getSosoRecordNum(),
                                        houseDetailModel.getHouseInfoModel().getTransferNum(),
                                        mHouseDetailModel.getHouseInfoModel().getAlertMsg(),
                                        true);
                                break;
                            case 1:
                            case 4:
                                getView().showSoSoCoreInfo(houseDetailModel.getHouseInfoModel().getSosoMobilePhone(),
                                        houseDetailModel.getHouseInfoModel().getSosoOwner(),
                                        houseDetailModel.getHouseInfoModel().getSosoRecordNum(),
                                        houseDetailModel.getHouseInfoModel().getTransferNum(),
                                        mHouseDetailModel.getHouseInfoModel().getAlertMsg(),
                                        false);
                                break;
                            default:
                                getView().showSoSoTips(houseDetailModel.getHouseInfoModel().getSosoNumberView());
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the default observer's handling, and no view method is
                        // called.
                        super.onError(e);
                    }
                });
        // Registered after the request starts. The ON_DESTROY handler unregisters, so
        // HistoryLimitUpgrade events reach this instance only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClickSosoCheckPhone(String selectHistoryByCoin) {
        // Does nothing until the detail has loaded. selectHistoryByCoin goes straight to the
        // repository, and the event handler passes "1".
        if (this.mHouseDetailModel != null) {
            // The progress bar is dismissed on both the success path and the error path below.
            getView().showProgressBar();
            mSosoRepository.getSosoMobilePhone(caseType, mHouseDetailModel.getHouseInfoModel().getHouseId(),
                    mHouseDetailModel.getHouseInfoModel().getSosoRepeatId(), mHouseDetailModel.getHouseInfoModel().getInTime(), searchTime, selectHistoryByCoin)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<SosoMobilePhone>() {
                        @Override
                        public void onSuccess(SosoMobilePhone sosoMobilePhone) {
                            super.onSuccess(sosoMobilePhone);
                            getView().dismissProgressBar();
                            // Reports the practical task before the model is updated. It does
                            // nothing when the intent carried no config id.
                            operation();
                            // Writes the fetched values into the shared model and sets flag 1. A
                            // later redraw, or the call button, then uses the revealed number.
                            mHouseDetailModel.getHouseInfoModel().setHisDataLimit(sosoMobilePhone.getHisDataLimit());
                            mHouseDetailModel.getHouseInfoModel().setSosoMobilePhone(sosoMobilePhone.getMobilePhone());
                            mHouseDetailModel.getHouseInfoModel().setSosoOwner(sosoMobilePhone.getOwner());
                            mHouseDetailModel.getHouseInfoModel().setSosoRecordNum(sosoMobilePhone.getRecordNum());
                            mHouseDetailModel.getHouseInfoModel().setSosoStatusFlag(1);
                            getView().showHouseDetail(mHouseDetailModel);

                            // The broker archive id as text, or "0" when the detail has no broker
                            // info. It is final so the nested observer can capture it.
                            final String imId = mHouseDetailModel.getBrokerInfo() == null ? "0" : String.valueOf(mHouseDetailModel.getBrokerInfo().getArchiveId());

                            // The view is told to show the upgrade hint whether or not the
                            // department lookup succeeds. On failure the department argument is
                            // null.
                            mCommonRepository.getAdminCompDept()
                                    .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {

                                        @Override
                                        public void onSuccess(AdminCompDeptModel companyDepartmentModel) {
                                            super.onSuccess(companyDepartmentModel);
                                            getView().hintGotoViP(sosoMobilePhone, companyDepartmentModel
                                                    , imId, mHouseDetailModel.getHouseInfoModel().getSosoRecordNum(),
                                                    mHouseDetailModel.getHouseInfoModel().getTransferNum(),
                                                    mHouseDetailModel.getHouseInfoModel().getAlertMsg(),
                                                    false);

                                        }

                                        @Override
                                        @SuppressLint("WrongConstant")
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            getView().hintGotoViP(sosoMobilePhone,
                                                    null
                                                    , imId, mHouseDetailModel.getHouseInfoModel().getSosoRecordNum(),
                                                    mHouseDetailModel.getHouseInfoModel().getTransferNum(),
                                                    mHouseDetailModel.getHouseInfoModel().getAlertMsg(),
                                                    false);
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().dismissProgressBar();
                            // Error code -4019 shows the pre-charge members view with the
                            // company's marketing money. Every other error, business or not, falls
                            // back to the default observer handling.
                            if (e instanceof BusinessException) {
                                if (((BusinessException) e).getErrorCode() == -4019) {
                                    ApiResult.Ext ext = ((BusinessException) e).getExt();
                                    getView().showPreChargeSendMembers(ext, mCompanyParameterUtils.getMarketingMoney());
                                } else {
                                    super.onError(e);
                                }
                            } else {
                                super.onError(e);
                            }
                        }

                    });
        }

    }
    /**
     * Delivered on the main thread. It re-runs the phone check with "1" as selectHistoryByCoin,
     * using the detail that is already loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  historyLimitUpgrade(HistoryLimitUpgrade historyLimitUpgrade){
        onClickSosoCheckPhone("1");
    }


    @Override
    public void onClickCallPhone() {
        // The call dialog opens only when a phone number is in the model, for example after a
        // successful check. With an empty number, nothing happens.
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getSosoMobilePhone())) {

                String s = mHouseDetailModel.getBrokerInfo() == null ? "0" : String.valueOf(mHouseDetailModel.getBrokerInfo().getArchiveId());
                getView().showCancelOrderDialog(mHouseDetailModel.getHouseInfoModel().getSosoMobilePhone(), s);
            }
        }
    }

    @Override
    public void onClickIntroSystem() {
        // Decides whether registration may proceed. Users whose edition is 2 go straight to
        // registration. Otherwise, if the company parameter ONLY_INPUT_LOCK_BUILD_ROOM is "1" and
        // the house has a non-zero building id, the building's lock info decides: a lock flag goes
        // to registration, and no lock shows the can't-register tips. A missing or different
        // parameter, or no building id, also goes straight to registration. Errors from the
        // archive or parameter lookups are only printed.
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    if (2 != archiveModel.getUserEdition()) {
                        mCommonRepository.getCompSysParams().subscribe(stringSysParamInfoModelMap -> {
                            if (stringSysParamInfoModelMap.containsKey("ONLY_INPUT_LOCK_BUILD_ROOM")
                                    && "1".equals(stringSysParamInfoModelMap.get("ONLY_INPUT_LOCK_BUILD_ROOM").getParamValue())) {
                                if (mHouseDetailModel != null
                                        && mHouseDetailModel.getBuildingInfo() != null
                                        && mHouseDetailModel.getBuildingInfo().getBuildingId() != 0) {
                                    mHouseRepository.getBuildLockInfo(mHouseDetailModel.getBuildingInfo().getBuildingId())
                                            .subscribe(new DefaultDisposableSingleObserver<LockBuildModel>() {
                                                @Override
                                                public void onSuccess(LockBuildModel lockBuildModel) {
                                                    super.onSuccess(lockBuildModel);
                                                    if (lockBuildModel.isLockFlag()) {
                                                        getView().navigateToHouseRegister(caseType, mHouseDetailModel);
                                                    } else {
                                                        getView().showCantRegisterTips();
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                }
                                            });
                                } else {
                                    getView().navigateToHouseRegister(caseType, mHouseDetailModel);
                                }
                            } else {
                                getView().navigateToHouseRegister(caseType, mHouseDetailModel);
                            }
                        }, Throwable::printStackTrace);
                    } else {
                        getView().navigateToHouseRegister(caseType, mHouseDetailModel);

                    }
                }, Throwable::printStackTrace);

    }

    @Override
    public void onIntroSystemOk() {
        // Sets flag 3, the same state that shows the intro-system button on load, then redraws the
        // core info with the button on. The detail must already be loaded, because the model is
        // used without a null check.
        mHouseDetailModel.getHouseInfoModel().setSosoStatusFlag(3);
        getView().showSoSoCoreInfo(mHouseDetailModel.getHouseInfoModel().getSosoMobilePhone(),
                mHouseDetailModel.getHouseInfoModel().getSosoOwner(),
                mHouseDetailModel.getHouseInfoModel().getSosoRecordNum(),
                mHouseDetailModel.getHouseInfoModel().getTransferNum(),
                mHouseDetailModel.getHouseInfoModel().getAlertMsg(),
                true);
    }


    /**
     * 跳入58获取搜索结果
     */
    @Override
    public void onClickNavigateApp() {
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel()!=null) {
            // Passes the web and app addresses from the loaded info to the view. Nothing happens
            // before the detail loads.
            getView().showGuide58Dialog(mHouseDetailModel.getHouseInfoModel().getWebUrl(),
                    mHouseDetailModel.getHouseInfoModel().getAppUrl());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        // Pairs with the registration in loadHouseDetailData, so this instance stops receiving
        // events after ON_DESTROY.
        EventBus.getDefault().unregister(this);
    }

    public void setComplaintFlag(boolean complaintFlag) {
        // Writes straight into the loaded model, so the detail must have loaded first.
        mHouseDetailModel.getHouseInfoModel().setComplaintFlag(complaintFlag);
    }

    public HouseDetailModel getmHouseDetailModel() {
        // Exposes the shared model, which is null before the first load succeeds.
        return mHouseDetailModel;
    }

    public void operation() {
        // Reports completion only when the config id is non-empty. Both values are cleared only on
        // success, so later checks skip the call after one success, while a failed call leaves
        // them for the next check to retry.
        if (!TextUtils.isEmpty(mPracticalConfigId)) {
            mCommonRepository
                    .practicalComplete(mPracticalConfigId, mPracticalConfigType)
                    .doOnSuccess(o -> {
                        mPracticalConfigId = "";
                        mPracticalConfigType = "";
                    })
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                        }
                    });
        }
    }

}
