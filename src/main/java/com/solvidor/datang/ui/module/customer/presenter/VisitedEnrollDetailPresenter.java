/*
 * Loads and shows one visitor enrollment record, and starts a masked call to a phone number. On
 * ON_CREATE it reads the record id from the launching intent and fetches the company system
 * parameters. It stores the CORE_INFO_TYPE value, and only then fetches the record, because
 * formatting the building names needs that value. The record's house list and visitor list arrive
 * as JSON array strings, which are parsed into models here. All requests are bound to the view's
 * lifecycle, and failures on the load path end in the view's error state.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AxbCallResultModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.VisitedBuildModel;
import com.solvidor.datang.model.entity.VisitedEnrollDetailModel;
import com.solvidor.datang.model.entity.VisitedUserModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VisitedEnrollDetailPresenter extends BasePresenter<VisitedEnrollDetailContract.View> implements VisitedEnrollDetailContract.Presenter {

    @Inject
    CustomerRepository mCustomerRepository;

    @Inject
    CommonRepository mCommonRepository;

    /**
     * One shared Gson parses both the house and the visitor JSON strings.
     */
    private Gson gson = new Gson();

    @Inject
    CaseRepository mCaseRepository;

    /**
     * Set by the system-parameter callback before the detail request starts and null until then,
     * so getBuildNames relies on that order of calls.
     */
    private String mCoreInformationType;

    @Inject
    public VisitedEnrollDetailPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void pullDetailInfo() {
        //返回当前Activity的启动intent
        int wuyeRecordId = getIntent().getIntExtra("intent_params_wuyeRecordId", -1);
        // -1 is the fallback given to getIntExtra, so a missing extra skips both requests and
        // leaves the view untouched.
        if (wuyeRecordId == -1) {
            return;
        }

        //获取综合参数
        mCommonRepository.getCompSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> compParamInfoModelMap) {
                        super.onSuccess(compParamInfoModelMap);
                        //获得了综合参数,获取键是CORE_INFO_TYPE的信息模型
                        SysParamInfoModel coreInfoModel = compParamInfoModelMap.get("CORE_INFO_TYPE");
                        if (coreInfoModel != null) {
                            mCoreInformationType = coreInfoModel.getParamValue();
                        }else{
                            // Without a CORE_INFO_TYPE entry the type falls back to "0", so
                            // building names can still be formatted.
                            mCoreInformationType = "0";
                        }
                        // Chained here rather than run in parallel, so mCoreInformationType is set
                        // before getBuildNames reads it.
                        pullVisitedEnrollDetail(wuyeRecordId);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        // A parameter failure also stops the detail request, so the view shows the
                        // error state instead of partial data.
                        getView().showError();
                    }
                });
    }

    /**
     * Fetches the record and fills the view with the building names and the recorder's name and
     * date, then shows either the visitor list or the empty state.
     */
    private void pullVisitedEnrollDetail(int wuyeRecordId) {
        //获取访客详情信息
        mCustomerRepository.pullVisitedEnrollDetail(wuyeRecordId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VisitedEnrollDetailModel>() {
                    @Override
                    public void onSuccess(VisitedEnrollDetailModel visitorModel) {
                        super.onSuccess(visitorModel);

                        VisitedEnrollDetailModel.Bean userRecord = visitorModel.getWuyeUserRecord();
                        getView().setBuildName(getBuildNames(userRecord.getHouseCores()));
                        getView().setRecordorInfo(userRecord.getRecordUserName(), userRecord.getRecordDate());

                        // A null or empty visitor string yields null, which the check below treats
                        // the same as an empty list.
                        List<VisitedUserModel> mVisitoes = getVisitor(userRecord.getVisitUsers());

                        if (mVisitoes == null || mVisitoes.size() == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showVisitors(mVisitoes);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().showError();
                    }
                });
    }

    /**
     * Parses a JSON array string into visitor models, one per element and in array order. A null
     * or empty string returns null rather than an empty list.
     */
    private List<VisitedUserModel> getVisitor(String strVisitors) {
        if (TextUtils.isEmpty(strVisitors)) {
            return null;
        }
        JsonArray visitorArr = gson.fromJson(strVisitors, JsonArray.class);
        List<VisitedUserModel> visitors = new ArrayList<>();
        for (JsonElement item : visitorArr) {
            // Each element is written back to text and parsed again into the model type.
            VisitedUserModel model = gson.fromJson(item.toString(), VisitedUserModel.class);
            visitors.add(model);
        }
        return visitors;
    }

    /**
     * Joins the formatted name of each house in the JSON array with a one-character separator, so
     * two houses give "A、B". A null or empty input returns null.
     */
    private String getBuildNames(String strBuilds) {
        if (TextUtils.isEmpty(strBuilds)) {
            return null;
        }
        JsonArray buildArray = gson.fromJson(strBuilds, JsonArray.class);
        StringBuilder buildName = new StringBuilder();
        for (JsonElement aBuildArray : buildArray) {
            VisitedBuildModel model = gson.fromJson(aBuildArray.toString(), VisitedBuildModel.class);
            // Roof, unit, floor and room are formatted by PropertyCheckBuildUtils according to the
            // company's core-info type.
            buildName.append(PropertyCheckBuildUtils.getPropertyBuildName(model.getRoof(), model.getUnit(), model.getFloor(), model.getRoom(), mCoreInformationType)).append("、");
        }
        //去掉末尾的分隔符
        if (buildName.length() > 0) {
            // The separator is one character, so a single deleteCharAt drops exactly the trailing
            // one. The length check covers an empty array.
            buildName.deleteCharAt(buildName.length() - 1);
        }
        return buildName.toString();
    }

    /**
     * Requests a masked number for the customer's phone and dials it. The progress bar stays up
     * until one of the two callbacks runs.
     */
    @Override
    public void getPhoneNumber(String customerPhone) {
        getView().showProgressBar();
        mCaseRepository.getPhoneNumberToC(customerPhone, 0,40)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AxbCallResultModel>() {
                    @Override
                    public void onSuccess(AxbCallResultModel axbCallResultModel) {
                        super.onSuccess(axbCallResultModel);
                        getView().dismissProgressBar();

                        // The tip and the dial are checked separately, so a result can show a tip,
                        // dial, do both or do neither.
                        if (axbCallResultModel != null && !TextUtils.isEmpty(axbCallResultModel.getWarmTips())) {
                            getView().toast(axbCallResultModel.getWarmTips());
                        }
                        if (axbCallResultModel != null && !TextUtils.isEmpty(axbCallResultModel.getPhoneX())) {
                            getView().callPhone(axbCallResultModel.getPhoneX());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors only close the progress bar here. Unlike the load path, no error
                        // state is shown.
                        getView().dismissProgressBar();
                    }
                });

    }
}
