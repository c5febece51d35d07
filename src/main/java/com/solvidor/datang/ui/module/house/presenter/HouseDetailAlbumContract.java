/*
 * Defines the two sides of the house detail album screen. The presenter receives the loaded house,
 * media changes and item clicks, and answers by calling View methods that clear the screen, fill
 * the VR, video and photo sections, show the audit status and navigate to the photo, VR, album or
 * video-edit screens. The click handlers read the house stored by onHouseLoaded, so that call must
 * come first.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.VideoInfoModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface HouseDetailAlbumContract {

    interface View extends BaseView {
        void navigateToVideoEditActivity(LookVideoModel model);

        void hideHouseVideo(List<VideoInfoModel> videoInfoModels);

        void navigateToHousePhotoDetail(List<PhotoInfoModel> list, int position, HouseDetailModel houseDetailModel);

        void navigateToVrDetail(String panoramaPhotoUrl);

        void controlImageVideo(int show);

        void showHouseVr(List<PanoramaPhotoInfoModel> panoramaPhotoInfoModelList);

        void showHousePhoto(List<PhotoInfoModel> photoInfoModelList);

        void showHouseVideo(List<VideoInfoModel> videoList);

        void showLiveView(HouseInfoModel houseModel);

        void navigateToHouseAlbum(HouseDetailModel houseDetailModel);

        void clearAllViews();

        /**
         * The presenter passes true when the house has no media list at all, and false when the
         * VR, video and photo lists are all empty.
         */
        void showEmptyAlbum(boolean b);

        void setCreateAudioVisible(int visible);

        void autoScroll(boolean isAuto);


        void showAuditStatus(String houseVerify, boolean b);
    }


    interface Presenter extends IPresenter<View> {
        /**
         * 房源详情加载完成
         *
         * @param item
         */
        void onHouseLoaded(@Nonnull HouseDetailModel item);

        /**
         * 房源图片变化
         */
        void onHousePhotoChanged();

        void onHousePhotoListClick(PhotoInfoModel photoInfoModel);

        /**
         * 合作、搜搜、法拍、委托房源，不跳转编辑房源页面
         */
        void onClickEmptyView();

        void onHouseVrListClick(PanoramaPhotoInfoModel photoInfoModel);

        /**
         * Returns 1 when the house has any VR item, otherwise its video count, and 0 before a
         * house is loaded.
         */
        int getVideoAndOneVR();

        void setNotRefreshOnce();

        void onImgAudioClick();
    }

}
