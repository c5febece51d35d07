/*
 * Places a call for a case by one of two back-end routes and records calls afterwards. ipCall
 * checks the latest house info, then takes the AXB route if the platform parameter
 * PRIVACY_PHONE_CALL_MODEL is "2" or, failing that, if the company parameter AXB_CALL_BACK_OPEN is
 * "1"; otherwise it takes the IP-call route. Event-bus events supply house info and caller
 * details, which stay in fields between calls. The index of the last successful call stays in
 * phoneIndex for addCallRecord. The bus subscription lasts from ON_CREATE to ON_DESTROY.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.App;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CallRecordBody;
import com.solvidor.datang.model.body.DoCallEvent;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.body.HouseInfoEvent;
import com.solvidor.datang.model.entity.AxbCallResultModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.IPCallResultModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class IpCallPresenter extends BasePresenter<IpCallContract.View> implements IpCallContract.Presenter {

    /**
     * Last DoCallEvent received; while null, addCallRecord sends only type, number and index.
     */
    private DoCallEvent mCurPhoneBody;
    /**
     * House info from the last HouseInfoEvent; while null, ipCall skips the entrance check.
     */
    private HouseInfoModel mHouseInfoModel;

    private CaseRepository mCaseRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Index of the number from the last call that succeeded; cleared on a failed call or when
     * addCallRecord logs a type other than 1.
     */
    private Integer phoneIndex;

    @Inject
    public IpCallPresenter(CaseRepository caseRepository) {
        this.mCaseRepository = caseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void init() {
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void ipCall(int caseId, int caseType, int index) {
        // Only an entrance value of exactly 1 lets the call go on; the toast and return come
        // before the progress bar, so there is nothing to dismiss.
        if (mHouseInfoModel != null) {
            if (mHouseInfoModel.getOpenAxbEntrance() != 1) {
                getView().toast("该状态房源不支持隐号联系业主");
                return;
            }
        }
        // Each path below dismisses the bar on success or error; on the company-parameter path it
        // stays up until doAxbCall or doIpCall finishes.
        getView().showProgressBar();
        boolean isOpenSmallMobile = "2".equals(mNormalOrgUtils.getPlatformSysparamValue("PRIVACY_PHONE_CALL_MODEL"));
        if (isOpenSmallMobile) {
            doAxbCall(caseId, caseType, index);
        } else {
            mCommonRepository.getCompSysParams()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModels) {
                            super.onSuccess(sysParamInfoModels);
                            // A missing map, a missing key or any value other than "1" falls back
                            // to the IP-call route.
                            if (sysParamInfoModels != null && sysParamInfoModels.containsKey("AXB_CALL_BACK_OPEN") && "1".equals(sysParamInfoModels.get("AXB_CALL_BACK_OPEN").getParamValue())) {
                                doAxbCall(caseId, caseType, index);
                            } else {
                                doIpCall(caseId, caseType, index);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().dismissProgressBar();
                            super.onError(e);
                        }
                    });

        }

    }

    @Override
    public void addCallRecord(int callType, String phone) {
        App.needShowTrackAnswer = true;
        CallRecordBody callRecordBody = new CallRecordBody();
        callRecordBody.setCallType(callType);
        callRecordBody.setPhoneNum(phone);
        // Only type 1 keeps the index from the last successful call; any other type clears it, so
        // later records also send null until a call succeeds again.
        if (callType != 1) {
            phoneIndex = null;
        }
        callRecordBody.setPhoneIndex(phoneIndex);
        if (mCurPhoneBody != null) {
            // This local has the field's name: below, the bare name is the FunPhoneBody and
            // this.mCurPhoneBody is the event.
            FunPhoneBody mCurPhoneBody = this.mCurPhoneBody.getFunPhoneBody();
            callRecordBody.setCaseId(this.mCurPhoneBody.getCaseId());
            callRecordBody.setCaseType(this.mCurPhoneBody.getCaseType());
            callRecordBody.setOwnerType(mCurPhoneBody.getOwnerType());
            callRecordBody.setSource(null);
            // An empty phone argument is replaced by the event's real phone.
            if (TextUtils.isEmpty(phone)) {
                callRecordBody.setPhoneNum(this.mCurPhoneBody.getRealPhone());
            }
            //设置联系人姓名
            String pinOwnerName = mCurPhoneBody.getOwnerName();
            // The name becomes its first character plus 先生 when the sex is "1", 女士 for any other
            // non-empty value, and no suffix when the sex is empty; for example, a name starting
            // with X with sex "1" gives X先生.
            if (!TextUtils.isEmpty(pinOwnerName) && pinOwnerName.length() >= 1) {
                StringBuilder sb = new StringBuilder();
                sb.append(pinOwnerName.charAt(0));
                if (!TextUtils.isEmpty(mCurPhoneBody.getOwnerSex())) {
                    sb.append("1".equals(mCurPhoneBody.getOwnerSex()) ? "先生" : "女士");
                }
                callRecordBody.setUserName(sb.toString());
            }
            callRecordBody.setWxId(this.mCurPhoneBody.getWxId());
        }
        // This request is not bound to the view lifecycle, unlike the call requests.
        mCommonRepository.addANewCallRecord(callRecordBody).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
            }

            @Override
            public void onError(Throwable e) {
                //无需处理异常
            }
        });
    }


    /**
     * Asks the case repository for a number for the case and index. Any warm tip is toasted
     * regardless of the outcome. A non-empty phoneX opens the AXB dialog and keeps the index,
     * while an empty one clears it.
     */
    private void doAxbCall(int caseId, int caseType, int index) {
        mCaseRepository.getPhoneNumber(caseId, caseType, index)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AxbCallResultModel>() {
                    @Override
                    public void onSuccess(AxbCallResultModel axbCallResultModel) {
                        super.onSuccess(axbCallResultModel);
                        getView().dismissProgressBar();
                        if (!TextUtils.isEmpty(axbCallResultModel.getWarmTips())) {
                            getView().toast(axbCallResultModel.getWarmTips());
                        }
                        if (!TextUtils.isEmpty(axbCallResultModel.getPhoneX())) {
                            getView().showAxbDialog(axbCallResultModel.getPhoneX());
                            phoneIndex = index;
                        } else {
                            phoneIndex = null;
                            getView().toast("电话号码为空");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });

    }

    /**
     * Requests an IP call; a result of 1 opens the hidden-call screen and keeps the index, and any
     * other result clears it and toasts the server message.
     */
    private void doIpCall(int caseId, int caseType, int index) {
        mCaseRepository.ipCall(caseId, caseType, index)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IPCallResultModel>() {
                    @Override
                    public void onSuccess(IPCallResultModel ipCallResultModel) {
                        super.onSuccess(ipCallResultModel);
                        getView().dismissProgressBar();
                        if (ipCallResultModel.getResult() == 1) {
                            getView().navigateToHiddenCall();
                            phoneIndex = index;
                        } else {
                            phoneIndex = null;
                            getView().toast(ipCallResultModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveFunPhone(DoCallEvent body) {
        // Each event replaces the previous details; addCallRecord reads whatever arrived last.
        mCurPhoneBody = body;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveHouseInfoModel(HouseInfoEvent body) {
        // An event carrying null house info turns off the entrance check in ipCall.
        mHouseInfoModel = body.getHouseInfoModel();
    }
}
