/*
 * Declares the presenter and view for a new-build customer detail screen. The presenter loads
 * customer detail, reacts to button clicks and status events, submits store authentication and
 * updates visit times. The view renders track data, status text or images, button lists and
 * intention tags. It also opens the follow-up screens and dialogs the presenter picks. Both sides
 * share NewBuildCustTrackListModel, which reaches the view through onCustDetailLoaded,
 * navigateReportedCustomerActivity and showDealInfo.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.PrepareCustomerBody;
import com.solvidor.datang.model.body.StoreAuthenticationBody;
import com.solvidor.datang.model.event.NewBuildCustEvent;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildButtonEnum;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustDetailBtnModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustTagModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustTrackListModel;

import java.util.List;

public interface NewBuildCustDetailContract {
    interface View extends BaseView{
        void onCustDetailLoaded(NewBuildCustTrackListModel trackListModel);

        /**
         * Overloaded with the String version below; this one takes styled text.
         */
        void setStatusStr(SpannableString ss);

        void setLinearBottomVisble(int visibility);

        void setStatusImageResource(int resource);

        void setStatusImageGone();

        void setStatusStr(String statusStr);

        void navigateUploadLookBookActivity(String custId, String buildId, int isManyYou,boolean isShowInputButton,String lookBookUrl);

        void navigateCreateNewBuildActivity(String custId);

        void setLookbookVisibility(int visibility);

        void navigateReportedCustomerActivity(NewBuildCustTrackListModel trackListModel);

        void navigateIntentionPurchaseHouseActivity(PrepareCustomerBody customerBody);

        void callPhone(String phone, String custId, boolean isCallPhone);

        void startP2P(String archiveId);

        void setConfirmPhoneVisibility(int visibility);

        void flushBtnData(List<NewBuildCustDetailBtnModel> data);

        void setIntentionText(List<NewBuildCustTagModel> custTagModelArrayList);

        /**
         * This method, dismissStoreDialog and showRenewDialog also appear under the same names in
         * NewBuildCustListContract. They pair with submitStoreAuthenticationDialog on the
         * presenter.
         */
        void showStoreAuthenticationDialog(String icon,String message);

        void dismissStoreDialog();

        void setIntentResult(String custId);

        void navigateQRCodeActivity(String code,String custId,boolean isHasRefrsh);
        void setCustStatus(int status);
        void showRenewDialog(String content,String tips);
        void navigateComfirmVisitCodeActivity(String custId);
        void setDrawable(Drawable drawable);

        void showDealInfo(NewBuildCustTrackListModel trackListModel, int type);
    }

    interface Presenter extends IPresenter<View>{
        void getCustDetail();

        void contactStr(NewBuildCustTrackListModel trackListModel);

        void getStatusBarData(NewBuildCustTrackListModel trackListModel);

        void showUploadSureBookActivity();

        void onCreateTrackClick();

        void onShowIntentionPurchaseHouseActivityClick();

        void onShowReportedCustomerActivityClick();

        void onStartP2PClick();

        void onConfirmPhoneClick();

        void onStatusChange(NewBuildCustEvent newBuildCustEvent);

        /**
         * Spelled onDestory; implementations must override exactly that name.
         */
        void onDestory();

        void submitStoreAuthenticationDialog(StoreAuthenticationBody model);

        void callPhone(boolean isCallPhone);

        void setPhotoUrl(String photoUrl);

        /**
         * Takes the visit details as separate values; the customer list contract declares the same
         * signature.
         */
        void updateCustVisitTime(int newBuildCustId, String backToVisitTime, String recommendId, String visitType);

        /**
         * Single entry point for button clicks, keyed by NewBuildButtonEnum; the button models
         * reach the view through flushBtnData.
         */
        void doButtonClick(NewBuildButtonEnum buttonStatus);

        void completeDescription(String custId);
    }
}
