/*
 * Loads a paid configuration when the screen is created and shows it. updateAssess copies the
 * entered counts and flags into one request body and submits it, closing the screen on success.
 * The body is built once in the constructor and reused, so updateAssess only overwrites fields
 * whose input is non-empty.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.AllocationGoodBody;
import com.solvidor.datang.model.entity.AllocationGoodModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

public class AllocationGoodPresenter extends BasePresenter<AllocationGoodContract.View> implements AllocationGoodContract.Presenter {
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Shared by every updateAssess call; a field set by an earlier call keeps its value when a
     * later call passes null or an empty string for it.
     */
    private AllocationGoodBody body;

    @Inject
    public AllocationGoodPresenter(MemberRepository memberRepository , CommonRepository commonRepository
                         ,CompanyParameterUtils companyParameterUtil) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mCompanyParameterUtils = companyParameterUtil;
        body = new AllocationGoodBody();
    }

    /**
     * Runs on ON_CREATE; a null reply is ignored, so no view call is made.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initail(){

        mMemberRepository.getPaidConfig()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AllocationGoodModel>() {
                    @Override
                    public void onSuccess(AllocationGoodModel allocationGoodModel) {
                        super.onSuccess(allocationGoodModel);
                        if(allocationGoodModel != null){
                            getView().showAllocationInfo(allocationGoodModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });

    }

    @Override
    public void updateAssess(String houdeAdd, String customerAdd, String prospect, String takeLook, String key,
                             String realHouse, String sale, String rent, String newHouse, String housing, String stick , boolean isCheck) {
            // Company and user id are written on every call, so they follow the current values in
            // CompanyParameterUtils.
            body.setCompId(mCompanyParameterUtils.getCompanyId());
            body.setUpdateUid(mCompanyParameterUtils.getUserCorrelationModel().getUserId());

            // TextUtils.isEmpty treats null and "" alike, so either one leaves the matching body
            // field untouched.
            if(!TextUtils.isEmpty(houdeAdd)) body.setHouseAdd(houdeAdd);
            if(!TextUtils.isEmpty(customerAdd)) body.setCustAdd(customerAdd);
            if(!TextUtils.isEmpty(prospect)) body.setFkCount(prospect);
            if(!TextUtils.isEmpty(takeLook)) body.setDkCount(takeLook);
            if(!TextUtils.isEmpty(key)) body.setKeyCount(key);
            if(!TextUtils.isEmpty(realHouse)) body.setTrueHouse(realHouse);
            if(!TextUtils.isEmpty(sale)) body.setSaleDeal(sale);
            if(!TextUtils.isEmpty(rent)) body.setRentDeal(rent);
            if(!TextUtils.isEmpty(newHouse)) body.setNewHouse(newHouse);
            if(!TextUtils.isEmpty(housing)) body.setBuildBidding(housing);
            if(!TextUtils.isEmpty(stick)) body.setHouseBidding(stick);

            // The checkbox state is always written, as "1" or "0", unlike the text fields.
            body.setIsExec(isCheck ? "1" : "0");
            submit();
    }

    /**
     * Sends the shared body. On success it shows a toast and finishes the screen; on failure the
     * screen stays open with the body intact for another attempt.
     */
    private void submit(){

        mMemberRepository.submitData(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().toast("分配成功");
                        getView().finishAvtivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });

    }

}
