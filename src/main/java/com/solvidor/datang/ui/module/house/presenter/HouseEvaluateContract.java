/*
 * Declares the view and presenter pair for writing a house evaluation track. The presenter handles
 * choosing, uploading and deleting one photo, submitting the text and back presses. It drives the
 * view to show the photo, upload progress, minimum-length hints, the submit result and an upgrade
 * dialog.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.entity.HouseCustTrackModel;

public interface HouseEvaluateContract {
    interface View extends BaseView {
        /**
         * HouseEvaluatePresenter calls this form for user edition 2 and the overload below, with
         * the parsed length, otherwise.
         */
        void setTrackMinLength();

        void setTrackMinLength(String minTrackContentLength);

        void showSelectedPhoto(Uri file);

        void hideUploadProgress();

        void showPhotoUploadProgress(UploadProgressInfo uploadProgressInfo);

        void navigateToSystemAlbum(int viceRequestCode);

        void showTrackSubmitResult(HouseCustTrackModel houseCustTrackModel);

        void showEditContentNotSave();

        void upgradeO2ODialog();
    }

    interface Presenter extends IPresenter<View> {
        void onSelectPhotoFromAlbum(Uri file);

        void onChoosePhotoFromAlbum();

        void submitHouseEvaluate(String content);

        /**
         * HouseEvaluatePresenter returns false and warns about unsaved text when content is
         * non-empty, and true otherwise.
         */
        boolean onBackPressed(String content);

        void onClickdeletePhote();
    }
}
