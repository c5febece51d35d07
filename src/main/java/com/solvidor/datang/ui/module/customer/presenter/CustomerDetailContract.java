/*
 * Defines the view and presenter contract for the customer detail screen. The View shows or hides
 * content, customer and core info, dialogs, tips and collect status, and navigates to house lists,
 * tracks, seek-house, web and recorder screens. The Presenter receives the screen's actions:
 * take-look, track, recommend, favorite toggle, core-info viewing and editing, house selection,
 * and the core-info check reason.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.RecommendModel;

public interface CustomerDetailContract {
    interface View extends BaseView {

        void showCustomerInfo(CustomerInfoModel customerInfo);

        /**
         * Takes a boxed Boolean, so implementations may receive null.
         */
        void showGetCust(Boolean customerInfo);

        void showEmptyView();

        void showContentView();

        void navigateToHouseList(int position);

        void navigationToRecorderActivityFromCustomerDetail(CustomerInfoModel customerInfoModel);

        void navigateToCustomerTrack(CustomerInfoModel customerInfoModel);

        void navigateToCustomerLookTrack(CustomerInfoModel customerInfoModel);

        void showSelectTips(CustomerInfoModel customerInfoModel, String tips);

        void finishActivity();

        void showNoticeDialog(String tips);

        void upgradeO2ODialog();

        void showServiceHint(String tip);

        void navigateToSeekHouse(CustomerInfoModel customerInfoModel);

        void setTitleName(String title);

        void showCustomerCoreInfo(CustomerCoreInfoDetailModel customerCoreInfoDetailModel, CustomerInfoModel customerInfoModel);

        /**
         * The parameter order is the reverse of showCustomerCoreInfo, with the customer model
         * first.
         */
        void showCustomerCoreInfoEditDialog(CustomerInfoModel customerInfoModel, CustomerCoreInfoDetailModel customerCoreInfoDetailModel);

        void showCollectStatus(boolean iscollect, boolean colletDate);

        void navigateToWeiChatCode(RecommendModel recommendModel);

        void navigateToWeb(String url);

        void propertyHouse();

        void showSubmitResult(HouseCustTrackModel requets);

        void showCheckCoreInfoReasonDialog();
    }

    interface Presenter extends IPresenter<CustomerDetailContract.View> {

        void onClickTakeLook();

        void onClickTrack();

        void onClickRecommend();

        void changedCustomerFavoriteStatus();

        void onClickSeekHouse();

        void onClickShowCoreInfo();

        void onEditCustomerCoreInfo();

        void selectedHouse(Intent data);

        /**
         * Carries the user's confirm flag together with the reason text for the core-info check.
         */
        void onSubmitCoreInfoCheckReason(boolean isOk, String reason);
    }
}
