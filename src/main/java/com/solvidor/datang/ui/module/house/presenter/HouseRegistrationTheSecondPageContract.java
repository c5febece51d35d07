/*
 * Declares the contract for the second step of house registration, where a listing's title, tags,
 * orientation, build year, mortgage, unit and indoor photos and videos are entered. The screen
 * implements View and the presenter implements Presenter, which is typed to that View through
 * IPresenter, so the presenter answers each forwarded action by calling View's show, add, remove,
 * hide and navigate methods. Neither interface holds state or behaviour; what is kept between
 * calls, and in what order calls happen, belongs to the implementing classes.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.HouseInfoBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.DicFunTagModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseOperateOption;
import com.solvidor.datang.model.entity.HousePlanModel;
import com.solvidor.datang.model.entity.HouseRepeatModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.PublicCooperateModel;
import com.solvidor.datang.model.entity.TrackCommonLanguageModel;
import com.solvidor.datang.model.entity.VideoInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源录入，第二页：房源特征界面，包含视频图片等
 */
public interface HouseRegistrationTheSecondPageContract {
    /**
     * Callbacks the presenter uses to drive the screen; every method here returns void, so the
     * screen reports nothing back through this interface.
     */
    public interface View extends BaseView{

        //显示房源标题
        void showHouseTitle(String houseTitle);
        //显示是否唯一
        void showIsUniqueText(String uniqueText);
        /**
         * Takes the full tag list and the already chosen subset as two separate lists, so the
         * screen can mark which of all tags are selected.
         */
        void showHouseTags(List<DicFunTagModel> allHouseTags, List<DicFunTagModel> selectedTags);
        //显示单位照片条目
        void showHouseUnitPhoto(List<PhotoInfoModel> photoList,int addType);
        /**
         * Unit photos change in four ways: replace the whole list (show), append a list, append
         * one item, or remove one item, and each form carries the same addType int.
         */
        void addHouseUnitPhoto(List<PhotoInfoModel> photoList,int addType);
        void addHouseUnitPhoto(PhotoInfoModel unitPhotoVideoModel,int addType);
        void removeHouseUnitPhoto(PhotoInfoModel unitPhotoVideoModel,int addType);
        //显示室内照片条目
        void showHouseIndoorPhoto(List<PhotoInfoModel> photoList,int addType);
        /**
         * Indoor photos use the same show, add-list, add-one and remove-one set as unit photos.
         */
        void addHouseIndoorPhoto(List<PhotoInfoModel> photoList,int addType);
        void addHouseIndoorPhoto(PhotoInfoModel unitPhotoVideoModel,int addType);
        void removeHouseIndoorPhoto(PhotoInfoModel unitPhotoVideoModel,int addType);
        //显示视频条目
        void showHouseVideo(List<VideoInfoModel> list);
        /**
         * Videos, unlike photos, take no addType, and removal works on one item at a time.
         */
        void addHouseVideo(List<VideoInfoModel> list);
        void removeHouseVideo(VideoInfoModel list);
        //显示建筑年份
        void showBuildingYears(String text);
        void buildingYearsPerformClick();
        //跳转到户型图
        void navigateToHousePlan(String url, int houseRid);
        //登记成功
        void registrationSucceed();
        //跳转到跟进
        void navigateToTrack(HouseDetailModel houseDetailModel);

        void showTrackFailDialog();

        //显示充值会员提示
        void showRechargeVipTips();

        void showRelaDialog();

        //显示审核弹窗
        void showAuditDialog(String sx);

        //显示重复录入的弹窗
        void showRepeatDialog(HouseRepeatModel houseRepeatModel,String sx);

        /**
         * Takes the Ext part of an ApiResult rather than a plain message, so the dialog can use
         * extra data that came with a response.
         */
        void showMarketingRelaDialog(ApiResult.Ext ext);

        //显示房源朝向
        void showHouseOrientation(String orientation);

        //是否锁定朝向
        void ifLockOrientation(boolean isLock);

        //是否锁定年代
        void ifLockYears(boolean isLock);

        /**
         * One general choice dialog selected by an int type, with an isTrack flag and two title
         * strings.
         */
        void showChooiceDialog(int type,boolean isTrack, String title, String title1);

        /**
         * Shows a picker over dictionary entries, with selected naming the current choice in list.
         */
        void showSelectData(String title, String selected, List<DicDefinitionModel> list);

        void showCommonLanguage(boolean isTrack, List<TrackCommonLanguageModel> trackCommonLanguageModels) ;

        void showHouseMortgage(String mortgageInfo);

        void showMortgageType(String mortgageType);

        void showBalancePaymentLayout(boolean isShow);

        void showBalancePaymentAmount(String amount);

        void showBalancePaymentBank(String bank);

        void buildHouseMortgagePerformClick();

        void hideFitment();

        void hideOrientation();

        void hideHouseMortgage();

        void hideHousePropertyRightView();

        void hidePropertyRightsBelong();

        void hidePhotoAndVideoView();

        void showHousePropertyRight(String housePropertyRightText);

        void propertyRightsBelongPerformClick();

        void houseOwnershipPerformClick();

        void houseSituationPerformClick();

        void houseDirectPerformClick();

        void isUniquePerformClick();

        void chooseIndoorPhoto();

        /**
         * Has the same parameter types as the Presenter method of the same name, so arguments can
         * be passed between the two unchanged.
         */
        void downLoadImagePermissions(List<Uri> uriList, final int position, final boolean isVideo);

        void showOtoTips(String oto);

        void setCanPublic(HouseOperateOption option);

        void housePlateTypePerformClick();

        void houseLevelPerformClick();

        void showHouseSorce(String houseSorce);

        void showHouseSource(String fixture);

        void showHouseSituation(String houseState);

        void showHouseFitment(String fitment);

        void showPhotoTypeDialog(PhotoInfoModel photoInfoModel, List<DicDefinitionModel> list);

        void deletePhoto(PhotoInfoModel photoInfoModel);

        void showNoVipCallDialog();

        /**
         * Overload of the no-argument showRechargeVipTips that adds a top-dialog flag and an int
         * chosen by the caller.
         */
        void showRechargeVipTips(boolean isTopDialog, int isShowIntentHouse);

        void showPropertyRightsBelong(String propertyRightsBelong);

        void navigateToSystemAlbum(int type);

        void houseSourceDirectPerformClick();

        void showHouseLevel(String houseLevel);

        void hideIsUnique();

        /**
         * No-argument overload next to showBuildingYears(String); callers choose one by whether
         * they have text to show.
         */
        void showBuildingYears();

        void sendPropertyShiftScu(HouseInfoBody infoParams, int toastTips);

        /**
         * The two overloads differ by input: one takes the repeat record and content, the other an
         * int type with a title and the current content.
         */
        void showHouseRepeatDialog(HouseRepeatModel houseRepeatModel, String content);

        void showHouseRepeatDialog(int type, String title, String currentcontent);

        void showAPluseHouseRepeatDialog(HouseRepeatModel houseRepeatModel, String msg);

        void showPlateType(String houseSorce);

        void showPlate();

        void showTitle(String title);
    }

    /**
     * Actions the screen forwards to the presenter, bound to View through the IPresenter type
     * parameter.
     */
    public interface Presenter extends IPresenter<View> {

        /**
         * Returns a boolean so the screen can branch on the title check; the contract does not fix
         * what true means.
         */
        boolean onHouseTitleFilter(String houseTitle);

        boolean onClickNextBtn(String houseTitle, String remark);

        void downLoadImagePermissions(List<Uri> uriList, int index, boolean isImage);

        //单位内照片
        void onUnitChoosePhotoFromAlbum();
        //室内照片
        void onIndoorChoosePhotoFromAlbum();
        //视频
        void onSelectVideoRecordResult(LookVideoModel videoItem);

        /**
         * Takes five values in one call: sale or lease, a status int, whether to track, a string
         * of intent house ids and free text.
         */
        void submitPrivateInfo(boolean isSaleHouse, int status, boolean isTrack, String intentHouseIds, String content);
        //选择建筑年代
        void onSelectYears(String option);

        void setSelectItem(String option, DicDefinitionModel dicDefinitionModel);
        //提交房源信息
        void onUploadingHouseInfo(HouseRepeatModel houseRepeatModel,String content);

        void submitPrivateTrack(boolean isShow);

        void repeatHouse(String houseRid);

        void needSelectOrientation();

        void setSelectData(String option);

        void setSelectYear(int houseBuildYear);

        void selectUnitPhotFormHousePlan(ArrayList<HousePlanModel> housePlanModels);

        void onClickPublic(PublicCooperateModel publicCooperateModel, HouseOperateOption houseOperateOption);

        List<String> getCharaCoreInfoSensitiveWord();

        /**
         * Returns a boolean for a list of picked Uris, so the caller can stop before handling
         * them.
         */
        boolean judgeSize(List<Uri> uriList);

        void onPhotoTypeClick(PhotoInfoModel photoInfoModel);

        /**
         * Takes a boxed Integer, so a null position can be passed, unlike the int parameters
         * elsewhere in this contract.
         */
        void setHouseTopPhoto(Integer position);

        void onClickHousePlan();

        void getHouseTag(List<DicFunTagModel> selectedTagModelList);

        void selectMortgage();

        void setIndoorPhotoType(DicDefinitionModel dicDefinitionModel);

        void onClickDeletePhoto(PhotoInfoModel photoInfoModel);

        void onClickDeleteVideo(VideoInfoModel videoPathModel);

        void onSaleOrLeaseTrackClick(HouseRepeatModel houseRepeatModel);

        /**
         * The size limit arrives with each album result instead of being fixed in the contract.
         */
        void onSelectPhotoFromAlbum(List<Uri> data, int volumeLimit);
        //获取标题
        boolean getHouseTitle(String houseTitle);

        void onAddIndoorPhotoClick();
    }

}
