/*
 * Pages through a customer's footprint list. On ON_CREATE it puts the customer id from the
 * fragment arguments into a shared request body. refreshData asks for page 1 and loadMoreData for
 * the page after currentPageOffset. Pages are appended to printItemModels, which a page-1 response
 * clears first, and the whole list is pushed to the view.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.FootPrintListBody;
import com.solvidor.datang.model.entity.FootPrintModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.smallstore.fragment.FindHouseFootprintFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 类功能: 找房足迹.
 */
@ActivityScope
public class FindHouseFootprintPresenter extends BasePresenter<FindHouseFootprintContract.View>
        implements FindHouseFootprintContract.Presenter {
    private EntrustRepository mEntrustRepository;
    /**
     * One body is reused for every request, with only the page offset changing. initOrderList must
     * run before the first load so the user id is set.
     */
    private FootPrintListBody requstBody = new FootPrintListBody();
    /**
     * The page last requested. It steps back by one when a request fails or brings nothing new, so
     * the next load more asks for the same page again.
     */
    private int currentPageOffset = 1;
    private List<FootPrintModel.FootPrintItemModel> printItemModels = new ArrayList<>();

    @Inject
    public FindHouseFootprintPresenter(EntrustRepository mEntrustRepository) {
        this.mEntrustRepository = mEntrustRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initOrderList() {
        // The id is read as an int and sent as a string.
        int custId = getArguments().getInt(FindHouseFootprintFragment.ARGUS_PARAMETER_CUST_ID);
        requstBody.setUuUserId(String.valueOf(custId));
        requstBody.setPageOffset(currentPageOffset);
    }

    @Override
    public void loadMoreData() {
        getEntrustList(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        getEntrustList(1);
    }

    private void getEntrustList(int pageOffset) {
        // Set before the request so the callbacks can tell a refresh (offset 1) from a load more.
        currentPageOffset = pageOffset;
        requstBody.setPageOffset(currentPageOffset);
        mEntrustRepository.getFootPrintList(requstBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FootPrintModel>() {
                    @Override
                    public void onSuccess(FootPrintModel footPrintModel) {
                        super.onSuccess(footPrintModel);
                        getView().stopRefreshOrLoadMore();
                        if (footPrintModel == null) {
                            getView().showEmptyView();
                        } else {
                            if (currentPageOffset == 1) {
                                printItemModels.clear();
                            }
                            boolean isHasMoreData = false;
                            // A page counts as new only if some item is not already held, judged
                            // by the items' equals. Example: at offset 3, a page that repeats held
                            // items adds nothing and sets the offset back to 2.
                            if (!printItemModels.containsAll(footPrintModel.getFootPrintItemModelList())) {
                                printItemModels.addAll(footPrintModel.getFootPrintItemModelList());
                                isHasMoreData = true;
                            }
                            if (!isHasMoreData && currentPageOffset >= 1) {
                                currentPageOffset--;
                            }
                            if (printItemModels.size() == 0) {
                                getView().showEmptyView();
                            } else {
                                getView().showData(printItemModels);
                                getView().showContentView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // A failed refresh moves the offset from 1 to 0, so the next load more
                        // asks for page 1.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                        // The error view appears only when nothing has been loaded; otherwise the
                        // earlier items stay shown.
                        if (printItemModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });

    }
}
