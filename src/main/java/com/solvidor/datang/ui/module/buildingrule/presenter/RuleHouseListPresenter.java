/*
 * Fetches a paged house list for either the sale ids or the lease ids passed in the intent, and
 * feeds it to the view. onCreate must run first. It reads both id strings, picks caseType 1 when
 * sale ids exist and 2 otherwise, and shows the type toggle only when both strings are non-empty.
 * refreshData and loadMoreData set mPageOffset and share one private fetch. That fetch's callback
 * replaces the list, appends to it or rolls the page back, depending on the page and the result.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.view.View;

import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.HouseListModel;

import javax.inject.Inject;

@ActivityScope
public class RuleHouseListPresenter extends BasePresenter<RuleHouseListContract.View> implements RuleHouseListContract.Presenter {

    @Inject
    BuildingRuleRepository mBuildingRuleRepository;
    /**
     * Id strings are sent to the repository unchanged; caseType decides which one is sent.
     */
    private String saleIds;
    private String leaseIds;
    private int caseType;

    /**
     * One-based number of the page last requested, rolled back when a later page fails.
     */
    private int mPageOffset = 1;
    private int mPageRows = 10;

    @Inject
    public RuleHouseListPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        saleIds = getIntent().getStringExtra("INTENT_PARAMS_SALE_IDS");
        leaseIds = getIntent().getStringExtra("INTENT_PARAMS_LEASE_IDS");
        if (TextUtils.isEmpty(saleIds)){  //出租
            caseType = 2;
            getView().setChangeTypeVisibility(View.GONE);
        }else{  //出售
            caseType = 1;
            if (TextUtils.isEmpty(leaseIds)) {
                getView().setChangeTypeVisibility(View.GONE);
            }else {
                getView().setChangeTypeVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The callbacks use the captured pageOffset argument, so each response is handled by the page
     * it asked for even if mPageOffset has changed since.
     */
    private void getFunListByCaseIdsInMobile(int pageOffset){
        mPageOffset = pageOffset;
        mBuildingRuleRepository.getFunListByCaseIdsInMobile(caseType == 1 ? saleIds : leaseIds,caseType, mPageOffset , mPageRows)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseListModel>(){
                    @Override
                    public void onSuccess(HouseListModel list) {
                        super.onSuccess(list);
                        getView().finishLoad();
                        if (list != null && list.getList() != null && !list.getList().isEmpty()){
                            // Page 1 replaces the list and any later page is appended; e.g.
                            // loadMoreData from page 2 asks for page 3 and adds its rows.
                            if (pageOffset > 1){
                                getView().addData(list.getList());
                            }else {
                                getView().flushData(list.getList());
                            }
                        }else if (pageOffset <= 1){
                            getView().hideOrShowEmptyLayout("status_empty_data", null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishLoad();
                        // A failed page 3 resets mPageOffset to 2, so the next loadMoreData
                        // requests page 3 again; page 1 never goes below 1.
                        if (mPageOffset > 1) {
                            mPageOffset--;
                        }
                        // The network-anomaly layout shows only for a failed first page, and only
                        // when netExceptionMessage gives text for the error.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            if (pageOffset <= 1) {
                                getView().hideOrShowEmptyLayout("status_network_anomaly",null);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadMoreData() {
        mPageOffset++;
        getFunListByCaseIdsInMobile(mPageOffset);
    }

    @Override
    public void refreshData() {
        mPageOffset = 1;
        getFunListByCaseIdsInMobile(mPageOffset);
    }

    @Override
    public void onChangeTypeClick() {
        // No request is made here; the shown list stays until the next refreshData or loadMoreData
        // fetches with the new type.
        if (caseType == 1){
            caseType = 2;
        }else {
            caseType = 1;
        }
        getView().changeTypeText(caseType==2?"出租":"出售");
    }
}
