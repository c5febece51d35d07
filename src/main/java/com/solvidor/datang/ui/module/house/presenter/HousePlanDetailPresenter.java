/*
 * Shows one house plan and handles a request to upload it. On ON_CREATE, getHousePlan reads the
 * plan model, case id and case type from the launching intent and sends the plan's photo and title
 * to the view. onUploadHousePlan depends on those fields, so ON_CREATE must run first. When
 * isRealVip is true the screen closes at once. Otherwise a getUseInfo request runs behind a
 * progress bar, and the screen closes only if it succeeds. After each close, addUseInfo records a
 * usage entry when both case id and case type are positive.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.HousePlanModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class HousePlanDetailPresenter extends BasePresenter<HousePlanDetailContract.View> implements HousePlanDetailContract.Presenter {

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    HouseRepository mHouseRepository;

    /**
     * Set only in getHousePlan. The case fields default to 0 when their extras are absent.
     */
    private HousePlanModel mHousePlanModel;
    private int mCaseId;
    private int mCaseType;

    @Inject
    public HousePlanDetailPresenter() {
    }

    //获取传过来的户型图数据
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getHousePlan() {
        // The plan extra must be present: the next lines call its getters with no null check.
        mHousePlanModel = getIntent().getParcelableExtra("intent_params_house_plan");
        mCaseId = getIntent().getIntExtra("INTENT_PARAMS_CASE_ID", 0);
        mCaseType = getIntent().getIntExtra("INTENT_PARAMS_CASE_TYPE", 0);
        getView().showHousePlanPhoto(mHousePlanModel.getPhotoAddress());
        // Area and spec name are joined with the square-metre sign and a space; for example,
        // srcArea "89.5" and specName "Type A" give "89.5㎡ Type A".
        getView().showHousePlanTitle(String.format(Locale.getDefault(), "%s㎡ %s", mHousePlanModel.getSrcArea(), mHousePlanModel.getSpecName()));
    }

    @Override
    public void onUploadHousePlan() {
        // Users for whom isRealVip is true skip the getUseInfo request and its progress bar.
        if (mCompanyParameterUtils.isRealVip()) {
            getView().finishActivity();
            // The screen is closed first. The addUseInfo request is not bound to the view
            // lifecycle, so closing does not cut it off.
            addUseInfo();
        } else {
            getView().showProgressBar();
            // Uses the same case id, case type and third argument 4 as addUseInfo. Binding to the
            // lifecycle drops the result if the view is destroyed first.
            mHouseRepository.getUseInfo(mCaseId, mCaseType, 4)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getView().dismissProgressBar();
                            getView().finishActivity();
                            addUseInfo();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On failure the screen stays open and no usage entry is recorded.
                            getView().dismissProgressBar();
                        }
                    });

        }
    }

    //添加查看记录
    private void addUseInfo() {
        // With the 0 defaults from a missing extra, nothing is recorded.
        if (mCaseType > 0 && mCaseId > 0) {
            mHouseRepository.addUseInfo(mCaseId, mCaseType, 4)
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                        }

                        // Failures are ignored here, and the base observer's error handling is not
                        // called.
                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }
}
