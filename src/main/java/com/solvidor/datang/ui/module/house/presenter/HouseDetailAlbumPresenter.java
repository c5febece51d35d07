/*
 * Drives the house detail album. onHouseLoaded stores the house, and showHouseAlum rebuilds the
 * VR, video and photo sections from the stored media list each time it runs, including on every
 * lifecycle resume. The stored HouseDetailModel is the shared state read by each click handler and
 * by the video-edit path. That path looks up the login archive, then an existing video-edit
 * record, and falls back to a record built from the house's first video. setNotRefreshOnce
 * suppresses exactly one following redraw, and onHousePhotoChanged refetches the media list and
 * redraws.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

@ActivityScope
public class HouseDetailAlbumPresenter extends BasePresenter<HouseDetailAlbumContract.View> implements HouseDetailAlbumContract.Presenter {

    /**
     * Set by onHouseLoaded and null until then, in which case showHouseAlum takes the empty-album
     * branch.
     */
    private HouseDetailModel mHouseDetailModel;
    private HouseRepository mHouseRepository;
    private MemberRepository mMemberRepository;
    private LookVideoRepository mLookVideoRepository;
    /**
     * Cleared by setNotRefreshOnce and set back by the next showHouseAlum, which then returns
     * without redrawing. Several clears before that call still skip only one redraw.
     */
    private boolean isRefresh  = true;     // true刷新,false不刷新


    @Inject
    public HouseDetailAlbumPresenter(HouseRepository houseRepository, MemberRepository memberRepository, LookVideoRepository lookVideoRepository) {
        mHouseRepository = houseRepository;
        mMemberRepository = memberRepository;
        mLookVideoRepository = lookVideoRepository;
    }

    @Override
    public void onHouseLoaded(@Nonnull HouseDetailModel houseDetailModel) {

        this.mHouseDetailModel = houseDetailModel;
        getView().showLiveView(houseDetailModel.getHouseInfoModel());

        showHouseAlum();
    }

    /**
     * Also called directly by onHouseLoaded and onHousePhotoChanged, so a pending skip from
     * setNotRefreshOnce is used up by whichever of these calls runs first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void showHouseAlum() {
        if (!isRefresh) {
            isRefresh = true;
            return;
        }
        // Views are cleared first so each pass rebuilds the sections from scratch instead of
        // adding to the earlier ones.
        getView().clearAllViews();
        mMemberRepository.getLoginArchive().compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    // The audit flag is true only when the login archive id equals the house
                    // broker's archive id. With no house or no broker it is false, and the verify
                    // value falls back to an empty string when house info is missing. The
                    // subscription is bound to the view lifecycle.
                    if (mHouseDetailModel != null && mHouseDetailModel.getBrokerInfo() != null && archiveModel.getArchiveId() == mHouseDetailModel.getBrokerInfo().getArchiveId()) {
                        getView().showAuditStatus(mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null ? mHouseDetailModel.getHouseInfoModel().getHouseVerify() : "", true);
                    } else {
                        getView().showAuditStatus(mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null ? mHouseDetailModel.getHouseInfoModel().getHouseVerify() : "", false);
                    }
                });

        if (mHouseDetailModel != null && mHouseDetailModel.getMediaList() != null) {
            MediaListModel photoResultModel = mHouseDetailModel.getMediaList();
            // Bit mask of missing sections: bit 0 is set for no video, bit 1 for no VR and bit 2
            // for no photo.
            int hasList = 0;
            // 过滤360相机未制作好VR的房源内容
            if (photoResultModel.getPanoramaPhotoInfoModelList() != null && !photoResultModel.getPanoramaPhotoInfoModelList().isEmpty()) {
                // Removal goes through the iterator and edits the house's own list, so later VR
                // clicks and getVideoAndOneVR see the filtered list.
                Iterator<PanoramaPhotoInfoModel> it = photoResultModel.getPanoramaPhotoInfoModelList().iterator();
                while (it.hasNext()) {
                    PanoramaPhotoInfoModel item = it.next();
                    if ("3".equals(item.getCameraType()) && 3 != item.getVrMakeStatus())
                        it.remove();
                }
            }
            if (photoResultModel.getPanoramaPhotoInfoModelList() != null && !photoResultModel.getPanoramaPhotoInfoModelList().isEmpty()) {
                getView().showHouseVr(photoResultModel.getPanoramaPhotoInfoModelList());
            } else {
                hasList |= (1 << 1);
            }

            if (photoResultModel.getVideoList() != null && !photoResultModel.getVideoList().isEmpty()) {
                getView().showHouseVideo(photoResultModel.getVideoList());
            } else {
                hasList |= (1 << 0);
            }

            if (photoResultModel.getPhotoList() != null && !photoResultModel.getPhotoList().isEmpty()) {
                getView().showHousePhoto(photoResultModel.getPhotoList());
            } else {
                hasList |= (1 << 2);
            }

            // True only when all three bits are set, that is when hasList is 7. Example: with
            // photos only, hasList is 0b011 = 3, and 3 ^ 7 = 4, so showEmptyAlbum is not called.
            if (((hasList ^ 0b111) == 0)) {
                getView().showEmptyAlbum(false);
            }
            // Runs whenever a media list exists, even if all of its lists are empty.
            getView().autoScroll(false);

        } else {
            getView().showEmptyAlbum(true);
        }
    }

    @Override
    public void onHousePhotoChanged() {
        if (mHouseDetailModel != null) {
            // Refetches media by the house's case type and id, replaces the stored media list and
            // redraws. Failures are only printed, which leaves the old list on screen.
            mHouseRepository.getHouseMediaInfo(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(photoResultModel -> {
                        mHouseDetailModel.setMediaList(photoResultModel);
                        showHouseAlum();
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public void onHousePhotoListClick(PhotoInfoModel photoInfoModel) {
        // Matches by photo id and passes the whole list with the matching index, so the detail
        // screen opens at that photo. If no id matches, nothing happens.
        List<PhotoInfoModel> photoInfoList = mHouseDetailModel.getMediaList().getPhotoList();
        for (int i = 0; i < photoInfoList.size(); i++) {
            PhotoInfoModel item = photoInfoList.get(i);
            if (item.getPhotoId() == photoInfoModel.getPhotoId()) {
                getView().navigateToHousePhotoDetail(photoInfoList, i, mHouseDetailModel);
                return;
            }
        }
    }

    @Override
    public void onClickEmptyView() {
        // 合作、搜搜、法拍、委托房源，不跳转编辑房源页面
        if (mHouseDetailModel != null && !mHouseDetailModel.getHouseInfoModel().isCooperateHouse()
                && !mHouseDetailModel.getHouseInfoModel().isSosoHouse() && !mHouseDetailModel.getHouseInfoModel().isFafunHouse() && !mHouseDetailModel.getHouseInfoModel().isEntrustHouse())
            getView().navigateToHouseAlbum(mHouseDetailModel);
    }

    public boolean canEdit() {
        return mHouseDetailModel.isCanEdit();
    }

    @Override
    public void onHouseVrListClick(PanoramaPhotoInfoModel photoInfoModel) {
        // Uses the same id lookup over the VR list, which showHouseAlum may already have filtered.
        // If no id matches, nothing happens.
        List<PanoramaPhotoInfoModel> photoInfoList = mHouseDetailModel.getMediaList().getPanoramaPhotoInfoModelList();
        for (int i = 0; i < photoInfoList.size(); i++) {
            PanoramaPhotoInfoModel item = photoInfoList.get(i);
            if (item.getPhotoId() == photoInfoModel.getPhotoId()) {
                getView().navigateToVrDetail(photoInfoModel.getPanoramaPhotoUrl());
                return;
            }
        }
    }

    @Override
    public int getVideoAndOneVR() {
        int house_video_count = 0;
        int house_vr_count = 0;
        if (mHouseDetailModel != null) {
            if (mHouseDetailModel.getMediaList().getVideoList() != null) {
                house_video_count = mHouseDetailModel.getMediaList().getVideoList().size();
            }
            if (mHouseDetailModel.getMediaList().getPanoramaPhotoInfoModelList() != null && !mHouseDetailModel.getMediaList().getPanoramaPhotoInfoModelList().isEmpty()) {
                house_vr_count = 1;
            } else {
                house_vr_count = 0;
            }
        }
        if (house_vr_count > 0) {
            return house_vr_count;
        } else {
            return house_video_count;
        }
    }

    @Override
    public void setNotRefreshOnce() {
        isRefresh = false;
    }

    public HouseDetailModel getmHouseDetailModel() {
        return mHouseDetailModel;
    }

    @Override
    public void onImgAudioClick() {

        // Proceeds only once a login archive is emitted, and passes its id on as a string.
        mMemberRepository.getLoginArchive().compose(getView().getLifecycleProvider()
                .bindToLifecycle()).subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
            @Override
            public void onSuccess(ArchiveModel archiveModel) {
                super.onSuccess(archiveModel);
                getLookVideoModel(String.valueOf(archiveModel.getArchiveId()));
            }
        });
    }

    /**
     * 查找该房源的视频编辑记录，没有记录或视频文件不存在时用房源视频新建
     *
     * @param archiveID
     */
    private void getLookVideoModel(final String archiveID) {
        mLookVideoRepository.getVideoModel(0, String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseId()), String.valueOf(mHouseDetailModel.getCaseType()), archiveID)
                .subscribe(new DefaultDisposableSingleObserver<List<LookVideoModel>>() {
                    @Override
                    public void onSuccess(List<LookVideoModel> lookVideoModels) {
                        super.onSuccess(lookVideoModels);
                        LookVideoModel model = null;
                        if (lookVideoModels != null && !lookVideoModels.isEmpty()) {
                            model = lookVideoModels.get(0);
                            File video = new File(model.getPath());
                            if (!video.exists()) {
                                model = createLookVideoModel(archiveID);
                            }
                        } else {
                            model = createLookVideoModel(archiveID);
                        }
                        // model stays null when no usable record exists and the house has no
                        // video, so no navigation happens in that case.
                        if (model != null) {
                            getView().navigateToVideoEditActivity(model);
                        }
                    }
                });

    }

    /**
     * Builds a new edit record from the house's first video (address, cover, location, shooting
     * time, uploader) plus the house name, number, id and case type, stamped with the current
     * time. Returns null when the house has no videos. archiveID must parse as an int, or
     * Integer.parseInt throws.
     */
    private LookVideoModel createLookVideoModel(String archiveID) {
        LookVideoModel lookVideoModel = null;
        if (mHouseDetailModel.getMediaList().getVideoList() != null && !mHouseDetailModel.getMediaList().getVideoList().isEmpty()) {
            lookVideoModel = new LookVideoModel();
            lookVideoModel.setUrl(mHouseDetailModel.getMediaList().getVideoList().get(0).getVideoAddress().toString());
            lookVideoModel.setArchiveID(Integer.parseInt(archiveID));
            lookVideoModel.setImgpath(mHouseDetailModel.getMediaList().getVideoList().get(0).getPhotoAddress().toString());
            lookVideoModel.setLat(mHouseDetailModel.getMediaList().getVideoList().get(0).getLat());
            lookVideoModel.setLon(mHouseDetailModel.getMediaList().getVideoList().get(0).getLon());
            lookVideoModel.setLocationDes(mHouseDetailModel.getMediaList().getVideoList().get(0).getLocation());
            lookVideoModel.setHouseName(mHouseDetailModel.getHouseInfoModel().getHouseInfo());
            lookVideoModel.setHouseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
            lookVideoModel.setCaseType(String.valueOf(mHouseDetailModel.getCaseType()));
            // Fixed default title given to every newly built record.
            lookVideoModel.setName("编辑视频名称");
            lookVideoModel.setVideoShootingTime(mHouseDetailModel.getMediaList().getVideoList().get(0).getVideoShootingTime());
            lookVideoModel.setUserName(mHouseDetailModel.getMediaList().getVideoList().get(0).getUploadUser());
            lookVideoModel.setTimestamp(System.currentTimeMillis());
            lookVideoModel.setHouseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
        }
        return lookVideoModel;
    }
}
