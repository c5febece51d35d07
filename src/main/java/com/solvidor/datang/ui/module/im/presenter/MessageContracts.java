/*
 * Declares the chat screen's view and presenter as two nested interfaces, so each side can be
 * implemented against the other without knowing its concrete class. The View side holds display
 * and navigation calls: dialogs, animations, unread text and opening other screens for contracts,
 * payment, attendance, houses and member info. The Presenter side holds handlers for clicks,
 * intents, activity results, scrolling, paging and events. It also has getters for the message
 * list panel, the input panel and the AitManager that the screen works with.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;
import android.text.TextWatcher;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CanTakeLuckyMoneyResultModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.AttendanceEvent;
import com.solvidor.datang.model.event.LuckyMoneyEvent;
import com.solvidor.datang.model.event.RentAuthEvent;
import com.solvidor.datang.ui.module.im.session.AitManager;
import com.solvidor.datang.ui.module.im.session.InputPanel;
import com.solvidor.datang.ui.module.im.session.MessageListPanelEx;
import com.solvidor.datang.ui.module.rent.model.RenterScanCodeResponse;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

public interface MessageContracts {

    /**
     * Every method here returns void, so the view reports nothing back through these calls; any
     * outcome has to reach the presenter through a separate call.
     */
    interface View extends BaseView {
        void setUserListModel(ArrayList<UsersListModel> usersListModels);

        void navigateToAttendance(String groupId, String state, String since, boolean init);

        void startReallNameResult(boolean isFromlocal);

        void navigateToAttendanceCalendar(String startTime, String endTime, String teamId, long type);

        void setUnreadText(String text);

        void setIsOver();

        void excuteAnimation(int dropFrameCount, int countFrameCount);

        void closeAnimator();

        void addAiListener();

        void sendCustomMessage(IMMessage msg);

        /**
         * Same name and signature as Presenter.refreshAction, so one class implementing both
         * interfaces would satisfy both with a single method.
         */
        void refreshAction(boolean code);

        void registerClick();

        void startScanCodePay(String salerId);

        void dismissDialog();

        //显示租客红包
        void showLuckyMoneyDialog(CanTakeLuckyMoneyResultModel model, String title, String msg);

        /**
         * 去人脸识别认证
         *
         * @param userId     经纪人id
         * @param agentName  经纪人姓名
         * @param facePhoto  经纪人头像
         */
        void startRentIdentityVerification(String userId, String agentName, String facePhoto);

        /**
         * 生成0.01元合同
         *
         * @param houseId
         * @param houseType
         * @param contractType
         */
        void startCreateContract(String houseId, int houseType, String contractType);

        /**
         * 待审核的短租合同缴费
         *
         * @param orderId
         */
        void startRentHandleFinish(String orderId);

        /**
         * 短租担保合同确认签约 | 短租定金合同确认签约(单个房源)
         *
         * @param shortHouseId    短租房源id
         * @param houseType       房源类型
         * @param houseDetailInfo 房源信息
         */
        void startCreateContract(String shortHouseId, HouseDetailModel houseDetailInfo, int houseType);

        void navigateMemberInfoActivity(String userId);

        /**
         * 好租带看签约和审核
         *
         * @param type        签约还是审核
         * @param recordId    签约单据ID
         * @param housePeople 房源信息
         */
        void startScanCodeAuth(int type, String salerId, String recordId, RenterScanCodeResponse housePeople);

        /**
         * Takes the rent info id as a String, while the house detail calls below take Integer ids,
         * so callers convert as each method requires.
         */
        void navigateToStatiscs(String rentInfoId);

        void navigateToAccountRecharge(int rechargeType);

        void showNoVipCallDialog();

        void navigateToVIP();

        void navigateToLuckyMoneyDetailActivity(String id);

        /**
         * 跳转业主房源详情
         */
        void navigateToHouseDetail(Integer houseType, Integer houseId);

        /**
         * 跳转合作房源详情
         */
        void navigateToCooperationHouseDetail(Integer houseId, Integer houseType);
    }

    /**
     * Binding MessageContracts.View through IPresenter's type parameter fixes which view type an
     * implementation is attached to.
     */
    interface Presenter extends IPresenter<MessageContracts.View> {

        MessageListPanelEx getMessageListPanel();

        InputPanel getInputPanel();

        void imMessageClick(IMMessage message);

        String getTeamName(String account);

        /**
         * Takes the same Container and root view as parseIntent, while refreshListPanel below
         * needs only the Container.
         */
        void creatNewListPanel(Container container, android.view.View rootView);

        void navigateToActivity();

        void refreshListPanel(Container container);

        void parseIntent(Container container, android.view.View rootView);

        /**
         * Returns a yes or no for one message, separate from sendMessage, which also returns a
         * boolean for the send itself.
         */
        boolean isAllowSendMessage(IMMessage message);

        void updataFromHistory(Intent intent);

        /**
         * Takes the three values of an activity result (request code, result code, Intent); the
         * final modifiers on interface parameters do not bind implementing methods.
         */
        void setResult(final int requestCode, final int resultCode, final Intent data);

        AitManager getAitManager();

        void onItemFooterClick(IMMessage message);

        void avatarclicked(IMMessage imMessage);

        void disposeScroll();

        void loadMoreList();

        void queryCustomer(String teamId);

        void customerService(String teamId);

        void refreshList();

        void refreshAction(boolean code);

        void luckyMoney(LuckyMoneyEvent event);

        void disposeClick();

        boolean sendMessage(IMMessage message);

        /**
         * Takes the TextWatcher and team id together with getAitManager, so the AitManager is set
         * up with both before it is read.
         */
        void initAitManager(TextWatcher textWatcher, String teamId);

        void takeLuckyMoney(long instalmentId);

        void queryReallName();

        void attendance(AttendanceEvent event);

        void rentAuth(RentAuthEvent event);
    }
}
