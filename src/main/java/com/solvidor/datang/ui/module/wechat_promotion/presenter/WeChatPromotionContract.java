/*
 * Declares the agreement between the WeChat promotion screen and its presenter. View lists the
 * navigation, sharing and display calls a presenter can make on the screen. Presenter lists the
 * user actions and results that the screen passes back to it. Only the method signatures are fixed
 * here, so both sides must change together when one of them changes.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.model.entity.WeChatPromotionListModel;
import com.solvidor.datang.ui.module.common.model.ShareTemplateModel;
import com.solvidor.datang.ui.module.common.model.ShareWayModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public interface WeChatPromotionContract {
    /**
     * Extends BaseView, so any screen implementing this must also meet whatever BaseView requires.
     */
    interface View extends BaseView {

        void navigateToMultiImageShare(HouseDetailModel houseInfoModel, WXShareTemplate wxShareTemplate);

        void navigateToNewMultiImageShare(NewBuildDetailModel houseInfoModel, WXShareTemplate wxShareTemplate);

        void navigateToTemplatePreviewActivity(Uri houseUri , List<PhotoInfoModel> selectedList, int type, int houseType, String houseName, int houseId);

        /**
         * Shorter overload of the next method: it leaves out defaultSharePosition, ifFullScreen
         * and isShowQrCode, so their values are up to the implementation.
         */
        void navigateToPromotoWebActivity(int carouselImgCount, int photoCount, int houseType, String eventName, int position, int defaultNum);

        void navigateToPromotoWebActivity(int carouselImgCount, int photoCount, int houseType, String eventName, int position, int defaultNum, int defaultSharePosition, boolean ifFullScreen, boolean isShowQrCode);

        void navigationIntent(String url);

        void navigateToHouseSelect(int type);

        void navigateToMouldSelect(WeChatPromotionListModel weChatPromotionListModel);

        void navigateNewHouseListSelect();

        void navigateMariketingKitActivity();

        void wxShare(String url, String title, String pic, String defaultIcon, int houseType, int position);

        /**
         * Gives the screen the share options to render, and showErrorView toggles the error state
         * instead of the list.
         */
        void showListData(List<ShareWayModel> shareWayList);

        void showErrorView(boolean isShow);
    }

    /**
     * Typed through IPresenter on this contract's View, so a presenter implementing it can only be
     * attached to a View of this interface.
     */
    interface Presenter extends IPresenter<WeChatPromotionContract.View> {
        void operation(String oldHouseMould, String newHouseMould);

        void shareCount(int recordId, int defaultPosition);

        void onClickMoreMould(ShareTemplateModel shareTemplateModel);

        void onActivityResult(HouseInfoModel houseInfoModel, int requestCode);

        /**
         * shareMedia uses the UMeng SHARE_MEDIA enum to name the share target, and it is paired
         * with two integer codes for the share type and the share way.
         */
        void addCountOption(SHARE_MEDIA shareMedia, int shareType, int shareWayType);

        void onClickItem(ShareWayModel shareWayModel);
    }
}
