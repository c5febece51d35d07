/*
 * Presenter for a recent-visitor records screen. On ON_CREATE it reads a case type and a house id
 * from the launching intent, builds a paging request body and tells the view which case type to
 * show. Refresh and load-more both go through one private fetch method, passing a flag and a
 * target page. Refresh first resets the body's page offset to 1, and both rely on the body that
 * initArguments creates, so initArguments must run before either is called.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.VisitorListBody;
import com.solvidor.datang.model.entity.VisitorListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RecentVisitorRecordsPresenter extends BasePresenter<RecentVisitorRecordsContract.View> implements RecentVisitorRecordsContract.Presenter {
    private SmallStoreRepository mSmallStoreRepository;

    private VisitorListBody visitorListBody;
    private boolean isLoadMore;
    private int caseType;
    private int houseId;
    private List<VisitorListModel> visitorListModels = new ArrayList<>();


    @Inject
    public RecentVisitorRecordsPresenter(SmallStoreRepository smallStoreRepository) {
        mSmallStoreRepository = smallStoreRepository;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // Both extras default to 0 when the intent does not carry them.
        caseType = getIntent().getIntExtra("intent_params_case_type", 0);
        houseId = getIntent().getIntExtra("intent_params_house_id", 0);
        // A fresh body starts every ON_CREATE, so paging state from an earlier creation is not
        // kept.
        visitorListBody = new VisitorListBody();

        getView().showCaseType(caseType);
    }

    @Override
    public void refreshHouseList() {
        // Refresh passes true as the flag and load-more passes false, and the fetch method
        // receives them unchanged.
        isLoadMore = true;
        visitorListBody.setPageOffset(1);
        getVisitorRecordsList(isLoadMore, visitorListBody.getPageOffset());
    }

    @Override
    public void loadMoreHouseList() {
        isLoadMore = false;
        // Requests the page after the one stored in the body, so offset 3 asks for 4. The body's
        // stored offset is not advanced here.
        getVisitorRecordsList(isLoadMore, visitorListBody.getPageOffset() + 1);
    }

    private void getVisitorRecordsList(boolean isLoadmore, int loadPage) {
    }
}
