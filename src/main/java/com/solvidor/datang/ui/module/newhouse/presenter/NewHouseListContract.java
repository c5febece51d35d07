/*
 * Defines what the new-house list screen and its presenter may ask of each other. Through
 * Presenter, the screen forwards user actions: filter choices (region and section, price, source,
 * usage), clearing filters, refresh and load-more, sharing, store authentication and customer
 * reporting. Through View, the presenter answers by showing the list with a total count, the empty
 * state, filter pop-ups, share platforms and renewal or authentication dialogs, and by moving to
 * the promotion, web, reporting or multi-image share screens.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.StoreAuthenticationBody;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.ui.module.newhouse.model.CityListModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListItemModel;

import java.util.ArrayList;
import java.util.List;

public interface NewHouseListContract {

    interface View extends BaseView {

        /**
         * 显示新房列表及总数
         */
        void showNewHouseList(List<NewHouseListItemModel> result, int count);

        /**
         * 空的界面
         */
        void hideOrShowEmptyLayout(String str);

        /**
         * Lets the presenter end the pull-to-refresh or load-more state whether or not a load
         * produced data.
         */
        void stopRefreshOrLoadMore();

        void showSelectRegionWindow(List<CityListModel> cityRegionModelList);

        void showSelectSourceWindow(List<FilterCommonBean> result);

        void showSelectTypeWindow(List<FilterCommonBean> result);

        /**
         * Takes a single model rather than a list, so the view can redraw one row without
         * reloading the whole list.
         */
        void updateItem(NewHouseListItemModel model);

        /**
         * The array is the set of platforms to offer, and onChooseSharePlatform on the presenter
         * receives the one the user picks.
         */
        void showHouseSharePlatform(SocialShareMediaEnum[] socialShareMediaEnums);

        /**
         * Carries everything the view needs for a link share: target platform, thumbnail, title,
         * description and URL.
         */
        void shareHouse(SocialShareMediaEnum target, String thumbnailUrl, String title, String desc,
                               String shareUrl);

        void shareMini(ShareMiniModel shareMiniModel);

        //自动刷新数据
        void autoRefreshData();

        void showTitleHeadView(boolean isShow);

        /**
         * All ids and flags are ints here, with isReported also passed as an int rather than a
         * boolean.
         */
        void navigateToPromotoWebActivity(int houseType, int houseId, int sourceId, String shareUrl, int isReported);

        /**
         * photoInfoList is an ArrayList rather than a List, so the view can hand it on as is.
         */
        void navigateToWebActivity(String httpUrl, int sourceType, int houseType, int houseId,
                                          ArrayList<PhotoInfoModel> photoInfoList, String title);

        void navigateToReportedCustActivity(ArrayList<NewBuildSearchModel> buildModelList);

        void navigateToMultiImageShare(NewBuildDetailModel body, WXShareTemplate wxShareTemplate);

        /**
         * 显示续费弹窗
         * @param message 状态提示
         * @param tips 描述
         */
        void showRenewDialog(String message, String tips);

        /**
         * 显示门店认证弹窗
         */
        void showStoreAuthenticationDialog(String title,String message);

        /**
         * 关闭门店认证弹窗
         */
        void dismissStoreDialog();

        /**
         * 展示 筛选弹出框
         */
        void setLinearSelectSourceShow();
    }

    /**
     * Extends IPresenter bound to this contract's View, so the view it talks to is the one
     * declared above.
     */
    interface Presenter extends IPresenter<View> {


        /**
         * 加载更多新盘
         */
        void loadMoreNewHouseList();

        /**
         * Region and section come in as strings, as one combined selection from the region pop-up
         * opened by onSelectedRegion.
         */
        void onSelectedRegAndSec(String region, String section);

        /**
         * Both price bounds arrive as strings, so any parsing or range check is left to the
         * presenter.
         */
        void onSelectedPrice(String minPrice, String maxPrice);

        /**
         * 提交门店认证
         */
        void submitStoreAuthenticationDialog(StoreAuthenticationBody body);

        /**
         * 设置下拉列表 房屋来源dialog内容
         */
        void setSourceType(String param);

        /**
         * 设置下拉列表 房屋用途dialog内容
         */
        void setHouseUsage(String param);

        /**
         * 清空筛选条件
         */
        void clearFilterParameter();

        /**
         * 刷新新房列表数据
         */
        void refreshNewHouseList();

        /**
         * 点击区域和板块 触发弹出框事件
         */
        void onSelectedRegion();

        /**
         * 点击售价弹出框
         */
        void showSelectPriceWindow();

        /**
         * 点击房屋来源
         */
        void onShowSelectSourceWindow();

        /**
         * 点击房屋属性
         */
        void onShowSelectTypeWindow();

        /**
         * 选择平台
         */
        void onChooseSharePlatform(SocialShareMediaEnum media);

        /**
         * 上报客户
         */
        void onReportedCustClick(NewHouseListItemModel model);

        /**
         * Receives the tapped row; the choice of platform returns later through
         * onChooseSharePlatform.
         */
        void onShareClick(NewHouseListItemModel model);

        /**
         * 判断是否可以分享
         */
        boolean isCanShare(int sharePermission);

        /**
         * 上报楼盘 设置楼盘列表界面数据
         */
        void onReportedScu(ArrayList<NewBuildSearchModel> selectBuildArray);
    }
}
