/*
 * Declares the paired View and Presenter interfaces for a one-to-one message screen. Presenter
 * extends IPresenter<View>, so an implementation works against this View type. Almost every View
 * method is a void callback that shows a dialog, sets header text or navigates. The Presenter
 * methods are user actions and queries whose results must reach the screen through those
 * callbacks. NIM SDK types, IMMessage and NimUserInfo, appear only in View signatures.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.GatheringInfoBody;
import com.solvidor.datang.model.entity.BrokerMoneyModel;
import com.solvidor.datang.model.entity.CouponImInfoModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.EntrustCustomerInfoModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.OrderUserModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.VisitCustDetailModel;
import com.solvidor.datang.model.event.CallEvent;
import com.solvidor.datang.model.event.EntrustEvent;
import com.solvidor.datang.model.event.PropertyRegistStatusEvent;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public interface P2PMessageContract {

    /**
     * changeState is the only View method that returns a value; every other method here returns
     * void.
     */
    interface View extends BaseView {

        void needHindHead(boolean neeHide);

        /**
         * Returns a boolean to the caller, so it is the one View call whose result the presenter
         * can act on directly.
         */
        boolean changeState(String btName, boolean isSelcet);

        void showCallPhoneDialog(String number);

        /**
         * Carries the number with the permission result, so the view can act on the same number
         * that was checked.
         */
        void hasPermmsion(boolean hasPermission, String number);

        void navigationToSmallStoreCustomerDetailActivity(String CustId);

        /**
         * The second parameter is a boxed Integer, so an implementation must handle null if a
         * caller passes it.
         */
        void showPhone(boolean show, Integer integer);

        void showOrderBnForStore(boolean isShow);

        void setTitleNmae(String name);

        void setUserOrderInfo(String info);

        void showRedBagDialog(String money, String info);

        void showHintPop(String name);

        void showTag(String name);

        void showUser(boolean isShow, String name, boolean isHf, boolean isHp);

        void showSubTitle(String name);

        void showHeader(String title, String subTitle);

        /**
         * Takes the concrete ArrayList type, so callers holding some other List implementation
         * must copy it first.
         */
        void setUserListModel(ArrayList<UsersListModel> userList);

        void showGoodRoomBean(List<RechargeBeanModel> beans);

        void showSetting(boolean isShow);

        void showIpCallPriceDialog(String amount);

        void showIpPositionDialog(String address, String phone);

        void navigateToIpCall(String phone);

        void starAvChat(String accid);

        /**
         * 微聊消息(对象)
         */
        void onMsgSend(IMMessage im);

        void showSelectPhone(ArrayList<IconMenuModel> list);

        /**
         * The house id is a primitive int, while the customer and core info are objects that may
         * be null.
         */
        void goToShiftCustomer(int houseId, CustomerInfoModel customerInfo, CustomerCoreInfoDetailModel coreInfo);

        void refreshAction(boolean isRefresh);

        void showNoVipCallDialog();

        void startNormalCall(String accid);

        void navigateToUserOrder(int vrroomGood);

        void showUserInfoLayout(boolean isSimple);

        void showUserInfo(boolean isClick, boolean isVisibility);

        /**
         * The visit-detail variant; showUserInfoStoreByOrder below takes an order model and a ddid
         * string instead.
         */
        void showUserInfoStore(boolean isEnable, VisitCustDetailModel visitCustDetailModel, NimUserInfo parcelable, String targetExt);

        void showUserInfoStoreByOrder(boolean isEnable, OrderUserModel userModel, NimUserInfo parcelable, String targetExt, String ddid);

        /**
         * Overloaded with the one-argument version below; Java picks the overload at compile time
         * by argument count and types.
         */
        void navigateToCustomerExclusiveEntrust(int storeHouseId, int entrustId, EntrustInfoModel entrustInfoModel);

        /**
         * Takes only a customer id, with no entrust model to pass along, unlike the three-argument
         * overload.
         */
        void navigateToCustomerExclusiveEntrust(int customerId);

        void creatNewListPanel();

        void addChatFragment(boolean isCustomer, String aacid);

        void addPropertyTag(String tagName, boolean titleCusBtVisibility);

        void showImNotificationCheckDialog();

        void showGuidanceRecharge(double money, String info);

        void navigateToAccountRecharge(int videoRoomPqGooding);

        void showBuyHfbDialog(String buyInfo);

        void showPayDialog(String buyInfo);

        void showUserInfoDiscount(boolean isShow, CouponImInfoModel couponInfo, NimUserInfo model);

        void navigationIntentForDiscount(String cachePath);

        void navigateToFootprint(String accid);

        void navigateToHouseRegistrationForProrperty(int houseId, int custId, HouseDetailModel detailHouseInfo);

        void navigateToVIP();

        void showMoneyDialg(BrokerMoneyModel response, EntrustCustomerInfoModel entrustCustInfo);

        void showTipsDialog(String returnMoneyTips);
    }

    /**
     * Entry points the screen calls; hasOrder and getOrderModel are the only two that return
     * values, and every other method returns void.
     */
    interface Presenter extends IPresenter<View> {

        void onTopClick();

        void onBottomClick();

        void callChoose();

        /**
         * 400 打电话
         */
        void call400Choose();

        /**
         * 设置是否屏蔽
         */
        void shielded();

        void onSelectedItem(IconMenuModel item);

        /**
         * Returns synchronously, so any order state it reports must already be held by the
         * presenter when it is called.
         */
        boolean hasOrder();

        OrderUserModel getOrderModel();

        void getOrderInfos(String ddid);

        void loadPageActionForDiscount();

        void getImRegisterStatus(PropertyRegistStatusEvent event);

        void queryDDinfoForDiscount();

        /**
         * The isStore flag is the only input, so the choice of call path depends on it and on
         * state the presenter already holds.
         */
        void ipCallChoose(boolean isStore);

        void uploadingGatherintInfo(GatheringInfoBody body);

        void startIpCall();

        void queryDDinfo();

        void navigateToActivity();

        /**
         * 查询用户是否有代办任务
         * @param isFromOnCreate
         */
        void queryEntrust(boolean isFromOnCreate);

        /**
         * 下达代办
         * @param event
         */
        void entrust(EntrustEvent event);

        /**
         * Returns void, so the outcome of the permission check reaches the screen through a View
         * callback, not through a return value.
         */
        void hasGreetPermission(CallEvent event);

        /**
         * 点击足迹
         */
        void onClickFootprint();

        /**
         * 点击订单按钮
         */
        void onClickUserOrder();

        /**
         * 点击电话
         */
        void onClickPhone();

        //房币
        void queryBuyHfb();

        /**
         * Takes no arguments, so whatever it queries comes from state or dependencies the
         * presenter already holds.
         */
        void queryYouYouUser();
    }
}
