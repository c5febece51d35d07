/*
 * Declares the two sides of the feedback screen. The Presenter takes photos picked from the album,
 * photo deletions, the chosen question type, and the final text with its photo list. The View adds
 * and removes photos and reports whether the submission succeeded or failed. Photos pass between
 * the two sides as TrackPhotoInfoModel entries: the presenter creates them, and the view hands its
 * list back on commit.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;

import java.util.List;

public class FeedBackContract {
    public interface Presenter extends IPresenter<View> {
        /**
         * 从相册选择照片
         *
         * @param currentUrls
         */
        void onSelectPhotoFromAlbum(List<Uri> currentUrls);

        /**
         * 点击删除图片
         *
         * @param trackPhotoInfoModel
         */
        void onClickDeletePhoto(TrackPhotoInfoModel trackPhotoInfoModel);

        /**
         * 设置问题类型
         *
         * @param requestTypeBody
         * @param id
         */
        void setRequestTypeBody(String requestTypeBody, String id);

        /**
         * 提交反馈意见
         *
         * @param content
         * @param trackPhotoInfoModelList
         */
        void commitFeedBack(String content, List<TrackPhotoInfoModel> trackPhotoInfoModelList);
    }

    /**
     * The toast and progress bar calls that the presenter makes come from BaseView, not from this
     * interface.
     */
    public interface View extends BaseView {


        /**
         * 添加图片
         */
        void addPhoto(List<TrackPhotoInfoModel> trackPhotoInfoModelList);

        /**
         * 删除图片
         *
         * @param trackPhotoInfoModel
         */
        void removePhoto(TrackPhotoInfoModel trackPhotoInfoModel);

        /**
         * 提交意见反馈成功
         */
        void showCommitFeedBackSuccess(String message);

        /**
         * 提交意见反馈失败
         *
         * @param message
         */
        void showCommitFeedBackFail(String message);

    }
}
