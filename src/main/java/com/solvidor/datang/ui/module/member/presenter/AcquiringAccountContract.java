/*
 * Declares the view and presenter pair for an account screen. The screen has account panels, a
 * paged consumption detail list, WeChat binding checks, a deposit refund and a bean coefficient
 * list. Only signatures are fixed here, and Presenter extends IPresenter<View>, which ties any
 * implementation to this View.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AcquiringAccountItemModel;
import com.solvidor.datang.model.entity.AcquiringAccountModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;

import java.util.List;

public interface AcquiringAccountContract {

    /**
     * showPersonalAccount carries two separate flags with one AcquiringAccountModel, so the
     * company and personal sections are set in a single call. showNetError, showContent and
     * showEmptyView switch the visible state.
     */
    interface View extends BaseView {

        /**
         * 显示公司账户
         *
         * @param isShowCompany
         */
        void showPersonalAccount(boolean isShowCompany, AcquiringAccountModel model, boolean isShowPersonal);

        /**
         * 显示消费明细列表
         *
         * @param list
         */
        void showConsumptionDetailList(List<AcquiringAccountItemModel> list);

        /**
         * 显示网络异常界面
         */
        void showNetError();

        /**
         * 内容界面
         */
        void showContent();

        /**
         * 显示空界面
         */
        void showEmptyView();

        /**
         * 关闭下拉刷新/上拉加载更多
         */
        void stopRefreshOrLoadMore();

        void showWhetherAuthentication(int showType, UserInfoDataModel value);

        /**
         * 绑定微信成功
         *
         * @param model
         */
        void showBindWeChatSuccess(BindWeChatModel model);

        /**
         * 绑定成功回调
         *
         * @param accountType
         */
        void bindSuccess(int accountType);

        /**
         * 滴滴绑定成功
         *
         * @param model
         */
        void showDidiBindWeChatSuccess(BindWeChatModel model);

        /**
         * 好豆系数展示
         */
        void showGoodRoomBean(List<RechargeBeanModel> list);

    }

    /**
     * The requests here include list refresh and load-more, page type, binding queries and
     * depositRefund. depositRefund takes the amount as a double and the remark as free text, and
     * the contract places no limits on either.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 设置页面类型
         * @param pageType
         */
        void setPageType(String pageType);

        /**
         * 刷新消费明细列表
         */
        void refreshCustomerList();

        /**
         * 加载更多消费明细列表
         */
        void loadMoreCustomerList();

        void getWhetherAuthentication(int type);

        /**
         * 查询是否绑定微信
         */
        void whetherBindWeChat();

        /**
         * 查询滴滴是否绑定微信
         */
        void whetherDidiBindWeChat();

        /**
         * 绑定成功
         */
        void bindSuccess();

        /**
         * 退回押金
         */
        void depositRefund(int type, double depositAmount, String remark);

        void getGoodRoomBean();
    }


}
