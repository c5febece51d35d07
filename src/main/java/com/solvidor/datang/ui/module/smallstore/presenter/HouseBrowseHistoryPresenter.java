/*
 * Loads a house browse-history list for the user and case type passed in the launching intent.
 * ON_CREATE reads both ids, and every refresh sends them in a LookHouseListBody to the small-store
 * repository, with the request bound to the view's lifecycle. A successful response sets the empty
 * or content state, passes the model to the view and keeps its base info, which OnClickShowChat
 * later uses to open a chat. Loading more makes no request and only stops the indicator.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.LookHouseListBody;
import com.solvidor.datang.model.entity.BaseInforLookHouseMode;
import com.solvidor.datang.model.entity.LookHouseListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

@ActivityScope
public class HouseBrowseHistoryPresenter extends BasePresenter<HouseBrowseHistoryContract.View> implements HouseBrowseHistoryContract.Presenter {

    private SmallStoreRepository mSmallStoreRepository;
    /**
     * Sent as the body's wx id; 0 when the intent lacks "intent_params_user_id".
     */
    private int userId;
    private int caseType;
    /**
     * Base info from the latest successful response; null until one arrives, and it is not cleared
     * when a later request fails.
     */
    private BaseInforLookHouseMode baseInforLookHouseMode;

    @Inject
    public HouseBrowseHistoryPresenter(SmallStoreRepository mSmallStoreRepository) {
        this.mSmallStoreRepository = mSmallStoreRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // Must run before any refresh, since the request body is built from these fields.
        this.userId = getIntent().getIntExtra("intent_params_user_id", 0);
        this.caseType = getIntent().getIntExtra("intent_params_case_type", 0);
    }

    @Override
    public void refreshHouseList() {
        getBrowseHistoryList();
    }

    @Override
    public void loadMoreHouseList() {
        // No paging request is made; the view's load-more indicator is simply stopped.
        getView().stopRefreshOrLoadMore();
    }

    @Override
    public void OnClickShowChat() {
        // Does nothing until a response with a non-empty IM id has been loaded.
        if (baseInforLookHouseMode != null && !TextUtils.isEmpty(baseInforLookHouseMode.getImId())) {
            getView().navigateToChat(baseInforLookHouseMode.getImId());
        }
    }


    private void getBrowseHistoryList() {
        LookHouseListBody lookHouseListBody = new LookHouseListBody();
        lookHouseListBody.setWxId(userId);
        lookHouseListBody.setCaseType(caseType);
        mSmallStoreRepository.getLookHouseList(lookHouseListBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LookHouseListModel>() {
                    @Override
                    public void onSuccess(LookHouseListModel lookHouseListModel) {
                        super.onSuccess(lookHouseListModel);
                        if (lookHouseListModel != null) {
                            baseInforLookHouseMode = lookHouseListModel.getBaseInfo();
                        }
                        // A null model, a null list or a zero-size list all count as empty.
                        if (lookHouseListModel == null || lookHouseListModel.getList() == null || lookHouseListModel.getList().size() == 0) {
                            getView().showEmptyView();
                        } else {
                            getView().showContentView();
                        }
                        // The model is still handed to the view when its list is empty, so the
                        // view can show the base info alongside the empty state.
                        if (lookHouseListModel != null) {
                            getView().showBrowseHistoryList(lookHouseListModel);
                        }
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the content view is shown rather than the empty view, and the
                        // previous base info is kept.
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        getView().showContentView();
                    }
                });
    }
}
