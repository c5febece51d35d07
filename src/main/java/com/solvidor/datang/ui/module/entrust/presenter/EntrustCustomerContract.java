/*
 * Declares the contract between an entrust customer order list screen and its presenter. The View
 * side covers list display, the error, content and empty states, refresh controls and dialogs. The
 * Presenter side, bound to that View through IPresenter, covers refresh, paging, deletion and
 * payment information actions.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.GatheringInfoBody;
import com.solvidor.datang.model.entity.BrokerMoneyModel;
import com.solvidor.datang.model.entity.EntrustCustomerInfoModel;
import com.solvidor.datang.model.entity.OrderItemModel;

import java.util.List;

public interface EntrustCustomerContract {

    interface View extends BaseView {
        /**
         * 刷新订单列表
         */
        void refreshOrderData();

        /**
         * 显示列表数据
         *
         * @param data 数据
         */
        void showData(List<OrderItemModel> data);

        /**
         * State switches for the list area: error, loaded content, or no data.
         */
        void showErrorView();

        void showContentView();

        void showEmptyView();

        /**
         * 显示网络错误
         * @param throwable 异常对象
         */
        void showNetWorkError(Throwable throwable);

        /**
         * 设置下拉刷新状态
         *
         * @param isEnable 状态
         */
        void setLayoutRefresh(boolean isEnable);

        /**
         * 停止刷新或加载更多
         */
        void stopRefreshOrLoadMore();

        void deleteOrderItem(OrderItemModel model);

        /**
         * Takes both the broker money entry and the entrust customer info, so a caller must hold
         * both before opening the dialog.
         */
        void showGatheringInfoDialog(BrokerMoneyModel.BrokerMoneyInfoModel mPayModel, EntrustCustomerInfoModel mEntrustInfo);

        /**
         * Takes customer id, case type and recommend push id as ints, then name, phone number and
         * show id as strings, in that order.
         */
        void startActivityForResult(int customerId, int caseType, int recommendPushId, String name, String phoneNo, String showId);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * 推荐客户
         */
        void onRecommend(OrderItemModel orderItemModel);

        /**
         * 刷新数据
         */
        void refreshData();

        /**
         * 加载更多数据
         */
        void loadMoreData();

        /**
         * 删除订单
         */
        void deleteOrder(OrderItemModel orderItemModel);


        /**
         * 获取收款信息
         */
        void getGatheringInfo(OrderItemModel model);

        void onInvitationEvaluate(String inviteCode);

        /**
         * Takes the filled gathering body together with the entrust customer info it belongs to.
         */
        void uploadingGatherintInfo(GatheringInfoBody bankCardInfo, EntrustCustomerInfoModel entrustCustomerInfo);
    }


}
