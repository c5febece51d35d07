/*
 * Presenter for a paged list of VisiblePersonModel tied to the workId from the launching intent.
 * The request body is created on ON_CREATE, and the first load is handed to the view through
 * autoRefreshData. Refresh and load-more share one request method. That method sets
 * currentPageOffset before the call and moves it back on an empty page or an error. Pages build up
 * in mReadModels, which is cleared only when page 1 succeeds.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.work_circle.model.VisiblePersonModel;
import com.solvidor.datang.ui.module.work_circle.model.VisibleRequestBody;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RecReadVisiblePersonPresenter extends com.solvidor.datang.frame.BasePresenter<RecReadVisiblePersonContract.View> implements RecReadVisiblePersonContract.Presenter {

    @Inject
    WorkCircleRepository mWorkCircleRepository;

    private VisibleRequestBody mBody;

    /**
     * The page last requested. It is set before each request and moved back when a page comes back
     * empty or fails.
     */
    private int currentPageOffset = 1;

    /**
     * All rows loaded so far across pages. The same list instance is passed to showData every
     * time.
     */
    private List<VisiblePersonModel> mReadModels = new ArrayList<>();


    @Inject
    public RecReadVisiblePersonPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initializeData() {
        mBody = new VisibleRequestBody();
        mBody.setPageNum(currentPageOffset);
        mBody.setWorkId(getIntent().getStringExtra("workId"));
        // No request is made here; loading starts from the view's autoRefreshData.
        getView().autoRefreshData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadMoreData() {
        // Asks for the page after the current one, for example page 3 when page 2 is current.
        getDynamicVisibleUserList(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        getDynamicVisibleUserList(1);
    }


    private void getDynamicVisibleUserList(final int pagerOffset) {
        // Kept so onError can restore the offset that was in effect before this request.
        final int previousPageOffset = currentPageOffset;
        currentPageOffset = pagerOffset;
        mBody.setPageNum(currentPageOffset);
        mWorkCircleRepository.getDynamicVisibleUserList(mBody).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<List<VisiblePersonModel>>() {
            @Override
            public void onSuccess(List<VisiblePersonModel> visiblePersonModels) {
                super.onSuccess(visiblePersonModels);
                getView().stopRefreshOrLoadMore();
                if (visiblePersonModels == null && mReadModels == null) {
                    //没有数据
                    getView().showEmptyView();
                } else {
                    // A page-1 success replaces the earlier rows instead of appending to them.
                    if (currentPageOffset == 1) {
                        mReadModels.clear();
                    }

                    if (visiblePersonModels != null && visiblePersonModels.size() > 0) {
                        mReadModels.addAll(visiblePersonModels);
                    } else {
                        // An empty page undoes the advance. Requesting page 3 and getting nothing
                        // returns the offset to 2. An empty refresh moves it from 1 to 0, so the
                        // next load-more asks for page 1.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                    }

                    if (mReadModels.size() == 0) {
                        getView().showEmptyView();
                    } else {
                        getView().showData(mReadModels);
                        getView().showContentView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().stopRefreshOrLoadMore();
                // With nothing loaded the offset becomes 0, so the next load-more asks for page 1.
                // Otherwise it returns to the earlier value, for example 2 after a failed request
                // for page 3.
                currentPageOffset = mReadModels.isEmpty() ? 0 : previousPageOffset;
                // Rows already shown stay visible; the error view appears only when there is
                // nothing to show.
                if (mReadModels.size() == 0) {
                    getView().showErrorView();
                }
            }

            @Override
            public void onError(Throwable e, boolean isNeedToast) {
                super.onError(e, isNeedToast);
            }
        });
    }

    @Override
    public VisibleRequestBody getRequestModel() {
        // Before ON_CREATE this returns a fresh body that is not stored, so changes made to it are
        // lost.
        return mBody == null ? new VisibleRequestBody() : mBody;
    }

}
