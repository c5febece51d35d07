/*
 * Loads one complaint's detail and lets the user send an under-house request or an appeal for it.
 * On create the complaint id is read from the intent and the detail is fetched; the result decides
 * which input and buttons the view shows. underHouse calls downHous and appeal calls createAppeal,
 * and each fetches the detail again on success so the view reflects the new state. All three
 * requests are bound to the view's lifecycle and show a progress bar until they end.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ComplaintDetailModel;
import com.solvidor.datang.model.entity.ComplaintDetailResultModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

/**
 * 功能描述：投诉处理
 */
@ActivityScope
public class ComplainHandingPresenter extends BasePresenter<ComplainHandingContract.View> implements ComplainHandingContract.Presenter {

    private HouseRepository mHouseRepository;

    /**
     * Set once on create; when it is empty, the load, underHouse and appeal calls all do nothing.
     */
    private String complaintId;

    @Inject
    public ComplainHandingPresenter(HouseRepository houseRepository) {
        this.mHouseRepository = houseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData() {
        complaintId = getIntent().getStringExtra("intent_params_complaint_id");
        getComplaintDetail();
    }

    /**
     * Does nothing without a complaint id. The progress bar opens in onStart and closes on both
     * success and error.
     */
    private void getComplaintDetail() {
        if (!TextUtils.isEmpty(complaintId)) {
            mHouseRepository.getTrueHouseComplaintDetail(complaintId).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<ComplaintDetailResultModel>() {
                @Override
                protected void onStart() {
                    super.onStart();
                    getView().showProgressBar();
                }

                @Override
                public void onSuccess(ComplaintDetailResultModel complaintDetailResultModel) {
                    super.onSuccess(complaintDetailResultModel);
                    getView().dismissProgressBar();
                    getView().showComplaintDetail(complaintDetailResultModel);
                    ComplaintDetailModel complaintDetail = complaintDetailResultModel.getComplaintDetail();
                    // A null detail leaves all visibility untouched. A complaint type of "0" shows
                    // the appeal input and bottom buttons, and any other value hides both; a down
                    // type of "0" shows the under-house button, and any other value hides it.
                    if (complaintDetail != null) {
                        if ("0".equals(complaintDetail.getComplaintType())) {
                            getView().showComplainInput(true);
                            getView().showBottomBtn(true);
                        } else {
                            getView().showComplainInput(false);
                            getView().showBottomBtn(false);
                        }
                        if (!"0".equals(complaintDetail.getDownType())) {
                            getView().showUnderHouseBnt(false);
                        } else {
                            getView().showUnderHouseBnt(true);
                        }
                    }
                    // Stored on every successful load, including reloads after underHouse or
                    // appeal, so getCustomerServicePhone returns null until the first load
                    // succeeds.
                    customerServicePhone = complaintDetailResultModel.getCustomerServicePhone();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().dismissProgressBar();
                }
            });
        }
    }

    @Override
    public void underHouse() {
        if (!TextUtils.isEmpty(complaintId)) {
            mHouseRepository.downHous(complaintId).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableCompletableObserver() {

                @Override
                protected void onStart() {
                    super.onStart();
                    getView().showProgressBar();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    getView().dismissProgressBar();
                    // Reloading after the request lets the new down type decide whether the
                    // under-house button stays visible.
                    getComplaintDetail();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().dismissProgressBar();
                }
            });
        }
    }

    @Override
    public void appeal(String content) {
        if (!TextUtils.isEmpty(complaintId)) {
            mHouseRepository.createAppeal(content, complaintId).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableCompletableObserver() {

                @Override
                protected void onStart() {
                    super.onStart();
                    getView().showProgressBar();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    getView().dismissProgressBar();
                    // Reloads so the new complaint state decides the input and button visibility
                    // again.
                    getComplaintDetail();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().dismissProgressBar();
                }
            });
        }
    }

    private String customerServicePhone;//人工客服电话

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }
}
