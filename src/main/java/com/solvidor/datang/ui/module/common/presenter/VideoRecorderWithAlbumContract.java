/*
 * Declares the view and presenter of a video recording screen that can also pick from the album.
 * The presenter receives the recorded path and location, creates the recording fragment and
 * reports the video type and a preview type. The view shows the fragment and album state and opens
 * the video preview with the model, preview type, album flag, customer and practical config id and
 * type.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.baidu.location.BDLocation;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;

/**
 * 录播页面
 */
public interface VideoRecorderWithAlbumContract {

    interface View extends BaseView {

        /**
         * Chooses the fragment from the preview and video types and whether the album or audio
         * recording is used.
         */
        void showFragment(int videoPreviewType, int videoType, boolean isAlbum, boolean isAudioRecord,
                          CustomerInfoModel mCustomerInfoModel);

        void navigateToVideoPreviewActivity(LookVideoModel lookVideoModel, int videoPreview, boolean isAlbum,
                                            CustomerInfoModel mCustomerInfoModel,
                                            String mPracticalConfigId, String mPracticalConfigType);

        void navigationToHouseVideo();

        void navigationToTakeLookVideo();

        void showAlbum();

        void hideAlbum();

        void setAlbumImage(String imagePath);

        void showOriginalAlbum();

        void dismissProgressBarUi();
    }

    interface Presenter extends IPresenter<View> {

        void onAlbum();

        void setVideoPath(String localPath);

        void createFragment();

        int getVideoType();

        void setVideoLocate(BDLocation location);

        /**
         * Preview type the presenter picks for a saved video before navigating to the preview
         * screen.
         */
        int getSaveVideoPreviewType();
    }

}
