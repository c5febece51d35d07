/*
 * Loads a customer's take-look track records page by page, turns each record's tag codes into
 * display labels through the dictionary DAO, and hands the list to the view. onCustomerInfoModel
 * starts the flow only when the model it is given already has tracks. getTackLookInfo then fetches
 * pages of 20 from the customer repository, up to page 5, and gathers them into one list.
 * translateLabel walks that list one record at a time and shows it when the walk ends, which can
 * also trigger the next page fetch. Photo and video clicks fetch media for a single record from
 * the track repository.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.text.TextUtils;

import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.TakeLookRecordRequestBody;
import com.solvidor.datang.model.body.TrackMediaBody;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.TrackDicModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackListResultModel;
import com.solvidor.datang.model.entity.TrackPhotoListResultModel;
import com.solvidor.datang.model.entity.TrackPhotoModel;
import com.solvidor.datang.model.entity.TrackVideoListResultModel;
import com.solvidor.datang.model.entity.TrackVideoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ReactivexCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CustomerTakeLookRecordPresenter extends BasePresenter<CustomerTakeLookRecordContract.View>
        implements CustomerTakeLookRecordContract.Presenter {
    /**
     * Sent as pageRows, but the paging checks below compare against the literal 20, so the two
     * must change together.
     */
    private static final int EACH_PAGE_NUMBER = 20;

    /**
     * Page to request next, starting at 1. It moves forward after each non-empty page, and
     * getTackLookInfo stops requesting once it passes 5. It is public and settable, so a caller
     * can reset it to 1 to reload.
     */
    public int currentPageOffset = 1;
    private TrackRecordRepository mTrackRecordRepository;
    private CustomerRepository mCustomerRepository;
    /**
     * The same body is reused for every page request; only case id, case type, rows and offset are
     * set on it here.
     */
    private TakeLookRecordRequestBody requestBody = new TakeLookRecordRequestBody();
    private int caseType;
    private int caseId;
    /**
     * Records gathered across pages. It is cleared when page 1 returns data and appended to on
     * each later page.
     */
    private List<TrackListModel> mTakeLookRecordInfoModels = new ArrayList<>();



    /**
     * Position of the next record for translateLabel to visit; it is reset to 0 once the whole
     * list has been walked.
     */
    private int index;
    /**
     * Set when the first full page is shown, so that finishing its translation fetches page 2.
     */
    private boolean loadNextAfterTranslate;
    private CustomerInfoModel mCustomerInfoModel;
    private TrackDicModelDao trackDicModelDao;

    @Inject
    public CustomerTakeLookRecordPresenter(TrackRecordRepository trackRecordRepository,
                                           CustomerRepository customerRepository, TrackDicModelDao trackDicModelDao) {
        this.mTrackRecordRepository = trackRecordRepository;
        this.mCustomerRepository = customerRepository;
        this.trackDicModelDao = trackDicModelDao;
    }

    /**
     * A null model is ignored. The model's own track list decides whether to fetch: if that list
     * is null or empty, the section is hidden without a request. Otherwise the case type and
     * customer id are kept for every later request.
     */
    @Override
    public void onCustomerInfoModel(CustomerInfoModel customerInfoModel) {
        if (customerInfoModel != null) {
            mCustomerInfoModel = customerInfoModel;
            caseType = mCustomerInfoModel.getCaseType();
            caseId = mCustomerInfoModel.getCustomerId();
            if (mCustomerInfoModel.getTrackList() != null && mCustomerInfoModel.getTrackList().size() > 0) {
                getTackLookInfo();
            } else {
                getView().hideSelf();
            }
        }
    }

    /**
     * Fills the shared request body and requests that page only while currentPageOffset is at most
     * 5; past 5 it returns without a request. The response is bound to the view's lifecycle.
     */
    private void getTackLookInfo(){
            requestBody.setCaseId(caseId);
            requestBody.setCaseType(caseType);
            requestBody.setPageRows(EACH_PAGE_NUMBER);
            requestBody.setPageOffset(currentPageOffset);
        if (currentPageOffset <= 5) {
            mCustomerRepository.getRecentlyTakeLookData(requestBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<TrackListResultModel>() {
                        @Override
                        public void onSuccess(TrackListResultModel trackListResultModel) {
                            super.onSuccess(trackListResultModel);
                            // Only an empty first page hides the section. An empty later page
                            // ends loading and shows the records gathered so far.
                            if (currentPageOffset == 1 && (trackListResultModel == null || trackListResultModel.getTrackList() == null || trackListResultModel.getTrackList().size() == 0)) {
                                getView().hideSelf();
                            } else if (trackListResultModel == null || trackListResultModel.getTrackList() == null || trackListResultModel.getTrackList().size() == 0) {
                                mCustomerInfoModel.setTrackList(mTakeLookRecordInfoModels);
                                translateLabel();
                            } else {
                                // Removes every '[' and ']' from each record's classic text; for
                                // example "[a][b]" becomes "ab".
                                for (int i = 0; i < trackListResultModel.getTrackList().size(); i++) {
                                    TrackListModel trackListModel = trackListResultModel.getTrackList().get(i);
                                    if (trackListModel.getTrackClassic() != null) {
                                        trackListModel.setTrackClassic(trackListModel.getTrackClassic().replaceAll("]", "").replaceAll("\\[", ""));
                                    }
                                }
                                // Clearing on page 1 stops a reload from adding to records left
                                // over from an earlier run.
                                if (currentPageOffset == 1 && mTakeLookRecordInfoModels != null) {
                                    mTakeLookRecordInfoModels.clear();
                                }
                                if(trackListResultModel.getTrackList()!=null){
                                    mTakeLookRecordInfoModels.addAll(trackListResultModel.getTrackList());
                                }
                                // The offset is incremented before the checks below, so the values
                                // tested there refer to the next page.
                                currentPageOffset++;
                                if (trackListResultModel.getTrackList() != null && trackListResultModel.getTrackList().size() != 0) {
                                    // A page shorter than 20, or the fifth page, is taken as the
                                    // last one. The accumulated list then replaces the model's
                                    // track list and is translated and shown.
                                    if (trackListResultModel.getTrackList().size() < 20 || currentPageOffset > 5) {
                                        mCustomerInfoModel.setTrackList(mTakeLookRecordInfoModels);
                                        translateLabel();
                                    } else {
                                        // After a full first page the offset is 2 here. That page
                                        // is translated and shown first, and the next page is
                                        // requested once that finishes.
                                        if (currentPageOffset == 2) {
                                            mCustomerInfoModel.setTrackList(trackListResultModel.getTrackList());
                                            loadNextAfterTranslate = true;
                                            translateLabel();
                                        } else {
                                            // A full page 2, 3 or 4 is only added to the list, and
                                            // the next page is requested at once without showing
                                            // anything. For example, page 1 full, page 2 full,
                                            // then page 3 with 7 records shows 47 records, and the
                                            // first 20 are translated a second time.
                                            getTackLookInfo();
                                        }
                                    }
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Only a failure on the first page hides the section. A failure on a
                            // later page leaves the display as it is and stops paging.
                            if (currentPageOffset == 1) {
                                getView().hideSelf();
                            }
                        }
                    });
        }
    }

    /**
     * Translates one record per call and calls itself again from every branch, including the DAO
     * callbacks. Records are therefore handled strictly in order, and the view gets the list only
     * after the last one. It does nothing when the model or its track list is empty, and it relies
     * on the list not being replaced while a walk is running.
     */
    private void translateLabel() {
        if (mCustomerInfoModel != null && !Lists.isEmpty(mCustomerInfoModel.getTrackList())) {
            // An index equal to the size means every record has been visited: show the list, reset
            // the cursor, and fetch the pending page if the flag was set.
            if (index == mCustomerInfoModel.getTrackList().size()) {
                getView().showTrackList(mCustomerInfoModel.getTrackList());
                index = 0;
                if (loadNextAfterTranslate) {
                    loadNextAfterTranslate = false;
                    getTackLookInfo();
                }
            } else {
                TrackListModel model = mCustomerInfoModel.getTrackList().get(index++);
                String trackTags = model.getTrackTags();
                if (!TextUtils.isEmpty(trackTags)) {
                    // Tags are '|'-separated codes. A string made only of separators, such as
                    // "||", splits to an empty array and is skipped.
                    String[] split = trackTags.split("\\|");
                    if (split.length > 0) {
                        trackDicModelDao.getAllTagsCn(split)
                                .compose(ReactivexCompat.singleThreadSchedule())
                                .subscribe(new DefaultDisposableSingleObserver<List<TrackDicModel>>() {
                                    @Override
                                    public void onSuccess(List<TrackDicModel> trackDicModels) {
                                        super.onSuccess(trackDicModels);
                                        // Labels are taken from each result's tagMsg in the order
                                        // the DAO returns them. An empty result or an error leaves
                                        // the record's labels unchanged and moves on to the next
                                        // record.
                                        if (trackDicModels != null && trackDicModels.size() > 0) {
                                            List<String> trackTagCns = new ArrayList<>();
                                            for (TrackDicModel trackDicModel : trackDicModels) {
                                                trackTagCns.add(trackDicModel.getTagMsg());
                                            }
                                            model.setTrackTagCns(trackTagCns);
                                            translateLabel();
                                        } else {
                                            translateLabel();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        translateLabel();
                                    }
                                });
                    } else {
                        translateLabel();
                    }
                } else {
                    translateLabel();
                }
            }
        }
    }

    /**
     * Lets a caller restart paging; setting it to 1 makes the next non-empty page replace the
     * gathered records.
     */
    public void setCurrentPageOffset(int currentPageOffset) {
        this.currentPageOffset = currentPageOffset;
    }

    /**
     * Opens the full record list for the same case type and customer id this presenter loaded.
     */
    @Override
    public void lookMore() {
        getView().navigateToTakeLookRecordActivity(caseType, caseId);
    }

    /**
     * Requests the record's photos by case, creator and track id, and passes their URLs to the
     * view in list order. A null or empty photo list shows nothing.
     */
    @Override
    public void onPhotoClick(TrackListModel trackListModel) {
        TrackMediaBody trackMediaBody = new TrackMediaBody(caseId, caseType, trackListModel.getCreatorUid(), trackListModel.getTrackId(), "4");
        mTrackRecordRepository.getTrackPhotoList(trackMediaBody).subscribe(new DefaultDisposableSingleObserver<TrackPhotoListResultModel>() {
            @Override
            public void onSuccess(TrackPhotoListResultModel trackPhotoListResultModel) {
                if (trackPhotoListResultModel.getPhotoList() != null && trackPhotoListResultModel.getPhotoList().size() > 0) {
                    List<String> urlList = new ArrayList<>();
                    for (TrackPhotoModel photoModel :trackPhotoListResultModel.getPhotoList()){
                        urlList.add(photoModel.getPhotoUrl());
                    }
                    getView().showTrackPhoto(urlList);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Requests the record's videos with the same key and plays only the first one, passing its
     * URL, location, narrator and uploader. If there are no videos, nothing happens.
     */
    @Override
    public void onVideoClick(TrackListModel trackListModel) {
        TrackMediaBody trackMediaBody = new TrackMediaBody(caseId, caseType, trackListModel.getCreatorUid(), trackListModel.getTrackId(), "4");
        mTrackRecordRepository.getTrackVideoList(trackMediaBody).subscribe(new DefaultDisposableSingleObserver<TrackVideoListResultModel>() {
            @Override
            public void onSuccess(TrackVideoListResultModel trackVideoListResultModel) {
                if (trackVideoListResultModel.getVideoList()!=null&&trackVideoListResultModel.getVideoList().size()>0) {
                    getView().playVideo(trackVideoListResultModel.getVideoList().get(0).getVideoUrl(),trackVideoListResultModel.getVideoList().get(0).getLocation()
                            ,trackVideoListResultModel.getVideoList().get(0).getNarratorUser(),trackVideoListResultModel.getVideoList().get(0).getUploadUser());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
