/*
 * Drives the template-selection screen. On creation it reads a WeChatPromotionListModel from the
 * intent and shows its title and images. A tap stores the image position and asks the view to pick
 * a house; the picked house then triggers two parallel requests whose results are zipped before
 * the preview opens. The list model's selectId picks the branch: 0 combines poster content with
 * house detail, 1 combines a share link with the house media list, and any other value does
 * nothing. Because model and selectPosition are shared state, onItemClick must run before
 * onActivityResult.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.WeChatPromotionListModel;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MouldSelectPresenter extends BasePresenter<MouldSelectContract.View> implements MouldSelectContract.Presenter {

    private WeChatPromotionRepository mRepostitory;
    private HouseRepository mHouseRepostitory;
    /**
     * Null when the intent lacked the extra; onItemClick and onActivityResult dereference it
     * without a check, so they rely on initializationParameter having found it.
     */
    private WeChatPromotionListModel model;
    /**
     * Index into the model's share image list, recorded on tap and read back when the house
     * selection returns; it starts at 0.
     */
    private int selectPosition;
    /**
     * Set inside the zip combiner, which runs before onSuccess, so navigation receives the list
     * from the same request pair. In the poster flow it is null when the detail has no media
     * list.
     */
    private List<PhotoInfoModel> mPhotoList;

    @Inject
    public MouldSelectPresenter(WeChatPromotionRepository weChatPromotionRepository,
                                HouseRepository houseRepository) {
        this.mRepostitory = weChatPromotionRepository;
        this.mHouseRepostitory = houseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializationParameter() {
        // The extra key must match the one used by the launching screen; when it is missing,
        // nothing is shown and no error is raised here.
        model = getIntent().getParcelableExtra("intent_params_promotion_info");
        if (model != null) {
            getView().showTitle(model.getShareTitle());
            getView().showSharePosterData(model.getShareImageList());
        }
    }


    @Override
    public void onItemClick(int position) {
        // Stored before navigating because the house-selection result comes back later through
        // onActivityResult without the position.
        selectPosition = position;
        getView().navigateToHouseSelect(model.getSelectId());
    }

    @Override
    public void onActivityResult(HouseInfoModel infoModel, int selectCaseType) {
        // A null house returns early, so no request is made and the progress bar is never shown.
        if (infoModel == null) {
            return;
        }
        // Example: tapping position 2 and then picking a house resolves the third image's id here;
        // both flows receive it, but the selectId 1 flow only forwards it to the preview.
        String shareId = model.getShareImageList().get(selectPosition).getImageId();
        switch (model.getSelectId()) {
            case 0:
                getShareInfoAndHousePhotoListForPoster(selectCaseType,infoModel.getHouseId(),shareId);
                break;
            case 1:
                getShareInfoAndHousePhotoList(selectCaseType,infoModel.getHouseId(),shareId);
                break;
            default:
                break;
        }
    }


    private void getShareInfoAndHousePhotoList(final int selectCaseType,final int houseId,final String shareId) {

        // The link request uses a fixed third argument "0" rather than the chosen image id; that
        // id reaches the preview only as its templateId.
        final Single<WeChatPromotionShareInfoModel> shareInfoObservable = mRepostitory.getShareLink(houseId,
                selectCaseType, "0");

        final Single<MediaListModel> housePhotoObservable = mHouseRepostitory.getHouseMediaInfo(
                selectCaseType,
                houseId);

        // zip subscribes to both Singles and calls the combiner only once both have succeeded; if
        // either one fails, onError runs and the combiner does not.
        Single.zip(shareInfoObservable, housePhotoObservable, new BiFunction<WeChatPromotionShareInfoModel, MediaListModel, WeChatPromotionShareInfoModel>() {
            @Override
            public WeChatPromotionShareInfoModel apply(
                    @NonNull WeChatPromotionShareInfoModel weChatPromotionShareInfoModel,
                    @NonNull MediaListModel mediaListModel) throws Exception {
                // Kept in the field rather than returned because the combiner yields a single
                // value; onSuccess reads it immediately afterwards.
                mPhotoList = mediaListModel.getPhotoList();
                return weChatPromotionShareInfoModel;
            }
        }).subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                // onStart runs on subscription, before either request completes, so the progress
                // bar covers the whole pair.
                getView().showProgressBar();
            }

            @Override
            public void onSuccess(WeChatPromotionShareInfoModel newHouseListApiResult) {
                super.onSuccess(newHouseListApiResult);
                getView().dismissProgressBar();
                // Link-first overload: the link, photos, house id, case type and the chosen image
                // id as the template id.
                getView().navigateToTemplatePreviewActivity(newHouseListApiResult.getUrl(), mPhotoList,houseId, selectCaseType,shareId);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only the progress bar is cleared; no navigation happens and the screen stays as
                // it was.
                getView().dismissProgressBar();
            }
        });

    }

    private void getShareInfoAndHousePhotoListForPoster(final int selectCaseType,final int houseId,final String shareId) {

        // Unlike the link flow, the chosen image id is sent with this request.
        final Single<WeChatPromotionShareInfoModel> shareInfoObservable = mRepostitory.getSharePosterContent(houseId,
                selectCaseType, shareId);

        // Loads the full house detail instead of the media list; the photos are read from its
        // nested getMediaList().
        final Single<HouseDetailModel> housePhotoObservable = mHouseRepostitory.loadHouseDetailData(
                selectCaseType,
                houseId);

        Single.zip(shareInfoObservable, housePhotoObservable, new BiFunction<WeChatPromotionShareInfoModel, HouseDetailModel, WeChatPromotionShareInfoModel>() {
            @Override
            public WeChatPromotionShareInfoModel apply(@NonNull WeChatPromotionShareInfoModel weChatPromotionShareInfoModel,
                                                       @NonNull HouseDetailModel houseDetailModel) throws Exception {
                // The detail or its media list may be null. In that case mPhotoList is set to
                // null.
                if (houseDetailModel != null && houseDetailModel.getMediaList() != null) {
                    mPhotoList = houseDetailModel.getMediaList().getPhotoList();
                } else {
                    // Resetting to null instead of keeping the old value stops photos from an
                    // earlier house from reaching this preview.
                    mPhotoList = null;
                }
                return weChatPromotionShareInfoModel;
            }
        }).subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar();
            }

            @Override
            public void onSuccess(WeChatPromotionShareInfoModel newHouseListApiResult) {
                super.onSuccess(newHouseListApiResult);
                getView().dismissProgressBar();
                // Text-first overload carrying the share content and link; mPhotoList may be null
                // here when the detail had no media list.
                getView().navigateToTemplatePreviewActivity(newHouseListApiResult.getShareContent(),newHouseListApiResult.getUrl(), mPhotoList,houseId, selectCaseType);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });

    }
}
