/*
 * Declares the two sides of the entrust list screen. The View is what the presenter drives to show
 * lists, dialogs, windows and navigation. The Presenter reacts to user actions such as refresh,
 * load more, taking an order and coupon clicks. IPresenter is parameterised with this View type.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BrokerSettingModel;
import com.solvidor.datang.model.entity.EntrustListItemModel;
import com.solvidor.datang.model.entity.OderInfoModel;

import java.util.List;

public interface EntrustListContract {

    interface View extends BaseView {


        void jumpToEntrustDetail(int queueId);

        void showContentView();

        void showEntrustList(List<EntrustListItemModel> entrustListItemModelList);

        void stopRefreshOrLoadMore();

        void showEmptyView(boolean workingSymbol);

        void removeItem();

        void removeItemBySuccess(int postion);

        void showOrderSettingDialog(BrokerSettingModel brokerSettingModel);

        void showMarketingDialog(String title, OderInfoModel oderInfoModel,int type);

        /**
         * Every piece of order-dialog content arrives as a parameter, so the presenter decides the
         * title, price and text and whether the tip and coupon parts appear.
         */
        void showOrderDialog(boolean isIndependentBroker,String title,OderInfoModel orderInfoModel,String orderPrice,String orderText,boolean isShowTip,boolean isShowCoupon,boolean inputCoupon);

        void jumpToWebActivity(String url);
        
        void jumpToGuide(String url);

        void navigateToSysSetting();

        void showIsWork(String price);

        void showFreeWindow();

        void showFreeChanceFinishWindow(ArchiveModel model);

        void showConsumptionTips(EntrustListItemModel entrustListItemModel);

        void showDeblockingDialog(OderInfoModel model);

        void showMarketingNoMemberDialog();

        void showUserRightDialog();

        void navigationIntent(String orderId);

        void showOrderInfoWindow(OderInfoModel model);

        void showGrabFailDialog();

        void showCouponOptionsMenu(boolean isShow);

        /**
         * Two overloads: one takes a price, the list item and a basic flag, the other only a
         * string.
         */
        void showOrderWindowForVipQueueId(int successOrderPrice, EntrustListItemModel entrustListItemModel,boolean isBasic);

        void showOrderWindowForVipQueueId(String successOrder);
    }


    interface Presenter extends IPresenter<EntrustListContract.View> {

        void refreshList();

        void loadMoreList();

        /**
         * Order taking has two entry points, one from a list item and one from an order id alone.
         */
        void onOrderReceiving(EntrustListItemModel entrustListItemModel);

        void onOrderReceiving(String orderId);

        void onMakeOrder(OderInfoModel orderInfoModel);

        void workingSetting();

        void checkDiscount();

        void onShowFreeWindow();

        void onClickOrder(OderInfoModel orderInfoModel);

        /**
         * Answers synchronously, unlike the other presenter methods, which return nothing.
         */
        boolean isRealVip();

        void checkUserGuide();

        void onClickCoupon();
    }

}
