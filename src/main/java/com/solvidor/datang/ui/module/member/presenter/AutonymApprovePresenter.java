/*
 * Drives the real-name verification screen. On create it loads the stored login archive to choose
 * a page state, uploads ID-card or manual-review photos through compression and OCR, and validates
 * and submits the form. In state 3 the request waits for a face check by FaceDiscernHelper, whose
 * outcome arrives in requestResult. In state 2 the request is sent at once. Both paths go through
 * realInforAuthentication and then saveApproveData, which updates and saves the local archive
 * before telling the view. Photo paths, typed inputs, pageStatus and the request body live in
 * fields shared by these asynchronous steps, so requestResult relies on the body that
 * autonymApprove built.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.NameAuthenticationBody;
import com.solvidor.datang.model.entity.ApproveResultModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.FaceZimIdModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.netease.nim.uikit.common.util.string.StringUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * 实名认证Presenter
 */
@ActivityScope
public class AutonymApprovePresenter extends BasePresenter<AutonymApproveContract.View> implements AutonymApproveContract.Presenter, FaceDiscernHelper.Callback {

    private FaceDiscernHelper faceDiscernHelper;

    /**
     * Set only by a type 2 upload. The path is required by every submission and is sent as the
     * ID-card photo.
     */
    private String identityCardPath, identityCardUrl;

    private String firmName;
    private String userName;
    private String userIdCard;

    /**
     * Set by any upload whose type is not 2; the path may also be prefilled on create from the
     * archive's physical photo, in which case the URL stays unset.
     */
    private String manualReviewPhotoPath,manualReviewPhotoUrl;

    /**
     * 当前页面状态
     */
    private int pageStatus;

    private MemberRepository mMemberRepository;

    private ImageManager mImageManager;

    /**
     * 人脸刷脸实名认证的业务码（bizType）
     */
    private String mFaceAuthBizType;

    private CommonRepository commonRepository;

    /**
     * Built in autonymApprove and read later by realInforAuthentication, possibly after the face
     * check finishes asynchronously.
     */
    private NameAuthenticationBody authenticationBody;

    /**
     * True when the archive's user edition is 2; such users must also give a company name.
     */
    private boolean isEliteVersion;
    private ArchiveModel archiveModel;

    @Inject
    public AutonymApprovePresenter(FaceDiscernHelper faceDiscernHelper, MemberRepository memberRepository, ImageManager imageManager, CommonRepository commonRepository) {
        this.faceDiscernHelper = faceDiscernHelper;
        this.mMemberRepository = memberRepository;
        this.mImageManager=imageManager;
        this.commonRepository=commonRepository;
        // Registers this presenter so the face check reports its outcome to requestResult.
        faceDiscernHelper.setCallBck(this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // The archive emission sets isEliteVersion, pageStatus and mFaceAuthBizType before the
        // view is shown, so the view receives a state that is already decided.
        mMemberRepository.getLoginArchive().subscribe(archiveModel1 -> {
            this.archiveModel = archiveModel1;
            isEliteVersion = (archiveModel.getUserEdition() == 2);
            pageStatus = getPageStatus(archiveModel1);

            if (archiveModel != null) {
                getView().showInitArgs(isEliteVersion, archiveModel,pageStatus);
                // A stored physical photo counts as an uploaded review photo, so the state 2 photo
                // check can pass without a new upload.
                if(!TextUtils.isEmpty(archiveModel.getRealNamePhysicsPhoto())){
                    manualReviewPhotoPath = archiveModel.getRealNamePhysicsPhoto();
                }
            }
        });
    }

    @Override
    public void uploadHeadPortrait(int type, String loadUrl) {
        getView().showProgressBar("正在上传照片...", false);
        // Path to File, compression, then commonRepository.ocr; subscribeOn(io) moves this chain
        // off the caller's thread, and the lifecycle binding disposes it when the screen ends.
        Observable.just(loadUrl)
                .map(File::new)
                .map(file -> {
                    return mImageManager.compress(file);
                })
                .subscribeOn(Schedulers.io())
                .flatMap(file -> {
                            return commonRepository.ocr(file).toObservable();
                        }
                ).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableObserver<UploadFileModel>() {
                    @Override
                    public void onNext(UploadFileModel uploadFileModel) {
                        super.onNext(uploadFileModel);
                        // Type 2 fills the ID-card slot; any other type, including the 3 used for
                        // album picks, fills the manual-review slot.
                        if(type == 2){
                            identityCardPath = uploadFileModel.getPath();
                            identityCardUrl=uploadFileModel.getUrl();
                        }else{
                            manualReviewPhotoPath=uploadFileModel.getPath();
                            manualReviewPhotoUrl=uploadFileModel.getUrl();
                        }
                        getView().showuploadHeadPortraitSuccess(type, uploadFileModel);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public boolean haseIdCardPath() {
        return !TextUtils.isEmpty(identityCardPath);
    }



    @Override
    public void autonymApprove(String userName, String code, String company,int pageStatus) {
        // The inputs are stored before validation because saveApproveData later writes userName,
        // userIdCard and firmName into the archive.
        this.userName = userName;
        this.userIdCard = code;
        this.firmName = company;
        this.pageStatus=pageStatus;

        // State 3 needs the ID-card photo and state 2 the review photo; other states skip this
        // check.
        if(pageStatus== 3){
            if (TextUtils.isEmpty(identityCardPath)){
                getView().toast("身份证照片不能为空");
                return;
            }
        }else if(pageStatus==2){
            if (TextUtils.isEmpty(manualReviewPhotoPath)){
                getView().toast("照片不能为空");
                return;
            }
        }

        // The checks stop at the first failure and show one toast. The ID-card path is required in
        // every state, so state 2 also needs a type 2 upload. For example, an empty name with a
        // valid ID number only shows the name error.
        if (StringUtil.isEmpty(userName)) {
            getView().toast("真实姓名不能为空");
        } else if (StringUtil.isEmpty(userIdCard)) {
            getView().toast("身份证号不能为空");
        }else if (TextUtils.isEmpty(identityCardPath)){
            getView().toast("身份证照片不能为空");
        }else if(!com.solvidor.datang.utils.StringUtil.isIDCard(userIdCard)) {
            getView().toast(getApplicationContext().getResources().getString(R.string.str_error_id_card));
        }else if (isEliteVersion) {
            if (TextUtils.isEmpty(firmName)) {
                getView().toast("公司名称不能为空");
            }else{
                authenticationBody = new NameAuthenticationBody();
                authenticationBody.setUserName(userName);
                authenticationBody.setUserIccode(userIdCard);
                authenticationBody.setCompName(firmName);

                authenticationBody.setIcPhoto(identityCardPath);

                // State 3 marks the request automatic ("0") and only starts the face check; the
                // request itself is sent from requestResult. State 2 marks it manual ("1"), adds
                // the review photo and sends it at once. Any other state builds the body but sends
                // nothing.
                if (pageStatus ==3){
                    getView().showProgressBar("正在获取实名认证...", false);
                    authenticationBody.setIcPhoto(identityCardPath);
                    authenticationBody.setArtificial("0");
                    faceDiscernHelper.getRPBioOnly(getApplicationContext(),
                            getView().getLifecycleProvider(), userName, userIdCard, mFaceAuthBizType, false);
                }else if(pageStatus==2){
                    authenticationBody.setIcPhoto(identityCardPath);
                    authenticationBody.setRealNamePhoto(manualReviewPhotoPath);
                    authenticationBody.setArtificial("1");
                    realInforAuthentication();
                }
            }
        } else {
            authenticationBody = new NameAuthenticationBody();
            authenticationBody.setUserName(userName);
            authenticationBody.setUserIccode(userIdCard);
            authenticationBody.setIcPhoto(identityCardPath);

            if (pageStatus == 3) {
                getView().showProgressBar("正在获取实名认证...", false);
                authenticationBody.setIcPhoto(identityCardPath);
                authenticationBody.setArtificial("0");
                faceDiscernHelper.getRPBioOnly(getApplicationContext(), getView().getLifecycleProvider(), userName, userIdCard, mFaceAuthBizType, false);
            } else if (pageStatus == 2) {
                authenticationBody.setIcPhoto(identityCardPath);
                authenticationBody.setRealNamePhoto(manualReviewPhotoPath);
                authenticationBody.setArtificial("1");
                realInforAuthentication();
            }
        }
    }

    @Override
    public void requestResult(FaceZimIdModel data, String response, boolean success) {
        // Error code 101 counts as failure whatever success says; otherwise only a successful
        // check sends the body built in autonymApprove.
        getView().dismissProgressBar();
        if (data.getErrorCode() == 101) {
            getView().faceSwipPproveFailure(true);
        } else {
            if (success){
                realInforAuthentication();
            }else {
                getView().faceSwipPproveFailure(true);
            }
        }
    }

    private void realInforAuthentication() {
        mMemberRepository.realNameAuthentication(authenticationBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ApproveResultModel>() {
                    @Override
                    public void onSuccess(ApproveResultModel approveResultModel) {
                        super.onSuccess(approveResultModel);
                        saveApproveData(approveResultModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void saveApproveData(final ApproveResultModel approveResultModel) {
        // Reads the stored archive again; toSingle turns an empty result into an error, which goes
        // to onError.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingle()
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        // An isPassReview of "1" gives userRight 1, and any other value, including
                        // null, gives 0. getPageStatus reads this the next time the screen opens.
                        if ("1".equals(approveResultModel.getIsPassReview())) {
                            archiveModel.setUserRight(1);
                        } else {
                            archiveModel.setUserRight(0);
                        }
                        //保存审批实际状态
                        archiveModel.setRqsActualStatus(approveResultModel.getManualAuditStatus());
                        // Only the manual path writes the ID number and the review URL, and the
                        // URL is written only if an upload in this session supplied one.
                        if (pageStatus == 2) {
                            if (!TextUtils.isEmpty(manualReviewPhotoUrl)) {
                                archiveModel.setRealNamePhoto(manualReviewPhotoUrl);
                            }
                            archiveModel.setIdCard(userIdCard);
                        }
                        if(isEliteVersion){
                            archiveModel.setCompName(firmName);
                        }

                        archiveModel.setUserName(userName);

                        // Clearing needFaceAuth keeps getPageStatus from routing a userRight 1
                        // user back to the face check. States other than 2 or 3 save nothing and
                        // send no result to the view.
                        if (pageStatus == 3) {
                            //设置人脸刷脸实名认证审批状态，无需再进人脸刷脸实名认证
                            archiveModel.setNeedFaceAuth("0");
                            mMemberRepository.saveLoginUser(archiveModel);
                            getView().approveSuccess();
                        } else if (pageStatus == 2) {

                            mMemberRepository.saveLoginUser(archiveModel);

                            getView().approveReviewSuccess(100);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * 取出当前页面状态
     *
     * @return 当前页面状态
     */
    private int getPageStatus(ArchiveModel archiveModel) {

        // The default is state 3 with bizType "2". A user without right 1 takes the stored actual
        // status, so "2" gives state 2, empty gives 3, and non-numeric text makes parseInt throw.
        // A user with right 1 who still needs face auth gets state 3 with bizType "4".
        mFaceAuthBizType = "2";
        int pageStatus = 3;
        if (archiveModel.getUserRight() != 1) {
            if (TextUtils.isEmpty(archiveModel.getRqsActualStatus())) {
                pageStatus = 3;
            } else {
                pageStatus = Integer.parseInt(archiveModel.getRqsActualStatus());
            }
        } else if (1 == archiveModel.getUserRight() && "1".equals(archiveModel.getNeedFaceAuth())) {//人工审核通过，接着进行人脸识别实名认证
            pageStatus = 3;
            mFaceAuthBizType = "4";
        }
        return pageStatus;
    }
    public void onChoosePhotoFromAlbum() {
        // Only opens the album; the chosen photos come back through onSelectPhotoFromAlbum.
        getView().navigateToSystemAlbum();
    }

    public void onSelectPhotoFromAlbum(List<Uri> photoList) {
        // A null or empty selection is ignored. Only the first photo is uploaded, as type 3, which
        // fills the review slot.
        if (photoList == null) {
            return;
        }
        if (photoList.isEmpty()) {
            return;
        }
        uploadHeadPortrait(3, mImageManager.getRealFilePath(photoList.get(0)));
    }
}
