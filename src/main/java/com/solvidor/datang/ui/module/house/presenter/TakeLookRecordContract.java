package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TakeLookRecordInfoModel;
import com.solvidor.datang.model.entity.TrackListModel;
import java.util.List;

/**
 * 带看记录列表：界面和 TakeLookRecordPresenter 之间的接口。
 */
public interface TakeLookRecordContract {

    interface View extends BaseView {

        void showLookRecordInfo(List<TrackListModel> listModels);

        void hideFragment();

        void navigateToMoreRecord(int caseType, int houseId);

        void showTrackPhoto(List<String> urlList);

        void playVideo(String videoUrl, String location, String narratorUser, String uploadUser);

        void refreshTrackList(List<TrackListModel> trackList);
    }

    interface Presenter extends IPresenter<View> {

        void onLookRecordInfo(HouseDetailModel houseDetailModel);

        void onClickSeeMoreRecord();

        void onPhotoClick(TakeLookRecordInfoModel takeLookRecordInfoModel);

        void onVideoClick(TakeLookRecordInfoModel takeLookRecordInfoModel);

        void lookPrivateInfo(TrackListModel trackListModel);
    }
}

