/*
 * Defines the two halves of a video-preview screen. View lists navigation targets (customer, house
 * and video screens, and house detail by id and code), the video to show with its title, time and
 * source, and calls that switch menus and set results. Presenter receives back presses, save
 * requests with an audio path, deletion, and source-selection and upload clicks.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;

public interface VideoPreviewContract {

    interface View extends BaseView {

        void navigationToCustomerListActivity();

        void navigationToHouseListActivity();

        void navigationToHouseVideoActivity();

        /**
         * Takes the same five parameters, in the same order, as showDialog.
         */
        void navigateToHouseVideo(int fromType, boolean showBoolSelect, HouseInfoModel houseInfoModel, int position, LookVideoModel lookVideoModel);

        void navigationToTakeLookVideoActivity(boolean updateVideoSuccess, CustomerInfoModel customerInfoModel);

        void navigationToTrackTakeLook(CustomerInfoModel customerInfoModel);

        void navigateToHouseDetailActivity(int houseId, String houseCode);

        void finishPage();

        void setVideoUri(Uri videoUri, String title, String time, String videoSource);

        void showDialog(int fromType, boolean showBoolSelect, HouseInfoModel houseInfomodel, int position, LookVideoModel lookVideoModel);

        void showHouseSourcePreviewSelect(boolean isTemp);

        void showHouseSourceUploaded();

        void showHouseSourceUnUpload();

        void showFollowupPreview();

        void setAlbumShotResult();

        void setSourcePreviewResult();

        void setAlbumPreviedResult();

        void showCreateAudioView();

        void showNewFollowUp();

        void showUploadAndAudio(String videoPath, boolean hasAudio);

        void showNewHouseSource();

        void changeMenu(boolean isTempVideo);
    }

    interface Presenter extends IPresenter<View> {

        void handlePreviewBackPress();

        void save(String audioPath);

        void saveForOperation(String audioPath);

        void onTvHouseClick();

        void deleteFile();

        void onSelectSourceClick();

        void onFrameUploadVideoClick();

        void onMenuCreate();

        /**
         * These are the only two Presenter methods that return values; they let the view read the
         * current video model and video type.
         */
        LookVideoModel getVideoModel();

        int getVideoType();
    }
}
