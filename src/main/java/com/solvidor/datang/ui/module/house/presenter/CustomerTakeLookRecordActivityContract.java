/*
 * Declares the contract for the take-look record screen. The view shows track records, plays a
 * recorded video, shows or hides an empty layout with a text, stops refresh animations and shows
 * track photos. The presenter pages the data and reacts to photo and video clicks on a
 * TrackListModel.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.TrackListModel;

import java.util.List;

/**
 * @description 带看记录
 */
public interface CustomerTakeLookRecordActivityContract {
    interface View extends BaseView {

        /**
         * 显示用户轨迹
         *
         * @param trackListModels
         */
        void showLookRecord(List<TrackListModel> trackListModels);

        /**
         * 回放视频
         *
         * @param resourceFileKey
         * @param previewImgUrl
         */
        void playVideo(String resourceFileKey, String previewImgUrl, String followRecordId, String type);

        //显示或者隐藏无数据部局
        void hideOrShowEmptyLayout(String text);

        //停止刷新和加载更多
        void stopRefreshOrLoadMore();

        void showTrackPhoto(List<String> imageUrls);
    }


    interface Presenter extends IPresenter<View> {
        //加载更多
        void loadMore();

        //刷新数据
        void refreshData();

        void onPhotoClick(TrackListModel trackList);

        void onVideoClick(TrackListModel trackList);

    }

}
