/*
 * Runs the feedback screen. Each photo picked from the album starts an upload job at once and adds
 * a local entry to the view, and deleting an entry stops its job while it is uploading. Submitting
 * checks the text length and that every photo has finished uploading, then sends one request. The
 * question type and content collect in a single FeedBackBody made in the constructor, so
 * setRequestTypeBody must be called before commitFeedBack for the type to be sent.
 * mWorkBenchRepository and mCompanyParameterUtils are set by field injection after construction.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateHousePhotoBody;
import com.solvidor.datang.model.body.FeedBackBody;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.TrackPhotoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {

    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * One body is reused across submissions, so a later commit keeps the earlier question type and
     * overwrites only content and picUrl.
     */
    private FeedBackBody mBody;

    @Inject
    public FeedBackPresenter(MemberRepository memberRepository, CommonRepository commonRepository, ImageManager imageManager) {
        this.mMemberRepository = memberRepository;
        this.mCommonRepository = commonRepository;
        this.mImageManager = imageManager;
        mBody = new FeedBackBody();
    }


    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photoList) {
        // photoList must not be null; an empty list does nothing.
        for (int i = 0; i < photoList.size(); i++) {
            Uri uri = photoList.get(i);
            CreateHousePhotoBody createHousePhotoBody = new CreateHousePhotoBody();
            createHousePhotoBody.setPhotoAddr(mImageManager.getRealFilePath(uri));
            // The uid joins the body's photo type with the resolved file path, so picking the same
            // file twice gives the same uid.
            String uid = createHousePhotoBody.getPhotoType() + createHousePhotoBody.getPhotoAddr();
            TrackPhotoUploadJob trackPhotoUploadJob = new TrackPhotoUploadJob(uid,
                    createHousePhotoBody, mCommonRepository, mImageManager);
            //添加本地显示
            addLocalPhoto(photoList.get(i), trackPhotoUploadJob);
            //添加到上传列表
            UploadService.start(getApplicationContext(), trackPhotoUploadJob);
        }

    }

    @Override
    public void onClickDeletePhoto(TrackPhotoInfoModel photoInfoModel) {
        //删除本地显示的图片，正在上传的先停止上传
        if (!photoInfoModel.isUploadSuccess() && photoInfoModel.getTrackPhotoUploadJob() != null
                && photoInfoModel.getTrackPhotoUploadJob().getUploadStatus() == 1) {
            UploadService.stop(photoInfoModel.getTrackPhotoUploadJob());
        }
        getView().removePhoto(photoInfoModel);
    }

    @Override
    public void setRequestTypeBody(String qType, String qTypeId) {
        mBody.setQuestionTypeCn(qType);
        mBody.setQuestionType(qTypeId);
    }

    @Override
    public void commitFeedBack(String content, List<TrackPhotoInfoModel> trackPhotoInfoModelList) {
        // Null, empty and too-short text all get the same toast; for example "too short" has 9
        // characters and is rejected, while a 10-character text passes.
        if (TextUtils.isEmpty(content)) {
            getView().toast("请输入不少于10个字符的描述");
            return;
        }else if (content.length()<10) {
            getView().toast("请输入不少于10个字符的描述");
            return;
        }
        // Paths of uploaded photos are joined with commas, for example a and b give "a,b"; a null
        // list sends an empty picUrl.
        StringBuilder picUrl = new StringBuilder();
        if (trackPhotoInfoModelList != null) {
            for (TrackPhotoInfoModel photoInfoModel : trackPhotoInfoModelList) {
                if (photoInfoModel.isUploadSuccess()) {
                    if (!TextUtils.isEmpty(picUrl)) {
                        picUrl.append(",");
                    }
                    picUrl.append(photoInfoModel.getPath());
                } else {
                    getView().toast("请等待图片上传完成");
                    // The first photo that has not finished uploading stops the whole submit, and
                    // no request is sent.
                    return;
                }
            }
        }

        mBody.setContent(content);
        mBody.setPicUrl(picUrl.toString());
        getView().showProgressBar();
        mMemberRepository.saveUserFeedback(mBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        // Any non-null result is shown as its text; only a null result falls back
                        // to the default message.
                        if (o != null && o.toString() != null) {
                            getView().showCommitFeedBackSuccess(o.toString());
                        } else {
                            getView().showCommitFeedBackSuccess("您的问题已提交成功，感谢您的反馈！");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().dismissProgressBar();
                        getView().showCommitFeedBackFail("反馈失败，请重试！");
                    }
                });
    }

    /**
     * 显示本地图片
     *
     * @param uri
     * @param trackPhotoUploadJob
     */
    private void addLocalPhoto(Uri uri, TrackPhotoUploadJob trackPhotoUploadJob) {
        // Only the url and the upload job are set here, and the view receives a one-element list
        // for each photo.
        TrackPhotoInfoModel photoInfoModel = new TrackPhotoInfoModel();
        photoInfoModel.setUrl(uri.toString());
        photoInfoModel.setTrackPhotoUploadJob(trackPhotoUploadJob);
        getView().addPhoto(Collections.singletonList(photoInfoModel));
    }

}
