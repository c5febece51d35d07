/*
 * Drives the house evaluation screen. On create it reads the house and practical-config extras
 * from the intent and loads the minimum track length. onSelectPhotoFromAlbum compresses,
 * watermarks and uploads one photo while streaming progress to the view. submitHouseEvaluate
 * checks its gates, asks ExamineSelectUtils for a flow allocation and then creates the track. Two
 * shared flags guard submit: isUploadingPhoto blocks it while a photo is in flight, and
 * isCreateTrack blocks a second create once a request has started.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

@ActivityScope
public class HouseEvaluatePresenter extends BasePresenter<HouseEvaluateContract.View>
        implements HouseEvaluateContract.Presenter {

    /**
     * Location text drawn into each photo's watermark; it is null until setLocationInfo is called.
     */
    private String loctionInfo;

    private WriteTrackRepository mWriteTrackRepository;

    private CommonRepository mCommonRepository;

    /**
     * Result of the latest successful upload; its path becomes the track's photo URL, and it is
     * what onClickdeletePhote removes.
     */
    public UploadFileModel uploadPhotoInfo;

    /**
     * Read from the "intent_params_house" extra; submit takes the owner flag, house id, house
     * number and case type from it.
     */
    private HouseDetailModel mHouseDetailModel;

    @Inject
    ExamineSelectUtils mExamineSelectUtils;

    private ImageManager mImageManager;

    private MemberRepository mMemberRepository;

    /**
     * Practical-config id and type from the intent; operation uses them to report completion after
     * a track is created.
     */
    private String mPracticalConfigId;
    private String mPracticalConfigType;

    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * True from the start of the create request until it fails or operation finishes, so repeated
     * submits return early.
     */
    private boolean isCreateTrack;

    /**
     * Stays 1 unless the TRACKCONTENT_LENGTH company parameter gives a non-empty value that parses
     * as a decimal integer.
     */
    private int trackMinLength = 1;//跟进最小长度


    /**
     * 是否正在上传照片
     */
    private boolean isUploadingPhoto;

    @Inject
    public HouseEvaluatePresenter(WriteTrackRepository writeTrackRepository,
                           CommonRepository commonRepository,
                           ImageManager imageManager,
                           MemberRepository memberRepository,
                           CompanyParameterUtils companyParameterUtils) {
        mWriteTrackRepository = writeTrackRepository;
        mCommonRepository = commonRepository;
        mImageManager = imageManager;
        mMemberRepository = memberRepository;
        mCompanyParameterUtils=companyParameterUtils;
    }

    /**
     * Runs on ON_CREATE, so the extras are in place before any user action; the length lookup
     * finishes asynchronously.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadHouseInfo() {
        mHouseDetailModel = getIntent().getParcelableExtra("intent_params_house");
        mPracticalConfigId = getIntent().getStringExtra("practicalConfigId");
        mPracticalConfigType = getIntent().getStringExtra("practicalConfigType");
        setTrackContentMinLength();
    }

    /**
     * User edition 2 gets the view's default hint and keeps trackMinLength at 1; other editions
     * read TRACKCONTENT_LENGTH. A value of "15" sets trackMinLength to 15 and passes "15" to the
     * view. A value such as "abc" fails to parse and returns before the view is told, so both stay
     * at their defaults.
     */
    private void setTrackContentMinLength() {
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            if (2 == archiveModel.getUserEdition()) {
                getView().setTrackMinLength();
            } else {
                mCommonRepository.getCompSysParams().subscribe(sysParamInfoModelMap -> {
                    if (sysParamInfoModelMap.get("TRACKCONTENT_LENGTH") != null && !TextUtils.isEmpty(sysParamInfoModelMap.get("TRACKCONTENT_LENGTH").getParamValue())) {
                        try {
                            trackMinLength = Integer.parseInt(sysParamInfoModelMap.get("TRACKCONTENT_LENGTH").getParamValue());
                        } catch (NumberFormatException ex) {
                            return;
                        }
                        getView().setTrackMinLength(TextUtils.isEmpty(sysParamInfoModelMap.get("TRACKCONTENT_LENGTH").getParamValue()) ? "10" : sysParamInfoModelMap.get("TRACKCONTENT_LENGTH").getParamValue());
                    }

                }, Throwable::printStackTrace);
            }
        }, Throwable::printStackTrace);
    }

    @Override
    public void onSelectPhotoFromAlbum(Uri file) {

        // Wrapping the chain in a Flowable gives an emitter e, which is passed only into
        // uploadFile; the progress items it emits reach the final subscribe, and LATEST keeps just
        // the newest one when the view falls behind. The Uri is resolved to a real path,
        // compressed, watermarked with ReactivexCompat.serverTime and the location, saved, and
        // then uploaded on the io scheduler.
        Flowable.<com.solvidor.datang.model.UploadProgressInfo>create(e -> Single.just(mImageManager.compress(new File(mImageManager.getRealFilePath(file))))
                .map(file1 -> mImageManager.saveBitmapFile(
                        mImageManager.watermarkBitmap(getApplicationContext(),
                                file1.getAbsolutePath(),
                                ReactivexCompat.serverTime,
                                loctionInfo))).subscribeOn(Schedulers.io())
                .flatMap(file12 -> mCommonRepository.uploadFile(file12, e))
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Set at subscription, before compression starts, so submit is blocked for
                        // the whole upload while the chosen photo shows at once.
                        isUploadingPhoto = true;
                        getView().showSelectedPhoto(file);
                    }

                    @Override
                    public void onSuccess(UploadFileModel uploadFileModel) {
                        super.onSuccess(uploadFileModel);
                        getView().hideUploadProgress();
                        // Stored before the flag is cleared, so a submit accepted after the upload
                        // always finds the photo.
                        uploadPhotoInfo = uploadFileModel;
                        isUploadingPhoto = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clears only the flag; uploadPhotoInfo keeps any photo from an earlier
                        // upload.
                        isUploadingPhoto = false;
                    }
                }), BackpressureStrategy.LATEST)
                .subscribe(uploadProgressInfo -> getView()
                        .showPhotoUploadProgress(uploadProgressInfo), Throwable::printStackTrace);
    }

    @Override
    public void onChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum(1);
    }

    @Override
    public void submitHouseEvaluate(String content) {
        if(mCompanyParameterUtils.isMarketing()){
            if(!mHouseDetailModel.isOwner()){
                getView().upgradeO2ODialog();
                return;
            }
        }
        if (isUploadingPhoto) {
            getView().toast("正在上传空看图片，请稍后提交");
            return;
        }
        // With trackMinLength 10, a 9-character text is rejected with a toast showing 10; with the
        // default of 1, only empty text fails.
        if (TextUtils.isEmpty(content) || content.length() < trackMinLength) {
            getView().toast(String.format("跟进内容不能少于%d个字", trackMinLength));
            return;
        }
        CreateTrackBody createTrackBody = new CreateTrackBody(mHouseDetailModel.getHouseInfoModel().getHouseId(),
                mHouseDetailModel.getCaseType(),
                mHouseDetailModel.getHouseInfoModel().getHouseNo(),
                content,
                TrackTypeEnum.HOUSE_EVALUATE.getType());
        //空看图片
        if (uploadPhotoInfo != null) {
            createTrackBody.photoUrls=uploadPhotoInfo.getPath();
            // Set by the create request's onStart, so a second tap while the request runs does
            // nothing.
            if (isCreateTrack) {
                return;
            }
            getTaskFlowAllocation(createTrackBody);
        } else {
            getView().toast("请上传图片");
            return;
        }

    }

    private void getTaskFlowAllocation(CreateTrackBody requestBody) {
        // The allocation call takes the numeric track type and case type; its callback always goes
        // on to create the track and adds the class id only when isOk is true.
        mExamineSelectUtils.getTaskFlowAllocation(1, Integer.parseInt(requestBody.getTrackType()), requestBody.getCaseType(), getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(), (flowAllocationModel, isOk) -> {
            if (isOk) {
                requestBody.setClassId(flowAllocationModel.getClassId());
            }
            // bindToLifecycle ties the request to the screen's lifecycle.
            mWriteTrackRepository.createTrackInfo(requestBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {

                        @Override
                        public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                            super.onSuccess(houseCustTrackModel);
                            operation(houseCustTrackModel);

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            isCreateTrack = false;
                        }

                        @Override
                        protected void onStart() {
                            super.onStart();
                            isCreateTrack = true;
                        }
                    });
        });
    }

    @Override
    public boolean onBackPressed(String content) {
        // True tells the caller to let the system handle the back press; non-empty text instead
        // shows the unsaved-content prompt and returns false.
        boolean isSystemHandle;
        if (!TextUtils.isEmpty(content)) {
            getView().showEditContentNotSave();
            isSystemHandle = false;
        } else {
            isSystemHandle = true;
        }

        return isSystemHandle;
    }

    @Override
    public void onClickdeletePhote() {
        String file_path = uploadPhotoInfo.getPath();
        if (!TextUtils.isEmpty(file_path)) {
            Uri mImageCaptureUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver mContentResolver = getApplicationContext().getContentResolver();
            String where = MediaStore.Images.Media.DATA + "=?";
            mContentResolver.delete(mImageCaptureUri, where, new String[]{file_path});
            //扫描系统文件
            Intent mediaScanIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(file_path);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            getApplicationContext().sendBroadcast(mediaScanIntent);
            uploadPhotoInfo = null;
        }
    }

    /**
     * Applies to photos picked after the call, since the watermark reads the field when the upload
     * chain is built.
     */
    public void setLocationInfo(String locationInfo) {
        this.loctionInfo = locationInfo;
    }

    /**
     * Completion is reported only when a config id exists and the type is one of the two accepted
     * values, and nothing waits for that report. The result is shown and the create flag cleared
     * either way.
     */
    private void operation(HouseCustTrackModel houseCustTrackModel) {

        //实战配置中的跟进，提交后上报完成
        if (!TextUtils.isEmpty(mPracticalConfigId) && ("fykk".equals(mPracticalConfigType) || "xgj".equals(mPracticalConfigType))) {
            mCommonRepository.practicalComplete(mPracticalConfigId, mPracticalConfigType).subscribe(new DefaultDisposableSingleObserver<>());
        }
        getView().showTrackSubmitResult(houseCustTrackModel);
        isCreateTrack = false;
    }
}
