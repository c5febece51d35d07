/*
 * Contract for the qualification screen. The presenter opens the album, uploads the chosen photo
 * for the slot named by tag and submits once all slots are filled. The view shows stored approval
 * pictures, per-slot upload results and submit success, and closes itself.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;

import java.util.List;

public interface QualityCertificationContract {

    interface View extends BaseView {

        void navigateToSystemAlbum();

        /**
         * The path passed here by the presenter is the uploaded file's URL, for display.
         */
        void showUploadPhotoSuccess(int tag, String path);

        void showApprovePicture(ArchiveModel archiveModel);

        void showSubmitSuccess();

        void finishView();

    }

    interface Presenter extends IPresenter<View> {

        void onChoosePhotoFromAlbum();

        void onSelectPhotoFromAlbum(int tag, List<Uri> photoList);

        void submitQualityCertification();


    }
}
