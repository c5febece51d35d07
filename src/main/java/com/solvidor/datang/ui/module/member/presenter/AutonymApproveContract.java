/*
 * Declares both sides of the real-name verification screen. The presenter takes photo uploads and
 * the submit request. It reports back through view callbacks for the initial data, album
 * navigation, upload results, and the outcome of automatic, manual or face-based verification.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UploadFileModel;

public interface AutonymApproveContract {
    interface View extends BaseView{

        void showInitArgs(boolean isEliteVersion, ArchiveModel archiveModel,int pageStatus);

        void navigateToSystemAlbum();

        void showuploadHeadPortraitSuccess(int type,UploadFileModel uploadFileModel);

        void approveSuccess();

        /**
         * 人工审核成功
         */
        void approveReviewSuccess(int pageStatus);

        /**
         * 人脸刷脸实名认证失败
         */
        void faceSwipPproveFailure(boolean isNotifyNextPage);
    }

    interface Presenter extends IPresenter<View>{

        void uploadHeadPortrait(int type, String loadUrl);

        boolean haseIdCardPath();

        void autonymApprove(String userName, String code, String company,int pageStatus);
    }
}
