/*
 * Declares the contract between the house detail screen and its presenter. The presenter receives
 * the loaded HouseDetailModel and user actions such as favouriting, posting a follow-up, turning
 * on encryption, scanning a code, sharing and checking core information. It answers through View
 * calls that show data, open dialogs or navigate to other screens. Only signatures are declared
 * here, and the implementing classes decide when each call is made.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.ShareHouseCoreInfoModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.WXShareTemplate;

import java.util.ArrayList;

/**
 * 公盘详情Contract
 */
public interface HouseDetailContract {

    /**
     * Implemented by the screen; it extends BaseView, so it also carries whatever BaseView
     * declares.
     */
    interface View extends BaseView {

        /**
         * 显示房源详情数据
         */
        void showHouseDetail(@NonNull HouseDetailModel houseDetailModel);

        /**
         * 显示跟进内容数据
         */
        void showSubmitResult(HouseCustTrackModel houseDetailModel);

        /**
         * 隐藏编辑或加载框
         */
        void hideLoading();


        /**
         * 显示房源核心信息编辑弹窗
         */

        void showHouseCoreInfoEditDialog(HouseDetailModel houseDetailModel, HouseCoreInfoDetailModel houseCoreInfoDetailModel);

        /**
         * 展示房源核心信息
         */
        void showHouseCoreInfo(HouseCoreInfoDetailModel houseCoreInfoDetailModel, HouseDetailModel houseDetailModel, boolean canShowNoteIcon);

        /**
         * 是否显示转为加密
         */
        void showTurnToEncryption(boolean isShow);

        /**
         * 显示房源核心信息
         */
        void setCoreInfoView(String coreInfo);


        /***
         * 是否显示获取房源
         */
        void showGetHouse(Boolean isGes);

        /**
         * 设置房源核心信息
         */
        void setHouseCoreInfoDetailModel(HouseCoreInfoDetailModel houseCoreInfoDetailModel);

        /**
         * 显示编辑提示弹窗
         */
        void showEditNoticeDialog(String message);

        /**
         * 打开二维码扫描界面
         */
        void openZxingActivity();

        /**
         * 跳转合作详情
         */
        void navigateToCooperDetail(String url);

        /**
         * Receives the chosen platform plus the title, text, picture path and page URL as separate
         * strings for one share.
         */
        void shareHouse(SocialShareMediaEnum socialShareMediaEnum, String title, String content, String picPath, String shareWebpageUrl);

        void navigateToHouseEvaluate(HouseDetailModel houseDetailModel);

        void hideEvaluate();

        void navigateToHouseTrack(HouseDetailModel houseDetailModel);

        void navigateToSeekCustomer(HouseDetailModel houseDetailModel);

        void marketingSpeceSee(HouseDetailModel houseDetailModel);

        void marketingCustomer();

        void marketingCoreInfo();

        void propertyCustomer();



        void navigateToMultiImageShare(HouseDetailModel houseDetailModel, WXShareTemplate wxShareTemplate);

        void showEmptyView();

        /**
         * Takes two flags: the favourite state, and whether the favourite control is shown at all.
         */
        void showCollectStatus(boolean favorite, boolean isShow);

        void showServiceHint(String message);

        /**
         * 显示房源加密弹窗
         */
        void showHousingEncryptionDialog(int managerId, int status);

        /**
         * 清除房源加密的弹窗文本信息
         */
        void clearHousingEncryptionDialogText();

        void shareMini(ShareMiniModel shareMiniModel);

        void navigateToHouseAlbum(HouseDetailModel houseDetailModel);

        /**
         * 显示扫码错误弹窗
         */
        void showScanErrorDialog();

        /**
         * Takes the house id and house type, the same pair that identifies a house in the web
         * navigation calls below.
         */
        void navigateWorkCircle(int houseId, int houseType);

        void showNoticeDialog(String message);

        /**
         * 触发核心信息按钮点击
         */
        void coreInformationBtnPreformClick();

        /**
         * 显示核心信息核对原因弹窗
         */
        void showCheckHouseCoreInfoReasonDialog();

        void finishActivity();

        /**
         * Receives an array of platforms; the new-house variant below takes the same array type.
         */
        void showHouseSharePlatform(SocialShareMediaEnum[] socialShareMediaEnum);

        /**
         * 新房获取分享平台
         * @param socialShareMediaEnum 可分享平台
         */
        void showNewHouseSharePlatform(SocialShareMediaEnum[] socialShareMediaEnum);


        /**
         * 平台分享房源核心信息
         * @param shareHouseCoreInfoModel 核心信息实体
         */
        void showPlatformShareHouseCoreInfo(ShareHouseCoreInfoModel shareHouseCoreInfoModel);

        void navigateToShareActivity(String houseUrl);

        void hintHouseDetailDialog();

        void upgradeO2ODialog(HouseDetailModel houseDetail);


        /**
         * Carries the house id, type and city id, a page title, two int tags, and two flags for
         * the remark text and the question detail button.
         */
        void navigateToPromotoWebActivity(int houseId, int houseType, int cityId, String title, int tag, int o2oTag, boolean showRemarkText, boolean showQuestionDetailBtn);

        /**
         * Takes the photos as an ArrayList rather than a List, along with a URL, the house id,
         * type, o2o tag and a single photo URL.
         */
        void navigateToWebActivity(String url, int houseId, int houseType, int o2oTag, ArrayList<PhotoInfoModel> photoInfoModels, String photoUrl);

    }


    /**
     * Bound to this contract's View through IPresenter, so an implementation works with that view
     * type.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 加载房源详情
         */
        void setHouseDetailModel(HouseDetailModel houseDetailModel);

        /**
         * 点击收藏
         */
        void changedHouseFavoriteStatus();

        /**
         * 发布跟进
         */
        void createTrack(String houseFollowContent);

        /**
         * 设置房源核心信息
         */
        void setHouseCoreInfoDetailModel(HouseCoreInfoDetailModel houseCoreInfoDetailModel);

        /**
         * 转为加密
         */
        void turnToEncryption();

        /**
         * 打开二维码扫描
         */
        void openZxing();

        /**
         * 创建合作
         */
        void createCooperate(int requestCode, int resultCode, Intent data);

        /**
         * 编辑房源核心信息
         */
        void onEditHouseCoreInfo();

        /**
         * 点击核对房源核心信息
         */
        void onClickCheckHouseCoreInfo();

        /**
         * Takes the check outcome as a pass flag together with a reason string.
         */
        void onSubmitHouseCoreInfoCheckReason(boolean pass, String reason);

        void onClickHouseEvaluate();

        void onClickHouseTrack();

        void onClickSeekCustomer();

        void onClickHouseAlbum();


        /**
         * 点击看房
         */
        void onClickShowHouse();

        /**
         * 点击选择分享平台
         */
        void onChooseSharePlatform(SocialShareMediaEnum shareMediaEnum);

        /**
         * 分享统计
         */
        void shareCount();

        /**
         * createCooperate takes a request code, a result code and an Intent, the values an
         * activity result delivers, while this method takes only the Intent.
         */
        void sharehouseToChat(Intent data);


        /**
         * 是否显示分享某个渠道
         */
        boolean isCanShare(int houseType);

        /**
         * Overload of the house-type share check that also takes a sale type.
         */
        boolean isCanShare(int houseType, int saleType);

        void downLoadVideo();


    }
}
