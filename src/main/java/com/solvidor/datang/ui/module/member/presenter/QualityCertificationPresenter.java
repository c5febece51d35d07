/*
 * Collects three uploaded photos (business card, shop interior, shop exterior) and submits them
 * for qualification review. On create it shows the pictures from the stored login archive. Each
 * album pick is compressed and uploaded through CommonRepository, and its server path is kept in
 * the field chosen by tag. Submit requires all three paths, sends them through MemberRepository,
 * then writes the review outcome back into the stored archive before finishing the view.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.QualificationCertificationBody;
import com.solvidor.datang.model.entity.ApproveResultModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.netease.nim.uikit.common.util.string.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class QualityCertificationPresenter extends BasePresenter<QualityCertificationContract.View> implements QualityCertificationContract.Presenter {

    private MemberRepository memberRepository;

    private ImageManager mImageManager;

    private CommonRepository mCommonRepository;

    /**
     * Server paths of the uploaded photos, null until the matching upload succeeds; they persist
     * for the presenter's life, so re-picking one slot replaces only that slot.
     */
    private String mNameCardPicUrl;
    private String mShopFloorPlan;
    private String mShopOutdoorDrawing;

    @Inject
    public QualityCertificationPresenter(MemberRepository memberRepository, ImageManager imageManager, CommonRepository commonRepository) {
        this.memberRepository = memberRepository;
        mImageManager = imageManager;
        mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        memberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DisposableMaybeObserver<ArchiveModel>() {

                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        getView().showApprovePicture(archiveModel);
                    }

                    // An empty archive or an error leaves the pictures unshown; both cases are
                    // ignored.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum();
    }

    @Override
    public void onSelectPhotoFromAlbum(int tag, List<Uri> photoList) {

        // A null or empty list does nothing; the guard also keeps firstElement().toSingle() from
        // failing with NoSuchElementException.
        if (photoList != null && !photoList.isEmpty()) {
            // Only the first picked Uri is used. It is resolved to a file path, wrapped as a File,
            // compressed by ImageManager and uploaded, with the work on a new thread and the
            // result delivered on the main thread.
            Observable.fromIterable(photoList)
                    .firstElement()
                    .toSingle()
                    .map(uri -> mImageManager.getRealFilePath(uri))
                    //Uri转化为File
                    .map(File::new)
                    .map(file -> mImageManager.compress(file))
                    //上传文件返回文件服务器地址
                    .flatMap(file -> mCommonRepository.uploadFile(file))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {

                        @Override
                        public void onSuccess(UploadFileModel uploadFileModel) {
                            super.onSuccess(uploadFileModel);
                            // Tag 1 fills the card slot, 2 the interior slot, and any other value,
                            // such as 3 or 0, the exterior slot. The stored value is the server
                            // path, while the view gets the URL for display.
                            if (tag == 1) {
                                mNameCardPicUrl = uploadFileModel.getPath();
                            } else if (tag == 2) {
                                mShopFloorPlan = uploadFileModel.getPath();
                            } else {
                                mShopOutdoorDrawing = uploadFileModel.getPath();
                            }
                            getView().showUploadPhotoSuccess(tag, uploadFileModel.getUrl());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                    });
        }
    }

    @Override
    public void submitQualityCertification() {
        // Missing slots are reported in card, interior, exterior order, with one toast per
        // attempt.
        if (StringUtil.isEmpty(mNameCardPicUrl)) {
            getView().toast("名片不能为空");
            return;
        }

        if (StringUtil.isEmpty(mShopFloorPlan)) {
            getView().toast("门店室内图不能为空");
            return;
        }

        if (StringUtil.isEmpty(mShopOutdoorDrawing)) {
            getView().toast("门店室外图不能为空");
            return;
        }

        QualificationCertificationBody qualificationCertificationBody = new QualificationCertificationBody();
        qualificationCertificationBody.setCardPhoto(mNameCardPicUrl);
        qualificationCertificationBody.setShopInnerPhoto(mShopFloorPlan);
        qualificationCertificationBody.setShopOuterPhoto(mShopOutdoorDrawing);

        memberRepository.qualificationCertification(qualificationCertificationBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ApproveResultModel>() {

                    @Override
                    public void onSuccess(ApproveResultModel approveResultModel) {
                        super.onSuccess(approveResultModel);
                        // The view is told of success before the archive update starts; finishView
                        // comes later, from saveApproveData.
                        getView().showSubmitSuccess();
                        saveApproveData(approveResultModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * 保存审核状态
     */
    private void saveApproveData(ApproveResultModel approveResultModel) {
        // toSingle turns an empty archive into an error, in which case nothing is saved and the
        // view is not finished.
        memberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingle()
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {

                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        // Only the exact string "1" marks the user as honest; any other value,
                        // including null, sets false.
                        if ("1".equals(approveResultModel.getIsPassReview())) {
                            archiveModel.setUserHonest(true);
                        } else {
                            archiveModel.setUserHonest(false);
                        }
                        archiveModel.setRqsAptitudeStatus(approveResultModel.getManualAuditStatus());
                        // The archive is changed in place and passed to saveLoginUser, and
                        // finishView follows only on this success path.
                        memberRepository.saveLoginUser(archiveModel);
                        getView().finishView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
