/*
 * Declares the view and presenter pair for appealing a cooperation with a message and photos. The
 * presenter turns album requests and picked images into view calls such as navigateToSystemAlbum
 * and addPhoto, and a successful submit ends in appealSuccess.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.house.model.PhotoInfoModel;

import java.util.List;

public interface CooperationAppealContract {
    interface View extends BaseView {

        void addPhoto(List<PhotoInfoModel> photoInfoModel);

        void removePhoto(PhotoInfoModel photoInfoModel);

        /**
         * The count is how many more photos may be picked, not the total.
         */
        void navigateToSystemAlbum(int selectablePhotoCount);

        void appealSuccess();

        void setComplainReason(String complainReason);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * Takes the number of photos already in the list.
         */
        void onChoosePhotoFromAlbum(int photoListSize);

        void deletePhoto(PhotoInfoModel photoInfoModel);

        void onSelectPhotoFromAlbum(List<Uri> mThumbnailList);

        void submit(String appealMessage, List<PhotoInfoModel> photoInfos);
    }
}
