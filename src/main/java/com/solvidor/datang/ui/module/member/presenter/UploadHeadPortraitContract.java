/*
 * Declares the roles for the head-portrait screen. The presenter opens the album and uploads a
 * picked photo, and the view shows either the portrait passed in or the newly uploaded file.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UploadFileModel;

import java.util.List;

public class UploadHeadPortraitContract {

    interface Presenter extends IPresenter<View> {


        /**
         * The implementing presenter uses only the first Uri and ignores a null or empty list.
         */
        void onSelectPhotoFromAlbum(List<Uri> paths);

        void onChoosePhotoFromAlbum();


    }

    public  interface View extends BaseView {
        void navigateToSystemAlbum();

        void showHeadPortrait(ArchiveModel headPortraitUrl);
        void showHeadPortrait(UploadFileModel headPortraitUrl);

    }
}
