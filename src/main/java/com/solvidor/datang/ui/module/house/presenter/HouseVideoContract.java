/*
 * Pairs a View interface, implemented by the screen, with a Presenter bound to that View through
 * IPresenter<View>. The presenter pushes titles, selection mode, menus and video lists into the
 * view, and the view forwards manage, upload, delete and back-press actions to the presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.view.Menu;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.LookVideoModel;

import java.util.List;

public interface HouseVideoContract {

    interface View extends BaseView{
        void notifyDateChanged();

        void changeTitleText(String text);

        void changeManageText(String text);

        void changeSelectModel(boolean selected);

        void finishPage();

        void setUploadButtonText(String uploadButtonText);

        void setSingleSelect(boolean isSingleSelect);

        void setSelectResult(List<LookVideoModel> entities, boolean isFinish);

        void showHouseList(List<LookVideoModel> houseModels);

        void changeMenu(boolean show, Menu menu);

        void navigateToVideoRecorder(boolean deleteHasTrackImage);

        void showManageDialog();

        List<LookVideoModel> getSelectVideos();
    }

    /**
     * Its methods take LookVideoModel values or videoNo strings. LookVideoModel is the same type
     * the View methods display and return as the current selection.
     */
    interface Presenter extends IPresenter<View> {
        void fetchLocalVideo();

        void update(LookVideoModel videoModel);

        void updateVideoModelName(LookVideoModel videoModel, String newFileName);

        void cancelUploadVideo(String videoNo);

        void performManage(boolean select);

        void performUpload();

        void performDelete();

        void onMenuCreate(Menu menu);

        void handleBackPress(boolean finishFragmentOnly);

        int getPreviewType(LookVideoModel entity);

        void uploadVideo(String videoNo);

        void initVideoType();
    }
}
