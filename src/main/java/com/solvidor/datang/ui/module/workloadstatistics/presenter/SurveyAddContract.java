/*
 * Declares the contract for a screen that lists StatisticsRankDetailFunCanItemModel entries with
 * refresh and paging, a dialog of string options, and per-item actions for photos, VR and video.
 * Each click method receives the child item together with its parent item. The view offers
 * showTrackPhoto, showVr and playVideo to present the result.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.StatisticsRankDetailFunCanItemChildModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailFunCanItemModel;

import java.util.List;

public interface SurveyAddContract {

    interface View extends BaseView {
        void showData(List<StatisticsRankDetailFunCanItemModel> data);

        void showContentView();

        void showErrorView();

        /**
         * Takes the message to show and a flag saying whether the empty state comes from an error.
         */
        void showEmptyView(String emptyMsg, boolean isError);

        /**
         * Offers a titled list of string options; the presenter's onChooseType takes a choice back
         * as a plain string of the same kind.
         */
        void showChooseDialog(String title, List<String> item);

        void showTopText(String name);

        void setNumText(String s);

        void setChooseText(String name);

        void autoRefresh();

        void stopRefreshOrLoadMore();

        void showTrackPhoto(List<String> trackPhotoUrlList);

        void showVr(String vrUrl);

        void playVideo(String videoPath, String videoImgUrl, String videoName, String houseThirdId);

        void showNetWorkError(Throwable e);
    }

    interface Presenter extends IPresenter<View> {

        void onClickSelectedHouseType();

        void onChooseType(String text);

        void refreshData();

        void loadMoreData();

        int getCaseType();

        /**
         * 点击视频
         * @param model
         * @param parentModel
         */
        void onVideoClick(StatisticsRankDetailFunCanItemChildModel model, StatisticsRankDetailFunCanItemModel parentModel);

        /**
         * 点击图片
         * @param model
         * @param parentModel
         */
        void onPhotoClick(StatisticsRankDetailFunCanItemChildModel model, StatisticsRankDetailFunCanItemModel parentModel);

        /**
         * 点击vr
         * @param model
         * @param parentModel
         */
        void onVrClick(StatisticsRankDetailFunCanItemChildModel model, StatisticsRankDetailFunCanItemModel parentModel);


    }

}
