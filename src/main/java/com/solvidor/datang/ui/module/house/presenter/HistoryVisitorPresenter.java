/*
 * Loads a paged list of visitor records through the house repository and keeps every page fetched
 * so far in one accumulated list, which it hands to the view. The request body and the current
 * page offset are shared state. initData or the ON_CREATE hook sets page 1 and asks the view to
 * auto refresh. refreshData then fetches page 1 again and loadMoreData fetches the next page. Each
 * response either adds rows or steps the offset back, so the same page number is requested next
 * time.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.work_circle.model.HistoryVisitorBody;
import com.solvidor.datang.ui.module.work_circle.model.HistoryVisitorsListModel;
import com.solvidor.datang.ui.module.work_circle.model.PropertyHistoryVisitorsModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 到访记录 Presenter
 */
@ActivityScope
public class HistoryVisitorPresenter extends BasePresenter<HistoryVisitorContract.View> implements HistoryVisitorContract.Presenter {

    @Inject
    HouseRepository mHouseRepository;

    /**
     * One-based number of the last page requested. It steps back by one when a page comes back
     * empty or the request fails.
     */
    private int currentPageOffset = 1;
    /**
     * Reused request body. Each request overwrites its offset and search text before sending.
     */
    private HistoryVisitorBody mBody = new HistoryVisitorBody();
    /**
     * All rows shown so far. It is cleared only when page 1 succeeds, so a failed refresh keeps
     * the old rows on screen.
     */
    private List<HistoryVisitorsListModel> listModels = new ArrayList<>();

    @Inject
    public HistoryVisitorPresenter() {
    }

    @Override
    public void initData() {
        // Only primes the body's offset; no request is sent here, and the view is asked to start
        // its auto refresh instead.
        mBody.setPageOffset(currentPageOffset);
        getView().autoRefreshData();
    }

    /**
     * Same steps as initData, run automatically when the observed lifecycle owner is created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initializeData() {
        mBody.setPageOffset(currentPageOffset);
        getView().autoRefreshData();
    }

    @Override
    public void loadMoreData(String search) {
        // Example: after pages 1 and 2 have loaded the offset is 2, so this requests page 3.
        getVisitorsData(currentPageOffset + 1, search);
    }

    private void getVisitorsData(int offset, String search) {
        // The offset is advanced before the request is sent, so the response handlers can roll it
        // back.
        currentPageOffset = offset;
        mBody.setPageOffset(currentPageOffset);
        mBody.setSearch(search);
        // Bound to the view's lifecycle, so the result is dropped once the view is gone.
        mHouseRepository.getVisitors(mBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PropertyHistoryVisitorsModel>() {
                    @Override
                    public void onSuccess(PropertyHistoryVisitorsModel propertyHistoryVisitorsModel) {
                        super.onSuccess(propertyHistoryVisitorsModel);
                        // Ends the refresh or load-more indicator, whatever the result.
                        getView().stopRefreshOrLoadMore();
                        if (propertyHistoryVisitorsModel == null && listModels.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            // A successful page 1 replaces the accumulated rows instead of
                            // appending to them.
                            if (currentPageOffset == 1) {
                                listModels.clear();
                            }
                            List<HistoryVisitorsListModel> datas = propertyHistoryVisitorsModel.getList();
                            if (datas != null && datas.size() != 0) {
                                listModels.addAll(datas);
                            } else {
                                // An empty page steps the offset back so the next load-more asks
                                // for the same number again; an empty page 4 leaves the offset at
                                // 3.
                                if (currentPageOffset >= 1) {
                                    currentPageOffset--;
                                }
                            }
                            if (listModels.size() == 0) {
                                getView().showEmptyView();
                            } else {
                                getView().showData(listModels);
                                getView().showContentView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // Undoes the advance made in getVisitorsData, so a retry requests the same
                        // page.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                        // The error view appears only when nothing was loaded before; otherwise
                        // the existing rows stay visible.
                        if (listModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    @Override
    public void refreshData(String search) {
        // Starting at page 1 makes onSuccess clear the accumulated list.
        getVisitorsData(1, search);
    }
}
