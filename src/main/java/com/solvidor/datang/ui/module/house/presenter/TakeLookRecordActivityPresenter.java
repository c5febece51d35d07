package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.TakeLookRecordRequestBody;
import com.solvidor.datang.model.entity.PrivateTrackModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackListResultModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.PrivateCloudUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 房源的全部带看记录：分页加载（每页 10 条），可查看加密跟进的内容。
 */
@ActivityScope
public class TakeLookRecordActivityPresenter extends BasePresenter<TakeLookRecordActivityContract.View> implements TakeLookRecordActivityContract.Presenter {

    private static final int EACH_PAGE_NUMBER = 10;

    private final CustomerRepository mCustomerRepository;
    private final HouseRepository mHouseRepository;
    private final PrivateCloudUtils mPrivateCloudUtils;
    private final TakeLookRecordRequestBody requestBody = new TakeLookRecordRequestBody();
    private final List<TrackListModel> mTakeLookRecords = new ArrayList<>();
    private int currentPageOffset;

    @Inject
    public TakeLookRecordActivityPresenter(CustomerRepository customerRepository, HouseRepository houseRepository, PrivateCloudUtils privateCloudUtils) {
        mCustomerRepository = customerRepository;
        mHouseRepository = houseRepository;
        mPrivateCloudUtils = privateCloudUtils;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getLookRecordData() {
        requestBody.setCaseId(getIntent().getIntExtra("intent_param_case_id", -1));
        requestBody.setCaseType(getIntent().getIntExtra("intent_param_case_type", -1));
        requestBody.setPageRows(EACH_PAGE_NUMBER);
        getLookRecordInfo(1);
    }

    private void getLookRecordInfo(final int offset) {
        final int previousOffset = currentPageOffset;
        currentPageOffset = offset;
        requestBody.setPageOffset(currentPageOffset);
        mCustomerRepository.getRecentlyTakeLookData(requestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TrackListResultModel>() {
                    @Override
                    public void onSuccess(TrackListResultModel result) {
                        super.onSuccess(result);
                        getView().stopRefreshOrLoadMore();
                        if (result == null) {
                            getView().hideOrShowEmptyLayout("status_empty_data");
                            return;
                        }
                        if (offset == 1) {
                            mTakeLookRecords.clear();
                        }
                        boolean hasMore = false;
                        if (result.getTrackList() != null && result.getTrackList().size() > 0
                                && !mTakeLookRecords.containsAll(result.getTrackList())) {
                            mTakeLookRecords.addAll(result.getTrackList());
                            hasMore = true;
                        }
                        // 没有新数据时页码退回，下次加载更多仍请求这一页
                        if (!hasMore && currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                        getView().showLookRecord(mTakeLookRecords);
                        getView().hideOrShowEmptyLayout(mTakeLookRecords.isEmpty() ? "status_empty_data" : "status_normal");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        if (mTakeLookRecords.isEmpty()) {
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                        }
                        if (currentPageOffset >= 1) {
                            currentPageOffset = previousOffset;
                        }
                    }
                });
    }

    @Override
    public void loadMore() {
        getLookRecordInfo(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        getLookRecordInfo(1);
    }

    /**
     * 取加密跟进的内容，替换记录里的加密部分后刷新列表
     */
    @Override
    public void lookPrivateInfo(TrackListModel trackListModel) {
        mHouseRepository.getTrack(trackListModel.getTrackId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PrivateTrackModel>() {
                    @Override
                    public void onSuccess(PrivateTrackModel privateTrackModel) {
                        super.onSuccess(privateTrackModel);
                        mPrivateCloudUtils.analyzeTrackInfo(privateTrackModel);
                        changeTrackContent(privateTrackModel);
                        getView().refreshTrackList(mTakeLookRecords);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    /**
     * 记录内容里的 &lt;span ...&gt;加密内容&lt;/span&gt; 换成取到的内容
     */
    private void changeTrackContent(PrivateTrackModel privateTrackModel) {
        if (privateTrackModel == null || privateTrackModel.getTrackList() == null) {
            return;
        }
        Pattern pattern = Pattern.compile("<span [^>]*>([^<]*)</span>");
        for (PrivateTrackModel.TrackListModel model : privateTrackModel.getTrackList()) {
            for (TrackListModel record : mTakeLookRecords) {
                if (model.getTrackId() == record.getTrackId() && record.getTrackContent() != null) {
                    Matcher matcher = pattern.matcher(record.getTrackContent());
                    String content = record.getTrackContent();
                    while (matcher.find()) {
                        content = content.replace(matcher.group(), model.getNewTrackContent());
                    }
                    record.setTrackContent(content);
                }
            }
        }
    }
}
