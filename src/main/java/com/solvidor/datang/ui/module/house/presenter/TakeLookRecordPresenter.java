/*
 * Loads a house's viewing records page by page, turns each record's tag codes into display text
 * through a local dictionary, and sends the finished list to the view. onLookRecordInfo takes the
 * case id and type from the house detail and starts getTakeInfo. getTakeInfo requests pages of 20,
 * up to five of them, collects them in mTakeLookRecordInfoModels, and stores the list to display
 * back into mHouseDetailModel. translateLabel then walks that list one record at a time through
 * the shared index field, and each dictionary callback starts the next step. Other handlers fetch
 * a record's photos or first video, and lookPrivateInfo rewrites span-wrapped content in matching
 * records.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.text.TextUtils;

import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.TakeLookRecordRequestBody;
import com.solvidor.datang.model.body.TrackMediaBody;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.PrivateTrackModel;
import com.solvidor.datang.model.entity.TakeLookRecordInfoModel;
import com.solvidor.datang.model.entity.TrackDicModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackListResultModel;
import com.solvidor.datang.model.entity.TrackPhotoListResultModel;
import com.solvidor.datang.model.entity.TrackPhotoModel;
import com.solvidor.datang.model.entity.TrackVideoListResultModel;
import com.solvidor.datang.model.entity.TrackVideoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PrivateCloudUtils;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@ActivityScope
public class TakeLookRecordPresenter extends BasePresenter<TakeLookRecordContract.View> implements TakeLookRecordContract.Presenter {
    /**
     * Sent as pageRows on every request; a page with fewer records than this is treated as the
     * last page.
     */
    private static final int EACH_PAGE_NUMBER = 20;
    public static final int DEFAULT_EXPAND_SIZE=3;
    private HouseRepository mHouseRepository;

    private TrackRecordRepository mTrackRecordRepository;

    /**
     * One request body is reused for every page request; only the page offset changes between
     * calls.
     */
    private TakeLookRecordRequestBody requestBody = new TakeLookRecordRequestBody();

    private PrivateCloudUtils mPrivateCloudUtils;

    /**
     * Set by onLookRecordInfo. Its track list is replaced with the list to display, and
     * translateLabel, lookPrivateInfo and changeTrackContent all read that list.
     */
    private HouseDetailModel mHouseDetailModel;

    private TrackDicModelDao trackDicModelDao;

    /**
     * Records from every non-empty page are appended here, and the whole list becomes the
     * displayed list once paging stops.
     */
    private List<TrackListModel> mTakeLookRecordInfoModels = new ArrayList<>();
    /**
     * One-based number of the next page to request. It is incremented after each non-empty page,
     * so the callbacks can tell the first page apart because it is the only one that sees the
     * value 1.
     */
    private int currentPageOffset = 1;
    private int caseId;
    private int caseType;
    /**
     * Position of the next record for translateLabel to translate; it returns to 0 once the list
     * has been shown.
     */
    private int index;
    /**
     * Set only while the first full page is being shown, so that finishing its translation
     * triggers the request for page 2.
     */
    private boolean loadNextAfterTranslate;

    @Inject
    public TakeLookRecordPresenter(TrackRecordRepository trackRecordRepository, HouseRepository houseRepository, PrivateCloudUtils privateCloudUtils, TrackDicModelDao trackDicModelDao) {
        mTrackRecordRepository = trackRecordRepository;
        mHouseRepository = houseRepository;
        mPrivateCloudUtils = privateCloudUtils;
        this.trackDicModelDao = trackDicModelDao;
    }

    /**
     * Does nothing when the detail or its house info is null. A detail with a missing or empty
     * track list hides the fragment without making any request.
     */
    @Override
    public void onLookRecordInfo(HouseDetailModel houseDetailModel) {
        mHouseDetailModel = houseDetailModel;
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            caseId = mHouseDetailModel.getHouseInfoModel().getHouseId();
            caseType = mHouseDetailModel.getCaseType();
            if (mHouseDetailModel.getTrackList() != null && mHouseDetailModel.getTrackList().size() > 0) {
                getTakeInfo();
            } else {
                getView().hideFragment();
            }
        }
    }

    /**
     * Fills the shared request body with the current case and page and sends it. Once
     * currentPageOffset passes 5 it returns without a request, which caps loading at 5 × 20 = 100
     * records.
     */
    private void getTakeInfo() {
        requestBody.setCaseType(caseType);
        requestBody.setCaseId(caseId);
        requestBody.setPageOffset(currentPageOffset);
        requestBody.setPageRows(EACH_PAGE_NUMBER);

        //只允许拉5次
        if (currentPageOffset <= 5) {
            // bindToLifecycle ties the request to the view's lifecycle, so a result is not
            // delivered after that lifecycle ends.
            mHouseRepository.loadRecentlyTakeLookData(requestBody).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<TrackListResultModel>() {
                        @Override
                        public void onSuccess(TrackListResultModel trackListResultModel) {
                            super.onSuccess(trackListResultModel);
                            // Only an empty first page hides the fragment. An empty later page
                            // ends the paging and shows the records gathered so far.
                            if (currentPageOffset == 1 && (trackListResultModel == null || trackListResultModel.getTrackList() == null || trackListResultModel.getTrackList().size() == 0)) {
                                getView().hideFragment();
                            } else if (trackListResultModel == null || trackListResultModel.getTrackList() == null || trackListResultModel.getTrackList().size() == 0) {
                                mHouseDetailModel.setTrackList(mTakeLookRecordInfoModels);
                                translateLabel();
                            } else {
                                if (trackListResultModel.getTrackList() != null) {
                                    for (int i = 0; i < trackListResultModel.getTrackList().size(); i++) {
                                        TrackListModel trackListModel = trackListResultModel.getTrackList().get(i);
                                        if (trackListModel.getTrackClassic() != null) {
                                            // Strips square brackets from the classification, so
                                            // "[Sale]" becomes "Sale". The opening bracket is
                                            // escaped because replaceAll takes a regex.
                                            trackListModel.setTrackClassic(trackListModel.getTrackClassic().replaceAll("]", "").replaceAll("\\[", ""));
                                        }
                                    }
                                }
                                if (trackListResultModel.getTrackList() != null) {
                                    mTakeLookRecordInfoModels.addAll(trackListResultModel.getTrackList());
                                }
                                // Incremented before the last-page check, so after the fifth page
                                // the value is 6, and the check below ends paging.
                                currentPageOffset++;
                                // A short page, or the fifth, is the last one.
                                if (trackListResultModel.getTrackList().size() < EACH_PAGE_NUMBER || currentPageOffset > 5) {
                                    mHouseDetailModel.setTrackList(mTakeLookRecordInfoModels);
                                    translateLabel();
                                } else {
                                // A full first page is translated and shown first, and the next
                                // page is requested once that finishes. Later full pages are only
                                // collected. Recurses until a short or empty page arrives or the
                                // page limit stops it.
                                if (currentPageOffset == 2) {
                                    // Example: page 1 returns 20 records and the offset becomes 2.
                                    // Only these 20 are shown, and page 2 is requested after
                                    // translation. If page 2 also has 20, the offset becomes 3 and
                                    // the next page is requested at once. If page 3 then has 7,
                                    // all 47 collected records are set and translated.
                                    mHouseDetailModel.setTrackList(trackListResultModel.getTrackList());
                                    loadNextAfterTranslate = true;
                                    translateLabel();
                                } else {
                                    getTakeInfo();
                                }
                            }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failure on a later page leaves whatever was already shown; only a
                            // failure on the first page hides the fragment.
                            if (currentPageOffset == 1) {
                                getView().hideFragment();
                            }
                        }
                    });
        }
    }
    /**
     * Each call does one step. When index equals the list size it shows the list. Otherwise it
     * looks up the tags of the record at index, and the lookup's callback calls back in, so
     * records are translated strictly one after another. A null detail or empty list stops the
     * chain without touching index.
     */
    private void translateLabel() {
        if(mHouseDetailModel!=null&&!Lists.isEmpty(mHouseDetailModel.getTrackList())){
            if(index==mHouseDetailModel.getTrackList().size()){
                getView().showLookRecordInfo(mHouseDetailModel.getTrackList());
                index=0;
                // Cleared before getTakeInfo runs, so the translation of the next batch does not
                // request another page by itself.
                if (loadNextAfterTranslate) {
                    loadNextAfterTranslate = false;
                    getTakeInfo();
                }
            }else{
                // index is advanced before the lookup, so the callback's recursive call moves on
                // to the following record.
                final TrackListModel model = mHouseDetailModel.getTrackList().get(index++);
                String trackTags = model.getTrackTags();
                if(!TextUtils.isEmpty(trackTags)){
                    // The pipe is escaped because split takes a regex; "a|b" gives the two codes
                    // "a" and "b".
                    String[] split = trackTags.split("\\|");
                    if(split.length>0) {
                        trackDicModelDao.getAllTagsCn(split).compose(ReactivexCompat.singleThreadSchedule())
                                .subscribe(new DefaultDisposableSingleObserver<List<TrackDicModel>>() {
                                    @Override
                                    public void onSuccess(List<TrackDicModel> trackDicModels) {
                                        super.onSuccess(trackDicModels);
                                        // Only a non-empty result replaces trackTagCns. An empty
                                        // result or an error leaves the record's tags as they
                                        // were, and the chain still continues.
                                        if(trackDicModels!=null&&trackDicModels.size()>0){
                                            List<String> trackTagCns = new ArrayList<>();
                                            for (TrackDicModel trackDicModel: trackDicModels) {
                                                trackTagCns.add(trackDicModel.getTagMsg());
                                            }
                                            model.setTrackTagCns(trackTagCns);
                                            translateLabel();
                                        }else{
                                            translateLabel();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        translateLabel();
                                    }
                                });
                    }else{
                        translateLabel();
                    }
                }else{
                    translateLabel();
                }
            }
        }
    }
    /**
     * Opens the full record list for this house's case type and id; nothing happens until a detail
     * with house info has been set.
     */
    @Override
    public void onClickSeeMoreRecord() {
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            getView().navigateToMoreRecord(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId());
        }
    }

    /**
     * Builds the media request from the record's customer, user and track ids, parsing the
     * customer type string to an integer and passing the fixed argument "4". Photo URLs are shown
     * in response order, and an empty or missing list shows nothing.
     */
    @Override
    public void onPhotoClick(TakeLookRecordInfoModel takeLookRecordInfoModel) {
        TrackMediaBody trackMediaBody = new TrackMediaBody(takeLookRecordInfoModel.getCustomerId(),
                StringUtil.parseInteger(takeLookRecordInfoModel.getCustomerTypeId()),
                takeLookRecordInfoModel.getUserId(), takeLookRecordInfoModel.getTrackId(), "4");

        mTrackRecordRepository.getTrackPhotoList(trackMediaBody).subscribe(new DefaultDisposableSingleObserver<TrackPhotoListResultModel>() {
            @Override
            public void onSuccess(TrackPhotoListResultModel trackPhotoListResultModel) {
                if (trackPhotoListResultModel.getPhotoList() != null && trackPhotoListResultModel.getPhotoList().size() > 0) {
                    List<String> urlList = new ArrayList<>();
                    for (TrackPhotoModel photoModel : trackPhotoListResultModel.getPhotoList()) {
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
     * Uses the same request shape as onPhotoClick. Only the first video's URL, location, narrator
     * and uploader are passed to playVideo; any further videos are ignored.
     */
    @Override
    public void onVideoClick(TakeLookRecordInfoModel takeLookRecordInfoModel) {
        TrackMediaBody trackMediaBody = new TrackMediaBody(takeLookRecordInfoModel.getCustomerId(),
                StringUtil.parseInteger(takeLookRecordInfoModel.getCustomerTypeId()),
                takeLookRecordInfoModel.getUserId(), takeLookRecordInfoModel.getTrackId(), "4");
        mTrackRecordRepository.getTrackVideoList(trackMediaBody).subscribe(new DefaultDisposableSingleObserver<TrackVideoListResultModel>() {
            @Override
            public void onSuccess(TrackVideoListResultModel trackVideoListResultModel) {
                if (trackVideoListResultModel.getVideoList() != null && trackVideoListResultModel.getVideoList().size() > 0) {
                    getView().playVideo(trackVideoListResultModel.getVideoList().get(0).getVideoUrl(),
                            trackVideoListResultModel.getVideoList().get(0).getLocation(),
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

    /**
     * Fetches the private track for one record. analyzeTrackInfo runs before changeTrackContent,
     * which reads getNewTrackContent from the same model, and then the view refreshes the modified
     * displayed list.
     */
    @Override
    public void lookPrivateInfo(TrackListModel trackListModel) {
        mHouseRepository.getTrack(trackListModel.getTrackId()).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PrivateTrackModel>() {
                    @Override
                    public void onSuccess(PrivateTrackModel privateTrackModel) {
                        super.onSuccess(privateTrackModel);
                        mPrivateCloudUtils.analyzeTrackInfo(privateTrackModel);
                        changeTrackContent(privateTrackModel);
                        if (null != mHouseDetailModel && Lists.notEmpty(mHouseDetailModel.getTrackList())) {
                            List<TrackListModel> trackList = mHouseDetailModel.getTrackList();
                            if (Lists.notEmpty(trackList)) {
                                getView().refreshTrackList(trackList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    /**
     * For each private record, this finds displayed records with the same track id and replaces
     * every span element in their content with the private record's new content. Example: "Call
     * <span class=x>***</span>" with new content "123" becomes "Call 123". A record is changed
     * only when at least one span matches.
     */
    private void changeTrackContent(PrivateTrackModel privateTrackModel) {
        if (privateTrackModel != null) {
            for (int i = 0; i < privateTrackModel.getTrackList().size(); i++) {
                PrivateTrackModel.TrackListModel model = privateTrackModel.getTrackList().get(i);
                if (null != mHouseDetailModel && Lists.notEmpty(mHouseDetailModel.getTrackList())) {
                    List<TrackListModel> trackList = mHouseDetailModel.getTrackList();
                    if (Lists.notEmpty(trackList)) {
                        for (int j = 0; j < trackList.size(); j++) {
                            if (model.getTrackId() == trackList.get(j).getTrackId()) {
                                String trackContent = trackList.get(j).getTrackContent();
                                // A span needs at least one attribute after a space to match, and
                                // its inner text must contain no "<". A bare "<span>" or a nested
                                // tag is left unchanged.
                                Pattern p = Pattern.compile("<span [^>]*>([^<]*)</span>");
                                Matcher m = p.matcher(trackContent);
                                while (m.find()) {
                                    // String.replace swaps every literal copy of the matched span
                                    // at once. The matcher keeps scanning the original content, so
                                    // repeats are found again but change nothing more.
                                    trackContent = trackContent.replace(m.group(), model.getNewTrackContent());
                                    trackList.get(j).setTrackContent(trackContent);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
