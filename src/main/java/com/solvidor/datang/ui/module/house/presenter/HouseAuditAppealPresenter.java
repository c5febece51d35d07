/*
 * Drives the audit-appeal screen. On creation it reads the house detail from the launching intent.
 * Photos picked from the album are shown on the view at once and each is handed to its own upload
 * job. submit then sends the appeal text and the photo paths as a track record. submit relies on
 * the house detail captured in initail and on no attached photo's job still being at status 1, so
 * the order is create, pick and upload, then submit. A progress bar is shown before the request
 * and dismissed on both success and error.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.PhotoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.house.model.CreatePhotoBody;
import com.solvidor.datang.ui.module.house.model.PhotoInfoModel;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The repository and manager fields are assigned after construction, as
 * HouseAuditAppealPresenter_Factory.provideInstance shows, so they are still null while the
 * constructor runs.
 */
public class HouseAuditAppealPresenter extends BasePresenter<HouseAuditAppealContract.View> implements
        HouseAuditAppealContract.Presenter {

    @Inject
    ImageManager mImageManager;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    WriteTrackRepository writeTrackRepository;


    /**
     * 最大图片数量
     */
    public static final int MAX_PHOTO_LOMOT = 9;
    /**
     * Set only in initail; it stays null when the intent has no HOUSEMODEL extra, and submit then
     * refuses with a toast.
     */
    private HouseDetailModel houseDetailModel;
    private CooperationDetaisModel mCooperationDetaisModel;

    /**
     * Empty; the factory assigns the injected fields afterwards through the members injector.
     */
    @Inject
    public HouseAuditAppealPresenter() {
    }

    /**
     * Runs on the ON_CREATE event of the observed lifecycle; the first getIntent lookup only
     * avoids assigning null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        if (getIntent().getParcelableExtra("HOUSEMODEL") != null) {
            houseDetailModel = getIntent().getParcelableExtra("HOUSEMODEL");
        }


    }

    @Override
    public void onChoosePhotoFromAlbum(int photoCacheSize) {
        // The album may add only what is left of the nine-photo limit: with 4 photos already
        // cached it opens for 5 more.
        getView().navigateToSystemAlbum(MAX_PHOTO_LOMOT - photoCacheSize);
    }

    @Override
    public void deletePhoto(PhotoInfoModel photoInfoModel) {
        getView().removePhoto(photoInfoModel);
    }

    /**
     * For each Uri, the real file path is resolved through ImageManager and an upload job is
     * built, keyed by photo type plus path, so the same file picked twice gives two jobs with the
     * same uid. The local preview carrying the job is added before UploadService is started 200 ms
     * later, so the view already holds the job whose status submit checks.
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> uriList) {
        for (int i = 0; i < uriList.size(); i++) {
            Uri uri = uriList.get(i);
            CreatePhotoBody createPhotoBean = new CreatePhotoBody();
            createPhotoBean.setPhotoAddr(mImageManager.getRealFilePath(uri));

            String uid = createPhotoBean.getPhotoType() + createPhotoBean.getPhotoAddr();
            PhotoUploadJob housePhotoUploadJob = new PhotoUploadJob(uid, createPhotoBean, mCommonRepository, mImageManager);
            addLocalPhoto(uri, housePhotoUploadJob);
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> UploadService.start(getApplicationContext(), housePhotoUploadJob));
        }

    }

    /**
     * Wraps one Uri in a PhotoInfoModel holding the Uri string and the new job, and passes it to
     * the view as a one-element list.
     */
    private void addLocalPhoto(Uri uri, PhotoUploadJob housePhotoUploadJob) {
        PhotoInfoModel photoInfoModel = new PhotoInfoModel();
        photoInfoModel.setUrl(uri.toString());
        photoInfoModel.setPhotoUploadJob(housePhotoUploadJob);
        getView().addPhoto(Collections.singletonList(photoInfoModel));
    }


    /**
     * 提交
     */
    @Override
    public void submit(String content, List<PhotoInfoModel> photoInfoModelList) {
        // Checks run in order: house detail, then non-empty content, then each photo's upload
        // status; the first failure toasts and returns before any request is made.
        if (houseDetailModel == null || houseDetailModel.getHouseInfoModel() == null) {
            getView().toast("没有房源信息，请重新进入"); return;
        }
        if (TextUtils.isEmpty(content)) {
            getView().toast("请输入申诉理由");
            return;
        }
        String remarkPhotoStr = "";
        // A null or empty list leaves photoUrls as the empty string; otherwise each photo's path
        // is appended behind a comma, in list order.
        if (photoInfoModelList != null && photoInfoModelList.size() > 0) {
            // One photo whose job is still uploading aborts the whole submit, even after earlier
            // paths were appended; a photo with no job is accepted as it is.
            for (PhotoInfoModel photoInfoModel : photoInfoModelList) {
                // 1: upload still in progress
                if (photoInfoModel.getPhotoUploadJob() != null && photoInfoModel.getPhotoUploadJob().getUploadStatus() == 1) {
                    getView().toast("正在上传图片");
                    return;
                }
                String photoPath = photoInfoModel.getPath();
                remarkPhotoStr = remarkPhotoStr + "," + photoPath;
            }
        }
        // Case id comes from the house info, case type from the house detail, and the track type
        // is always the audit-appeal enum value.
        CreateTrackBody createTrackBody = new CreateTrackBody();
        createTrackBody.setCaseId(houseDetailModel.getHouseInfoModel().getHouseId());
        createTrackBody.setCaseType(houseDetailModel.getCaseType());
        createTrackBody.setTrackContent(content);
        createTrackBody.setTrackType(TrackTypeEnum.AUDITAPPEAL.getType());
        createTrackBody.setPhotoUrls(remarkPhotoStr);

        getView().showProgressBar();
        // Bound to the view's lifecycle provider, so the subscription is disposed along with the
        // view.
        writeTrackRepository.createTrackInfo(createTrackBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                    @Override
                    public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                        super.onSuccess(houseCustTrackModel);
                        getView().dismissProgressBar();
                        // A null result only produces a toast; otherwise the view receives the
                        // audit id and whether audit is needed.
                        if (houseCustTrackModel == null) {
                            getView().toast("没有得到审批相关信息");

                        } else {
                            getView().appealSuccess(houseCustTrackModel.getAuditId(), houseCustTrackModel.isNeedAudit());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });


    }

}
