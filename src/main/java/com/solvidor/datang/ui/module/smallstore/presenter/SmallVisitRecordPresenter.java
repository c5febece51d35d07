/*
 * Loads one customer's visit-behaviour records page by page from SmallStoreRepository and pushes
 * the accumulated list to the view. The customer id is read from the fragment arguments on
 * ON_CREATE. Both refresh and load more go through one request method, which moves the shared page
 * counter before the call and corrects it from the result. Loaded pages build up in one list,
 * which only a successful page-1 response clears.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;

import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.VisitCustBehaviorItemModel;
import com.solvidor.datang.model.entity.VisitCustBehaviorListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.smallstore.fragment.SmallVisitRecordFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SmallVisitRecordPresenter extends BasePresenter<SmallVisitRecordContract.View> implements SmallVisitRecordContract.Presenter {

    private SmallStoreRepository mSmallStoreRepository;
    // 当前访客记录所属的访客
    private Integer custId;
    // 当前请求的页码
    private int currentPageOffset = 1;
    /**
     * Holds every page loaded so far. The view receives this same list object on each showData
     * call.
     */
    private List<VisitCustBehaviorItemModel> custBehaviorItemModels = new ArrayList<>();

    @Inject
    public SmallVisitRecordPresenter(SmallStoreRepository smallStoreRepository) {
        mSmallStoreRepository = smallStoreRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            // 获取传过来的参数
            custId = bundle.getInt(SmallVisitRecordFragment.ARGUS_PARAMETER_CUST_ID);
        }
    }

    @Override
    public void loadMoreData() {
        // Example: with pages 1 to 3 loaded the counter is 3, so this asks for page 4.
        getVisitCustBehaviorList(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        getVisitCustBehaviorList(1);
    }

    private void getVisitCustBehaviorList(int currentPageOffset) {
        // The counter is moved before the request, and its previous value is kept here so onError
        // can restore it.
        final int heldPageOffset = this.currentPageOffset;
        this.currentPageOffset = currentPageOffset;

        mSmallStoreRepository.getVisitCustBehaviorList(custId, this.currentPageOffset)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VisitCustBehaviorListModel>() {
                    @Override
                    public void onSuccess(VisitCustBehaviorListModel visitCustBehaviorListModel) {
                        super.onSuccess(visitCustBehaviorListModel);
                        getView().stopRefreshOrLoadMore();
                        if (visitCustBehaviorListModel == null) {
                            getView().showEmptyView();
                        } else {
                            // This checks the requested page passed in, not the field, so a page-1
                            // response clears the earlier pages.
                            if (currentPageOffset == 1) {
                                custBehaviorItemModels.clear();
                            }

                            boolean isHasMoreData = false;
                            // Items are compared with their equals method. An empty page, or one
                            // whose items are all already held, adds nothing, while a page with
                            // any unseen item is added whole.
                            if (!custBehaviorItemModels.containsAll(visitCustBehaviorListModel.getList())) {
                                custBehaviorItemModels.addAll(visitCustBehaviorListModel.getList());
                                isHasMoreData = true;
                            }

                            // 没有新增数据时回退页码
                            if (!isHasMoreData && SmallVisitRecordPresenter.this.currentPageOffset >= 1) {
                                SmallVisitRecordPresenter.this.currentPageOffset--;
                            }

                            if (custBehaviorItemModels.size() == 0) {
                                getView().showEmptyView();
                            } else {
                                getView().showData(custBehaviorItemModels);
                                getView().showContentView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().stopRefreshOrLoadMore();
                        // A failed request goes back to the pages still held, so retrying load more
                        // repeats the failed page and a failed refresh keeps the loaded pages.
                        SmallVisitRecordPresenter.this.currentPageOffset = custBehaviorItemModels.isEmpty() ? 0 : heldPageOffset;

                        // The error view replaces the screen only when nothing is loaded;
                        // otherwise the held records stay visible.
                        if (custBehaviorItemModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }
}
