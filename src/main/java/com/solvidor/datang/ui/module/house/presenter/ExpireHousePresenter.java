/*
 * Loads a paged house list for either of two id sets, keeping the accumulated rows for the view.
 * initParameter reads the sale and lease id strings and sets the initial case type (1 or 2) and
 * label. refreshData and loadMoreData feed loadHouseList, which stores the requested page before
 * calling the repository. Its callbacks clear or extend mHouseList and step the page back when a
 * reply adds nothing or fails.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.HouseListModel;
import com.solvidor.datang.ui.module.buildingrule.model.HouseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ExpireHousePresenter extends BasePresenter<ExpireHouseListContract.View> implements ExpireHouseListContract.Presenter {

    private HouseListRequestBody mRequestModel = new HouseListRequestBody(1);

    private BuildingRuleRepository mBuildingRuleRepository;

    /**
     * All pages loaded so far, shared by both callbacks and passed to the view whole.
     */
    private List<HouseModel> mHouseList = new ArrayList<>();
    private int mPageRows = 10;
    /**
     * Set to the requested page before each call; lowered again when a reply adds no rows or
     * fails, so load more retries it.
     */
    private int currentPageOffset;

    /**
     * Labels for the filter, where index 0 means case type 1 and index 1 means case type 2.
     */
    private List<String> texts = Arrays.asList("出售", "出租");

    private String saleIds;
    private String leaseIds;

    private int mCaseType;

    private int selectedIndex;
    private String chooseText;

    @Inject
    public ExpireHousePresenter(BuildingRuleRepository buildingRuleRepository) {
        mBuildingRuleRepository = buildingRuleRepository;
    }

    @Override
    public void refreshData() {
        loadHouseList(1);
    }

    @Override
    public void loadMoreData() {
        loadHouseList(currentPageOffset + 1);
    }

    @Override
    public void initParameter() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            saleIds = arguments.getString("args_sale_ids");
            leaseIds = arguments.getString("args_lease_ids");

            // Sale ids win when both exist, in line with selectedIndex 0. With neither set,
            // mCaseType stays unchanged.
            if (!TextUtils.isEmpty(saleIds)) {
                mCaseType = 1;
            } else if (!TextUtils.isEmpty(leaseIds)) {
                mCaseType = 2;
            }

            getView().showFiltrateView(!TextUtils.isEmpty(saleIds) && !TextUtils.isEmpty(leaseIds));
            chooseText = texts.get(0);
            getView().setChooseText(chooseText);
        }
    }

    @Override
    public void onSelectedFiltrateType() {
        // Alternates 0 and 1: starting at 0, one tap selects texts[1] and case type 2, and another
        // goes back to type 1.
        selectedIndex = selectedIndex % 2 == 0 ? 1 : 0;
        chooseText = texts.get(selectedIndex);
        mCaseType = selectedIndex == 0 ? 1 : 2;
        getView().setChooseText(chooseText);
        getView().autoRefreshData();
    }

    private void loadHouseList(int pageOffset) {
        this.currentPageOffset = pageOffset;
        mRequestModel.setPageOffset(pageOffset);

        // Type 1 sends saleIds and every other type sends leaseIds.
        mBuildingRuleRepository.getFunListByCaseIdsInMobile(1 == mCaseType ? saleIds : leaseIds, mCaseType, currentPageOffset, mPageRows)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseListModel>() {
                    @Override
                    public void onSuccess(HouseListModel houseListModel) {
                        getView().stopRefreshOrLoadMore();
                        if (houseListModel == null) {
                            getView().showEmptyView();
                        } else {
                            if (currentPageOffset == 1) {
                                mHouseList.clear();
                            }

                            boolean isHasMoreData = false;

                            // An empty reply passes containsAll and is treated as no new data,
                            // while a partly known page is added whole.
                            if (houseListModel.getList() != null && !mHouseList.containsAll(houseListModel.getList())) {
                                mHouseList.addAll(houseListModel.getList());
                                isHasMoreData = true;
                            }

                            // Example: a first page that returns nothing drops the counter from 1
                            // to 0, so the next loadMoreData asks for page 1 again.
                            if (!isHasMoreData && currentPageOffset >= 1) {
                                currentPageOffset--;
                            }

                            if (mHouseList.size() == 0) {
                                getView().showEmptyView();
                            } else {
                                getView().showHouseList(mHouseList);
                                getView().showContentView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // Earlier rows remain visible after an error; only an empty list switches
                        // to the error view.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }

                        if (mHouseList.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }
}
