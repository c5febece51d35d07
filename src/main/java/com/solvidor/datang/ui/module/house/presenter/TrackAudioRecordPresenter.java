/*
 * Loads a paged history of call recordings for one house or customer and fetches the location of a
 * single recording, pushing results to the TrackAudioRecordContract view. On ON_CREATE it reads
 * the target id and type from the arguments; refreshTrackRecord and loadMoreTrackRecord build
 * request bodies from them and both go through loadHouseResourceRecord, which replaces or extends
 * the shared resourceRecordModels list and moves loadPage on. Every request is bound to the view's
 * lifecycle provider. If initializeRecordArguments has not run, id and type are still 0 when
 * requests are sent.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.ObtainHouseResourceRecordBody;
import com.solvidor.datang.model.body.RecordContentBody;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.ObtainAudioResourceRecordListModel;
import com.solvidor.datang.model.entity.ObtainAudioResourceRecordModel;
import com.solvidor.datang.model.entity.RecordContentModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TrackAudioRecordPresenter extends BasePresenter<TrackAudioRecordContract.View> implements TrackAudioRecordContract.Presenter {

    /**
     * Target id and type sent with every history request; both stay 0 until
     * initializeRecordArguments finds a house or customer argument.
     */
    private int mCaseId;
    private int mCaseType;
    /**
     * Page offset sent by the next load-more request. It starts at 1 and is set to 2 by each
     * refresh, which has already loaded page 1.
     */
    private int loadPage = 1;
    private HouseDetailModel mHouseDetailModel;
    private CustomerInfoModel mCustomerInfoModel;

    /**
     * Accumulated records passed to the view; the same list object is handed over each time,
     * cleared on refresh and appended to on load-more.
     */
    List<ObtainAudioResourceRecordModel> resourceRecordModels = new ArrayList<>();

    private TrackRecordRepository mTrackRecordRepository;

    @Inject
    public TrackAudioRecordPresenter(TrackRecordRepository mTrackRecordRepository) {
        this.mTrackRecordRepository = mTrackRecordRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initializeRecordArguments() {
        mHouseDetailModel = getArguments().getParcelable("args_house");
        mCustomerInfoModel = getArguments().getParcelable("args_customer");

        if (mHouseDetailModel != null) {
            mCaseId = mHouseDetailModel.getHouseInfoModel().getHouseId();
            mCaseType = mHouseDetailModel.getCaseType();
        }

        // Checked after the house, so when both arguments are present the customer's id and type
        // win.
        if (mCustomerInfoModel != null) {
            mCaseId = mCustomerInfoModel.getCustomerId();
            mCaseType = mCustomerInfoModel.getCaseType();
        }

    }

    /**
     * 获取历史记录
     */
    private void loadHouseResourceRecord(ObtainHouseResourceRecordBody body, boolean isLoadMore) {
        // Refresh and load-more share this path; isLoadMore decides whether the response replaces
        // or extends the list.
        mTrackRecordRepository.getHouseResourceRecordList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ObtainAudioResourceRecordListModel>() {
                    @Override
                    public void onSuccess(ObtainAudioResourceRecordListModel obtainHouseResourceRecordListModel) {
                        super.onSuccess(obtainHouseResourceRecordListModel);

                        // A null response or record list stops refreshing and returns here, leaving
                        // the list as it was.
                        if (obtainHouseResourceRecordListModel == null || obtainHouseResourceRecordListModel.getHouseResourceRecordModels() == null) {
                            getView().stopRefreshOrLoadMore();
                            return;
                        }

                        if (!isLoadMore) {
                            // The refresh just loaded page 1, so the next load-more asks for page
                            // 2.
                            loadPage = 2;
                            resourceRecordModels.clear();
                            resourceRecordModels.addAll(obtainHouseResourceRecordListModel.getHouseResourceRecordModels());
                        } else {
                            resourceRecordModels.addAll(obtainHouseResourceRecordListModel.getHouseResourceRecordModels());
                            // loadPage moves on whenever the combined list is non-empty, so an
                            // empty page appended to existing records still advances it; e.g. 10
                            // records after refresh give page 2, a further 10 give page 3, and an
                            // empty reply then gives page 4.
                            int currentRecordSize = resourceRecordModels.size();
                            if (currentRecordSize != 0) {
                                loadPage++;
                            }
                        }

                        // After merging, an empty list shows the empty view, otherwise the whole
                        // list is handed over; either way the indicators stop.
                        if (resourceRecordModels == null || resourceRecordModels.size() <= 0) {
                            getView().showEmptyView();
                        } else {
                            getView().showContentView();
                            getView().showHouseResourceRecord(resourceRecordModels);
                        }
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The network-error view appears only when netExceptionMessage returns
                        // non-empty text, but refresh and load-more indicators stop on every
                        // error.
                        if (!TextUtils.isEmpty(netExceptionMessage(throwable))) {
                            getView().showNetWorkError();
                        }
                        getView().stopRefreshOrLoadMore();
                    }
                });
    }

    /**
     * 获取录音文件
     */
    @Override
    public void getRecordContent(RecordContentBody recordContent) {
        mTrackRecordRepository.getRecordContentData(recordContent)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RecordContentModel>() {
                    @Override
                    public void onSuccess(RecordContentModel recordContentModel) {
                        super.onSuccess(recordContentModel);

                        // The response's call-record URL is what the view receives as the file
                        // path.
                        getView().showRecordContent(recordContentModel.getCallRecordUrl());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().loadRecordFailure();
                    }
                });
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMoreTrackRecord() {
        ObtainHouseResourceRecordBody body = new ObtainHouseResourceRecordBody();
        // loadPage is read as is; it only changes when the reply arrives, so two quick load-more
        // calls send the same offset.
        body.setPageOffset(loadPage);
        body.setTargetId(mCaseId);
        body.setTargetType(mCaseType);
        loadHouseResourceRecord(body, true);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void refreshTrackRecord() {
        ObtainHouseResourceRecordBody body = new ObtainHouseResourceRecordBody();
        // Refresh always restarts from page 1, whatever loadPage holds.
        body.setPageOffset(1);
        body.setTargetId(mCaseId);
        body.setTargetType(mCaseType);
        loadHouseResourceRecord(body, false);
    }
}
