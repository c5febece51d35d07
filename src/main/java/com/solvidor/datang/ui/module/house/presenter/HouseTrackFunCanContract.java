package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseCharactInfoModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseNewPanoramaBody;
import com.solvidor.datang.model.entity.HousePlanModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.VideoInfoModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 房勘跟进（照片、视频、VR）：界面和 HouseTrackFunCanPresenter 之间的接口。
 */
public interface HouseTrackFunCanContract {

    interface View extends PanoramaRecordContact.View {

        void navigateToHouseVideoActivity();

        void showHouseVideo(List<VideoInfoModel> videoInfoModels);

        void addHouseVideo(List<VideoInfoModel> videoInfoModels);

        void showSubmitResult(HouseCustTrackModel houseCustTrackModel, boolean isHasOtoOrMarket, int houseId, int caseType);

        void showHouseCharactCoreInfo(String houseCharactCoreInfo);

        void showHouseFitmentDesc(String houseFitmentDesc);

        void showHouseFormIntro(String houseFormIntro);

        void showHouseOwnerPledge(String houseOwnerPledge);

        void navigateToPanorama();

        void dismissProgressDialog();

        void showSceneSelectDialog();

        void addHousePanorama(PanoramaPhotoInfoModel panoramas);

        List<PanoramaPhotoInfoModel> getPanoram();

        void showHouseFormView();

        void showHouseCoretView(String labelCoreInfo);

        void showHouseFitmentView(String labelFitment);

        void showHouseOwnerPledgeView();

        void showRechargeVipTips(boolean isMarketing, int contractMoneyNum);

        void showRechargeVipTips();

        void showAllTags(List<FilterCommonBean> mFilterBeans);

        void showOtoTips(String sellMobile);

        void upgradeO2ODialog();

        void removeHouseVideo(VideoInfoModel videoInfoModel);

        void navigateToVideoRecorder();

        void showHousePanorama(List<PanoramaPhotoInfoModel> panoramaPhotoInfoModels);

        void removeHousePanorama(PanoramaPhotoInfoModel panoramaPhotoInfoModel);

        void showHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModelList, int maxSize);

        void showHouseUnitPhoto(List<PhotoInfoModel> photoInfoModelList);

        void showHouseOutUnitPhoto(List<PhotoInfoModel> photoInfoModelList);

        void showPhotoTypeDialog(PhotoInfoModel photoInfoModel, List<DicDefinitionModel> dicDefinitionModels);

        void chooseIndoorPhoto();

        void flushItem(PhotoInfoModel photoInfoModel);

        void showOutView();

        void navigateToSystemAlbum(int imageSize);

        void navigateToHousePlan(String houseCode, int maxSize, int type, int totalExclusions);

        void addHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModelList, int maxSize);

        void addHouseUnitPhoto(List<PhotoInfoModel> photoInfoModelList);

        void removeHouseUnitPhoto(PhotoInfoModel photoInfoModel);

        void removeHouseIndoorPhoto(PhotoInfoModel photoInfoModel, int maxSize);

        void removeHouseOutUnitPhoto(PhotoInfoModel photoInfoModel);

        void addHouseOutUnitPhoto(List<PhotoInfoModel> photoInfoModelList);

        void showNormalDialog(String conten);

        void navigateToNewVRActivity(List<PanoramaModel> mPanoramaModels);

        void clearVrData();

        void showPanoram(List<PanoramaPhotoInfoModel> houseVideos);

        void showConnectVrDialog();

        List<PanoramaPhotoInfoModel> getVrAdapter();

        void gotoBuyVrWeb(String buyVrUrl, HouseDetailModel houseDetailModel, String houseVrNum);
    }

    interface Presenter extends PanoramaRecordContact.Presenter<View> {

        void onClickDeleteVideo(final VideoInfoModel videoInfoModel);

        void onSelectVideoRecord();

        void onSelectVideoRecordResult(LookVideoModel lookVideoModel);

        void onUpdateVideoModel(VideoInfoModel videoInfoModel);

        void onClickDeletePanorama(PanoramaPhotoInfoModel panoramaPhotoInfoModel);

        void submit(final HouseCharactInfoModel charactInfoModel, final List<PhotoInfoModel> indoorPhotoInfoModels, final List<PhotoInfoModel> unitPhotoInfoModels, final List<PhotoInfoModel> outUnitPhotoInfoModels, final List<VideoInfoModel> videoInfoModels, final List<PanoramaPhotoInfoModel> panoramaPhotoInfoModels, String otherInfo);

        void onItemClick(VideoInfoModel model);

        void onSelectPanoramaResult(final ArrayList<PanoramaModel> panoramaModels);

        void onSelectVideoList();

        void onUnitChoosePhotoFromAlbum();

        void onOutUnitChoosePhotoFromAlbum(int limit);

        void onPhotoTypeClick(PhotoInfoModel photoInfoModel);

        void onAddIndoorPhotoClick();

        void setIndoorPhotoType(DicDefinitionModel type);

        void modifyHouseIndoorPhotoType(DicDefinitionModel selectItem, final PhotoInfoModel photoInfoModel);

        void onSelectPhotoFromAlbum(List<Uri> photoList, int photoType);

        void onIndoorChoosePhotoFromAlbum();

        void onClickHousePlan();

        void onSelectHousePlanResult(List<HousePlanModel> housePlanModels);

        void onClickDeletePhoto(PhotoInfoModel photoInfoModel);

        void onFinishScan(PanoramaModel panoramaModel);

        List<PanoramaPhotoInfoModel> setPanaData(List<PanoramaPhotoInfoModel> panorams);

        void clickAddVr(List<PanoramaPhotoInfoModel> panoramas);

        void onSelectnNewPanoramaResult(HouseNewPanoramaBody panoramaBody);

        void takePictureByOldVr();

        boolean getUpload();

        void uploadVr();

        void clickLocationNewVr();

        boolean judgeSize(List<Uri> photoList);

        void judgeAddVr();
    }
}

