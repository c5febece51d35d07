/*
 * Pairs the view and presenter interfaces for a customer's take-look record list. The presenter
 * reacts to photo, video and see-more taps, and the view shows tracks and photos or plays a video.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.TrackListModel;

import java.util.List;

public interface CustomerTakeLookRecordContract {

    interface View extends BaseView {

        /**
         * Opens the full record screen for one customer within a team.
         */
        void navigateToTakeLookRecordActivity(int customerId, int teamId);

        void showTrackList(List<TrackListModel> trackListModelList);

        void showTrackPhoto(List<String> photoList);

        void hideSelf();

        void playVideo(String video, String name, String picUrl, String mTrackVideoId);
    }

    interface Presenter extends IPresenter<View> {
        void onPhotoClick(TrackListModel trackListModel);

        void onVideoClick(TrackListModel trackListModel);

        void lookMore();

        void onCustomerInfoModel(CustomerInfoModel customerInfoModel);
    }
}
