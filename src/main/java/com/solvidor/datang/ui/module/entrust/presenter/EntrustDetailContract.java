/*
 * Pairs a View of callbacks that the presenter invokes with a Presenter of entry points that the
 * view calls. Presenter extends IPresenter<View>, which ties any implementation to this View type.
 * No behavior is defined here, so how one call leads to another is up to the implementations.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.text.SpannableString;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.EntrustDetailModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.PhoneInfosModel;
import com.solvidor.datang.model.entity.PushLogDialogModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.event.IMEntrusEvent;

import java.util.ArrayList;
import java.util.List;

public interface EntrustDetailContract {
    interface View extends BaseView {
        /**
         * The case type and push log id are taken as strings here.
         */
        void navigateToCallPhone(String caseType, String pushLogId, String phone);

        /**
         * Overloaded with a SpannableString form for styled text; this plain String form carries
         * no spans.
         */
        void setImText(String string);

        void setImText(SpannableString spannableString);

        void loadFragment(Fragment fragment);

        void showEntrustInfo(EntrustInfoModel entrustInfoModel);

        void setEndNode(int nodeId);

        void showErrorView(boolean hidden);

        void showIpCallPriceDialog(String ipPriceRemark);

        void noRecommand(int evaluateReportSum);

        void navigateToAvchat(String caseType);

        void showGoodRoomBean(List<RechargeBeanModel> chargemodels);

        void showGuidanceRecharge(double needMoney, String caseType);

        void showBuyHfbDialog(String content);

        void showHintDialog(String message, String leftMsg, String rightMgs);

        void houseIntoTheSystem(EntrustDetailModel entrustDetailModel);

        /**
         * Two overloads: one takes the failure behind the empty state, the other a message string.
         */
        void showEmptyView(Throwable throwable);

        void showEmptyView(String message);

        void finishPage();

        void showCancelWindow(List<String> reasons);

        void showSystemErrorLayout();

        void setComplaintNode(int nodePushLogId);

        void setTextArray(boolean showDeal);

        void showCallPhoneDialog(ArrayList<IconMenuModel> datas);

        //设置状态栏类型
        void setStatusBarType(String statusBarType);

        void showIpPositionDialog(String city, String phone);

        void showCancelPushLogDialog(PushLogDialogModel pushLogDialogModel, String reasonsTag, String reasonsContent);

        /**
         * The unread count is a boxed Integer, so null is a legal argument that implementations
         * have to handle.
         */
        void setImRedNum(boolean is400CallSeted, Integer sessionUnReadCount);

        void navigateToIpCall(String pushLogId);

        void navigateToSession(String pushLogId);

        void showEntrustFinishDialog(String tel);

        void showTwoButtonDialog(String title, String msg, String btnLeftStr, String btnRightStr);

        void showOrHideCancelBtn(boolean cancelBtn);

        void toRecommand(EntrustDetailModel entrustDetailModel);

        void closeActivity();

        void showIntoTheSystemDialog(String title, String msg, String btnBlueStr);

        /**
         * drawableRes must be a drawable resource id; the annotation lets Android lint flag any
         * other int.
         */
        void showEntrustType(@DrawableRes int drawableRes, String text);

        void showRedBagDialog(String smsTel,String strSubject);
    }

    /**
     * Several call entry points take the selected PhoneInfosModel, one method per call option.
     * onClickIpCallChoose also carries whether the call is free.
     */
    interface Presenter extends IPresenter<View> {
        void queryBuyHfb();

        void onNewIntent(Intent intent);

        void onClickSendMessAge();

        void onClickVoicePhone();

        void onClickCallChoose(PhoneInfosModel selectedPhoneItem);

        void onClickIpCallChoose(PhoneInfosModel phoneInfo, boolean isFreeCall);

        /**
         * Takes no arguments, unlike the View method of the same name, which receives the list of
         * reasons.
         */
        void showCancelWindow();

        void pushRefresh(IMEntrusEvent imEntrusEvent);

        void refreshEntrustInfo();

        /**
         * Both the push log id and the reason are passed as strings.
         */
        void cancelOrder(String showPushLogId, String cancelReason);

        void onSelectedItem(IconMenuModel iconMenu);

        void startIpCall();

        void dealIm(boolean isNewMessage);

        void onClickHideCallChoose(PhoneInfosModel selectedPhoneItem);

        void houseIntoTheSystem();

        void closeFinishDialog();

        void onClick400CallChoose(PhoneInfosModel selectedPhoneItem);

        void toRecommand();
    }

}
