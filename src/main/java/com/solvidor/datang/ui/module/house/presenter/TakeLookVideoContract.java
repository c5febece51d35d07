/*
 * Declares the contract between a screen of locally recorded viewing videos and its presenter.
 * View lists what the presenter can change: showing the video list or an empty state, button and
 * menu text, selection results, and navigation. Presenter lists the loading steps and user actions
 * the screen forwards, such as fetching local videos, committing, deleting, and starting or
 * cancelling uploads. The selection flows back through getSelectVideos, so data moves both ways.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.view.Menu;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;

import java.util.List;

public interface TakeLookVideoContract {
    interface View extends BaseView {

        void navigateToVideoRecorder(boolean isRecorder,CustomerInfoModel customerInfoModel);

        void navigateToCustomerList();

        void showConfirmAndCancelDialog();

        void showContentView();

        //显示当前房源
        void showHouseList(List<LookVideoModel> lookVideoModels);

        //显示无数据界面
        void showEmptyView();

        void setUploadButtonText(String text);

        /**
         * The view owns the selection state, and the presenter reads the currently selected videos
         * through this method.
         */
        List<LookVideoModel> getSelectVideos();

        /**
         * Returns the selection to the view together with the customer it belongs to.
         */
        void setSelectResult(List<LookVideoModel> selectResult,CustomerInfoModel customerInfoModel);

        void finishPage();

        //list发生改变
        void notifyDateChanged();

        void changeMenu(boolean isEdit,Menu menu);

        void changeBtnText(String btnText);

    }

    interface Presenter extends IPresenter<View> {

        void onMenuCreate(Menu menu);

        void fetchLocalVideo();
        //更新视频model
        void update(LookVideoModel lookVideoModel);

        //更新视频显示名称
        void updateVideoModelName(LookVideoModel lookVideoModel, String url);

        //region action start =========

        //提交数据
        void performCommit();

        //删除数据
        void performDelete();

        //endregion action end =========

        void initVideoType();

        int getPreviewType(LookVideoModel lookVideoModel);

        void handleBtn();

        /**
         * Upload takes a URL string and cancel takes a name string, not a LookVideoModel.
         */
        void uploadVideo(String videoUrl);
        //取消上传
        void cancelUploadVideo(String gidName);
    }
}
