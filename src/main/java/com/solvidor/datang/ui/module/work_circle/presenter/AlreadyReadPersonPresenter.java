package com.solvidor.datang.ui.module.work_circle.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.event.AlreadyReadEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.work_circle.fragment.AlreadyReadPersonFragment;
import com.solvidor.datang.ui.module.work_circle.model.AlreadyReadPersonModel;
import com.solvidor.datang.ui.module.work_circle.model.AlreadyReadPersonRequestBody;
import com.solvidor.datang.ui.module.work_circle.model.VisiblePersonModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * One tab of the read situation of a post: loads the read (or unread) colleagues page by page and
 * tells the screen the two counts for the tab titles (AlreadyReadEvent).
 */
@ActivityScope
public class AlreadyReadPersonPresenter extends BasePresenter<AlreadyReadPersonContract.View> implements AlreadyReadPersonContract.Presenter {

    private static final int PAGE_ROWS = 40;

    @Inject
    WorkCircleRepository mWorkCircleRepository;

    private final AlreadyReadPersonRequestBody mBody = new AlreadyReadPersonRequestBody();
    private final List<VisiblePersonModel> mReadModels = new ArrayList<>();
    private int currentPageOffset = 1;

    @Inject
    public AlreadyReadPersonPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData() {
        if (getArguments() != null) {
            mBody.setWorkId(getArguments().getString(AlreadyReadPersonFragment.WORKID));
            mBody.setReadStatus(getArguments().getInt(AlreadyReadPersonFragment.STATE));
            mBody.setArchiveId(getArguments().getString(AlreadyReadPersonFragment.ARCHIVE_ID));
            mBody.setAllCom(getArguments().getBoolean(AlreadyReadPersonFragment.ALL_COM));
        }
        mBody.setPageRows(PAGE_ROWS);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void firstLoad() {
        // The first page is loaded once the list is on screen.
        if (mReadModels.isEmpty()) {
            getView().autoRefreshData();
        }
    }

    @Override
    public void loadMoreData() {
        load(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        load(1);
    }

    private void load(int pageOffset) {
        final int heldPageOffset = currentPageOffset;
        currentPageOffset = pageOffset;
        mBody.setPageNum(pageOffset);
        mWorkCircleRepository.getDynamicReadSituation(mBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AlreadyReadPersonModel>() {
                    @Override
                    public void onSuccess(AlreadyReadPersonModel model) {
                        super.onSuccess(model);
                        getView().stopRefreshOrLoadMore();
                        if (currentPageOffset == 1) {
                            mReadModels.clear();
                        }
                        List<VisiblePersonModel> users = model == null ? null : model.getUserList();
                        if (users != null && !users.isEmpty()) {
                            mReadModels.addAll(users);
                        } else if (currentPageOffset > 1) {
                            currentPageOffset--;
                        }
                        if (model != null) {
                            EventBus.getDefault().post(new AlreadyReadEvent(Arrays.asList(
                                    "已读(" + model.getReadNum() + ")", "未读(" + model.getUnReadNum() + ")")));
                        }
                        getView().showData(mReadModels);
                        if (mReadModels.isEmpty()) {
                            getView().showEmptyView();
                        } else {
                            getView().showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        currentPageOffset = mReadModels.isEmpty() ? 0 : heldPageOffset;
                        if (mReadModels.isEmpty()) {
                            getView().showErrorView();
                        }
                    }
                });
    }
}
