/*
 * Declares the calls between a house media page and its presenter. Both sides extend the panorama
 * record contract, and the presenter is typed to this View. The presenter reacts to user actions
 * such as choosing from the album, recording video, or deleting or typing a photo. It pushes
 * results back through the View's show, add and remove methods, which exist as a set for
 * panoramas, videos, indoor photos, unit photos and out-unit photos. Several View methods only
 * open screens or dialogs and leave the follow-up to the presenter's callbacks.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;

import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HousePlanModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.VideoInfoModel;

import java.util.List;

public interface HouseAlbumFragmentContract {

    interface View extends PanoramaRecordContact.View {

        void showOutView();

        void showEditNoticeDialog(String type);

        /**
         * 刷新指定图片
         *
         * @param photoModel 图片Model
         */
        void flushItem(PhotoInfoModel photoModel);

        /**
         * 跳转到VR编辑页面
         *
         * @param modelList 全景列表
         */
        void jumpToEditVrActivity(List<PanoramaModel> modelList);

        /**
         * 跳转到VR列表
         */
        void navigateToPanorama();
        /**
         * 修改户型图
         */
        void navigateToHousePlan(String channelCode, int transactionType, int houseUseType, int houseSourceId);

        /**
         * Takes an int typeFlag, as does the presenter's onSelectPhotoFromAlbum, which also
         * receives a list of URIs.
         */
        void navigateToSystemAlbum(int typeFlag);

        void showOtoTips(String errorMsg);

        void showHousePanorama(List<PanoramaPhotoInfoModel> panoramaList);

        void addHousePanorama(PanoramaPhotoInfoModel panoramaItem);

        void removeHousePanorama(PanoramaPhotoInfoModel panoramaModel);

        void navigateToVideoRecorder();

        void navigateToHouseVideoActivity();

        void showHouseVideo(List<VideoInfoModel> videoList);

        void addHouseVideo(List<VideoInfoModel> videoList);

        void removeHouseVideo(VideoInfoModel videoModel);

        /**
         * Only the indoor photo calls carry a selectPosition alongside the list or item.
         */
        void showHouseIndoorPhoto(List<PhotoInfoModel> indoorPhotoList, int selectPosition);

        void addHouseIndoorPhoto(List<PhotoInfoModel> moreIndoorPhotoList, int selectPosition);

        void removeHouseIndoorPhoto(PhotoInfoModel indoorPhotoModel, int selectPosition);

        void chooseIndoorPhoto();

        void deletePhoto(PhotoInfoModel photoModel);

        void showHouseUnitPhoto(List<PhotoInfoModel> unitPhotoList);

        void addHouseUnitPhoto(List<PhotoInfoModel> morePhotoList);

        void removeHouseUnitPhoto(PhotoInfoModel item);

        void setResultData(HouseDetailModel houseDetailModel);

        void showSureDialog(boolean b);

        void showHouseOutUnitPhoto(List<PhotoInfoModel> outUnitPhotoList);

        void addHouseOutUnitPhoto(List<PhotoInfoModel> morePhotoList);

        void removeHouseOutUnitPhoto(PhotoInfoModel item);

        /**
         * The only method declared here that returns data; it lets the presenter read panoramas
         * back from the view.
         */
        List<PanoramaPhotoInfoModel> getPanoramaList();

        void showNoVipCallDialog();

        /**
         * Overloaded: one form takes a VIP flag and a count, and the other takes no arguments.
         */
        void showRechargeVipTips(boolean isVip, int count);

        void showRechargeVipTips();

        void showOldVrWhichPhotoDialog();

        /**
         * Receives the photo and a list of DicDefinitionModel entries. The presenter's
         * modifyHouseIndoorPhotoType and setIndoorPhotoType take DicDefinitionModel values of the
         * same type.
         */
        void showPhotoTypeDialog(PhotoInfoModel data, List<DicDefinitionModel> dicList);

        void showSceneSelectDialog();

        /**
         * 显示或隐藏提示
         *
         * @param isFirst 是否首次
         */
        void showOrHideTip(boolean isFirst);

        void canMoveIndoorPic(boolean mCanMove);

        void gotoBuyVrWeb(String vrUrl, HouseDetailModel mHourseInfoData);

        void showLessFivePhoto(PhotoInfoModel model, String photoType);
    }

    /**
     * Typed to this contract's View through PanoramaRecordContact.Presenter, so the presenter can
     * call every View method above.
     */
    interface Presenter extends PanoramaRecordContact.Presenter<View> {
        void onSelectHousePlanResult(List<HousePlanModel> resultList);

        void onClickHousePlan();

        void clickAddVr();

        void onUpdateVideoModel(VideoInfoModel videoModel);
        /**
         * 点击删除全景图后处理逻辑
         *
         * @param panorama 全景Model
         */
        void onClickDeletePanorama(PanoramaPhotoInfoModel panorama);

        void onSelectVideoList();

        void onSelectVideoRecord();

        void onSelectVideoRecordResult(LookVideoModel videoModel);

        void onClickDeleteVideo(VideoInfoModel videoModel);

        void onAddIndoorPhotoClick();

        void onIndoorChoosePhotoFromAlbum();

        void onOutUnitChoosePhotoFromAlbum();

        /**
         * The caller passes the isVerify flag, and what it changes is decided by the implementing
         * presenter.
         */
        void onClickDeletePhoto(PhotoInfoModel target, boolean isVerify);

        void onPhotoTypeClick(PhotoInfoModel data);

        void onUnitChoosePhotoFromAlbum();

        void modifyHouseIndoorPhotoType(DicDefinitionModel dictionaryModel, PhotoInfoModel data);

        void setHouseTopPhoto(int getReallyPosition);

        void onSelectPhotoFromAlbum(List<Uri> uriList, int typeFlag);

        boolean judgeSize(List<Uri> uriList);

        void onBeforeDeletePhoto(PhotoInfoModel model);

        void setIndoorPhotoType(DicDefinitionModel model);

        boolean checkIsComplaint();

        HouseInfoModel getHouseInfoModel();

        /**
         * Takes and returns a list of panoramas, so an implementation may return a different list
         * from the one passed in.
         */
        List<PanoramaPhotoInfoModel> setPanaData(List<PanoramaPhotoInfoModel> panoList);

        boolean canSavePhoto();
    }
}
