package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.TrackListModel;

import java.util.List;

/**
 * 房源的全部带看记录：界面和 TakeLookRecordActivityPresenter 之间的接口。
 */
public interface TakeLookRecordActivityContract {

    interface View extends BaseView {

        void showLookRecord(List<TrackListModel> takeLooks);

        void stopRefreshOrLoadMore();

        /**
         * @param uiStatus status_normal / status_empty_data / status_network_anomaly
         */
        void hideOrShowEmptyLayout(String uiStatus);

        void showTrackPhoto(List<String> model);

        void playVideo(String videoUrl, String location, String narratorUser, String uploadUser);

        void refreshTrackList(List<TrackListModel> model);
    }

    interface Presenter extends IPresenter<View> {

        void loadMore();

        void refreshData();

        void lookPrivateInfo(TrackListModel trackListModel);
    }
}
