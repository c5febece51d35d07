/*
 * Loads a paged list of customers for one of two id sets and keeps the accumulated rows in memory
 * for the view. initParameter must run first: it reads both id strings from the arguments, picks
 * the starting case type and sets the filter label. refreshData and loadMoreData both go through
 * loadHouseList, which records the requested page before the call. The response handlers then
 * clear or append rows and roll that page back when nothing new arrives. The shared page counter
 * and list are why a refresh restarts at page 1.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.CustomerListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ExpireCustomerPresenter extends BasePresenter<ExpireCustomerListContract.View> implements ExpireCustomerListContract.Presenter {

    /**
     * Only its page offset is updated here; the repository call takes ids, case type, page and row
     * count as separate arguments.
     */
    private HouseListRequestBody mRequestModel = new HouseListRequestBody(1);
    private BuildingRuleRepository mBuildingRuleRepository;

    private List<CustomerInfoModel> mCustomerList = new ArrayList<>();
    /**
     * Row count requested per page, passed with every call.
     */
    private int mPageRows = 10;
    /**
     * Page of the latest request, set before the call and decremented after an empty page or an
     * error, so the next loadMoreData asks for the same page again.
     */
    private int currentPageOffset;

    /**
     * Filter labels indexed by selectedIndex: index 0 goes with case type 3, index 1 with case
     * type 4.
     */
    private List<String> texts = Arrays.asList("求购", "求租");

    private String buyIds;
    private String rentIds;

    private int mCaseType;

    private int selectedIndex;
    private String chooseText;

    @Inject
    public ExpireCustomerPresenter(BuildingRuleRepository buildingRuleRepository) {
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
            buyIds = arguments.getString("args_buy_sale_ids");
            rentIds = arguments.getString("args_buy_rent_ids");

            // Buy ids take precedence when both are present, which matches selectedIndex starting
            // at 0. If neither is set, mCaseType keeps its current value.
            if (!TextUtils.isEmpty(buyIds)) {
                mCaseType = 3;
            } else if (!TextUtils.isEmpty(rentIds)) {
                mCaseType = 4;
            }

            // The toggle is only offered when both id strings are non-empty.
            getView().showFiltrateView(!TextUtils.isEmpty(buyIds) && !TextUtils.isEmpty(rentIds));
            chooseText = texts.get(0);
            getView().setChooseText(chooseText);
        }
    }

    @Override
    public void onSelectedFiltrateType() {
        // Flips between 0 and 1: from 0 a tap gives 1, label texts[1] and case type 4, and a
        // second tap returns to 0 and type 3; the view then reloads.
        selectedIndex = selectedIndex % 2 == 0 ? 1 : 0;
        chooseText = texts.get(selectedIndex);
        mCaseType = selectedIndex == 0 ? 3 : 4;
        getView().setChooseText(chooseText);
        getView().autoRefreshData();
    }

    private void loadHouseList(int pageOffset) {
        this.currentPageOffset = pageOffset;
        mRequestModel.setPageOffset(pageOffset);

        // Case type 3 sends buyIds; any other value, including an unset 0, sends rentIds.
        mBuildingRuleRepository.getCustomersByCaseIds(3 == mCaseType ? buyIds : rentIds, mCaseType, currentPageOffset, mPageRows)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustomerListModel>() {
                    @Override
                    public void onSuccess(CustomerListModel customerListModel) {
                        getView().stopRefreshOrLoadMore();
                        if (customerListModel == null) {
                            getView().showEmptyView();
                        } else {
                            // Page 1 replaces the accumulated rows, while later pages append to
                            // them.
                            if (currentPageOffset == 1) {
                                mCustomerList.clear();
                            }

                            boolean isHasMoreData = false;

                            // containsAll of an empty list is true, so an empty page counts as no
                            // new data. A page in which only some rows are already held is
                            // appended in full.
                            if (customerListModel.getList() != null && !mCustomerList.containsAll(customerListModel.getList())) {
                                mCustomerList.addAll(customerListModel.getList());
                                isHasMoreData = true;
                            }

                            // Example: load more from page 2 requests page 3; an empty reply
                            // leaves the rows unchanged and sets the counter back to 2.
                            if (!isHasMoreData && currentPageOffset >= 1) {
                                currentPageOffset--;
                            }

                            if (mCustomerList.size() == 0) {
                                getView().showEmptyView();
                            } else {
                                getView().showCustomerList(mCustomerList);
                                getView().showContentView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // Rows already shown stay visible after a failure; the error view appears
                        // only when nothing has been loaded.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }

                        if (mCustomerList.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }
}
