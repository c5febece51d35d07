/*
 * Loads a paged list of records for one case, shows it in the view, and fetches the photos or
 * video of a record the user taps. On creation it reads the case type and id from the intent into
 * one shared request body and asks for page 1. loadMore and refreshData reuse that body with a new
 * page offset. Each reply is merged into one accumulated list, and the whole list goes to the
 * view. currentPageOffset is stepped back when a page brings nothing new or fails, so the next
 * loadMore asks for that page again. Photo and video taps send a separate media request built from
 * the stored case fields and the tapped record.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.TakeLookRecordRequestBody;
import com.solvidor.datang.model.body.TrackMediaBody;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackListResultModel;
import com.solvidor.datang.model.entity.TrackPhotoListResultModel;
import com.solvidor.datang.model.entity.TrackPhotoModel;
import com.solvidor.datang.model.entity.TrackVideoListResultModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CustomerTakeLookRecordActivityPresenter extends BasePresenter<CustomerTakeLookRecordActivityContract.View> implements CustomerTakeLookRecordActivityContract.Presenter {

    private CustomerRepository customerRepository;
    private TrackRecordRepository mTrackRecordRepository;
    /**
     * Shared by every list request: case id, case type and page size are set once on create, and
     * only the page offset is overwritten per request.
     */
    private TakeLookRecordRequestBody requestBody = new TakeLookRecordRequestBody();
    /**
     * Accumulated rows across pages, cleared only when a page-1 reply arrives; the same list
     * instance is passed to the view on every success.
     */
    private List<TrackListModel> mTakeLookRecordInfoModels = new ArrayList<>();
    //当前页
    private int currentPageOffset;
    //每页数量
    private static final int EACH_PAGE_NUMBER = 10;
    /**
     * Both stay 0 until ON_CREATE runs and become -1 if the intent lacks the extra; the photo and
     * video requests reuse them too.
     */
    private int caseType;
    private int caseId;

    @Inject
    public CustomerTakeLookRecordActivityPresenter(CustomerRepository customerRepository,TrackRecordRepository trackRecordRepository) {
        this.customerRepository = customerRepository;
        this.mTrackRecordRepository = trackRecordRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getLookRecordData() {
        caseType = getIntent().getIntExtra("intent_param_case_type", -1);
        caseId = getIntent().getIntExtra("intent_param_case_id", -1);
        requestBody.setCaseId(caseId);
        requestBody.setCaseType(caseType);
        requestBody.setPageRows(EACH_PAGE_NUMBER);
        // Pages are numbered from 1, so page 1 is also what refreshData requests.
        getLookRecordInfo(1);
    }

    /**
     * The offset is stored before the request, and the callbacks read the field when the reply
     * arrives, so overlapping requests share one offset.
     */
    private void getLookRecordInfo(int offset) {
        currentPageOffset = offset;
        requestBody.setPageOffset(currentPageOffset);
        // bindToLifecycle ties this subscription to the view's lifecycle provider.
        customerRepository.getRecentlyTakeLookData(requestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TrackListResultModel>() {
                    @Override
                    public void onSuccess(TrackListResultModel trackListResultModel) {
                        super.onSuccess(trackListResultModel);
                        // The refresh/load-more indicator is stopped on both success and error.
                        getView().stopRefreshOrLoadMore();
                        // A null reply shows the empty state but leaves the list and the offset
                        // untouched.
                        if (trackListResultModel == null) {
                            getView().hideOrShowEmptyLayout("status_empty_data");
                        } else {
                            // A page-1 reply replaces the list instead of appending to it.
                            if (currentPageOffset == 1) {
                                mTakeLookRecordInfoModels.clear();
                            }
                            boolean isHasMore = false;
                            if (trackListResultModel.getTrackList().size() > 0) {
                                // If every returned item is already in the list (by equals), the
                                // page counts as nothing new and isHasMore stays false.
                                if (!mTakeLookRecordInfoModels.containsAll(trackListResultModel.getTrackList())) {
                                    mTakeLookRecordInfoModels.addAll(trackListResultModel.getTrackList());
                                    isHasMore = true;
                                }
                            }
                            // Example: with two pages on the server, loadMore asks for page 3 and
                            // gets an empty list, so the offset goes 3→2 and the next loadMore
                            // asks for page 3 again.
                            if (!isHasMore && currentPageOffset >= 1) {
                                currentPageOffset--;
                            }
                            getView().showLookRecord(mTakeLookRecordInfoModels);
                            // The empty state follows the whole accumulated list, not the last
                            // page.
                            if (mTakeLookRecordInfoModels.size() == 0) {
                                getView().hideOrShowEmptyLayout("status_empty_data");
                            } else {
                                getView().hideOrShowEmptyLayout("status_normal");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // The network-error state shows only when nothing is listed; rows already
                        // shown stay visible.
                        if (mTakeLookRecordInfoModels.size() == 0) {
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                        }
                        // A failed page 1 leaves the offset at 0, so a later loadMore asks for
                        // page 1.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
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

    @Override
    public void onPhotoClick(final TrackListModel takeLookModel) {
        // The media body combines the stored case id and type with the tapped record's creator uid
        // and track id; the last argument is always "4".
        TrackMediaBody trackMediaBody = new TrackMediaBody(caseId,caseType,takeLookModel.getCreatorUid(),takeLookModel.getTrackId(),"4");
        mTrackRecordRepository.getTrackPhotoList(trackMediaBody).subscribe(new DefaultDisposableSingleObserver<TrackPhotoListResultModel>() {
            @Override
            public void onSuccess(TrackPhotoListResultModel trackPhotoListResultModel) {
                // A null or empty photo list does nothing; otherwise the URLs are passed in server
                // order.
                if (trackPhotoListResultModel.getPhotoList() != null && trackPhotoListResultModel.getPhotoList().size() > 0) {
                    List<String> trackPhotoUrlList = new ArrayList<>();
                    for (TrackPhotoModel trackPhotoModel : trackPhotoListResultModel.getPhotoList()) {
                        trackPhotoUrlList.add(trackPhotoModel.getPhotoUrl());
                    }
                    getView().showTrackPhoto(trackPhotoUrlList);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void onVideoClick(final TrackListModel takeLookModel) {
        TrackMediaBody trackMediaBody = new TrackMediaBody(caseId,caseType,takeLookModel.getCreatorUid(),takeLookModel.getTrackId(),"4");
        mTrackRecordRepository.getTrackVideoList(trackMediaBody).subscribe(new DefaultDisposableSingleObserver<TrackVideoListResultModel>() {
            @Override
            public void onSuccess(TrackVideoListResultModel trackVideoListResultModel) {
                if (trackVideoListResultModel.getVideoList() != null && trackVideoListResultModel.getVideoList().size() > 0) {
                    // Only the first video in the reply is played, with its location, narrator and
                    // uploader.
                    getView().playVideo(trackVideoListResultModel.getVideoList().get(0).
                            getVideoUrl(),trackVideoListResultModel.getVideoList().get(0).getLocation(),
                            trackVideoListResultModel.getVideoList().get(0).getNarratorUser(),
                            trackVideoListResultModel.getVideoList().get(0).getUploadUser());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
