/*
 * Declares the contract for a house search list screen, split between a view that renders and
 * navigates and a presenter that reacts to user input. User actions such as refresh, paging,
 * filter picks and item clicks go to the presenter. The presenter answers through view calls that
 * show lists or state pages, open filter windows, update filter labels or open a detail screen. No
 * state lives here; both sides only agree on method signatures.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.HouseSosoListBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.soso.activity.HouseSoSoDetailActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

/**
 * Groups the two roles as nested interfaces so a screen and its presenter implement matching
 * halves; through IPresenter, the Presenter is typed to this View.
 */
public interface HouseSoSoListContract {

    /**
     * The view owns all rendering and navigation. Besides showHouseList with items, a count and
     * the common archive, it switches between content, empty and error pages and stops the refresh
     * or load-more indicator. Filter windows and the more dialog get their repositories as
     * arguments rather than holding them. Detail navigation splits into a normal house route,
     * which carries a status-change callback and trade identifiers, and a united house route,
     * which needs a Context and an org id.
     */
    interface View extends BaseView {

        /**
         * 显示列表
         *
         * @param dataList 数据
         */
        void showHouseList(List<HouseInfoModel> dataList, int count, ArchiveModel commonArchive);

        /**
         * 显示更多按钮弹框
         */
        void showSelectMoreDialog(HouseSosoListBody houseSosoListBody, HouseRepository houseRepository, CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils);

        /**
         * 显示选择区域弹框
         */
        void showSelectRegionWindow(CommonRepository commonRepository);

        /**
         * 显示选择价格弹框
         */
        void showSelectPriceWindow(CommonRepository commonRepository, int cuyType);

        /**
         * 显示选择范围弹框
         */
        void showSelectAreaWindow(CommonRepository commonRepository);

        /**
         * 设置显示区域搜索文字
         */
        void setChooseText(String text);

        /**
         * 设置显示价格搜索文字
         */
        void setSearchText(String text);

        /**
         * 设置图标
         */
        void setLabelIcon(@DrawableRes Drawable dra);


        /**
         * 删除房源
         *
         * @param item
         */
        void deleteItem(HouseInfoModel item);


        /**
         * 默认状态
         */
        void showContentView();

        /**
         * 空数据
         */
        void showEmptyView();

        /**
         * 错误页面
         */
        void showErrorView(boolean isFirstOnly);

        /**
         * 停止下拉刷新或上拉加载
         */
        void stopRefreshOrLoadMore();

        /**
         * 跳转到房源详情
         * @param houseType
         * @param tradeType
         * @param houseId
         * @param changeStatusFun
         * @param busName
         * @param tradeId
         */
        void navigateToHouseSoSoDetail(int houseType, int tradeType, int houseId, HouseSoSoDetailActivity.ChangeStatusFun changeStatusFun, String busName, String tradeId);

        /**
         * 跳转到联盘房源详情
         * @param context
         * @param houseType
         * @param orgId
         * @param houseId
         */
        void navigateToUnitedHouseDetail(Context context, int houseType, String orgId, int houseId);


        /**
         * 自动刷新
         */
        void autoRefresh();
    }

    /**
     * Each method answers one user action forwarded by the view. The onSelected methods carry the
     * picked values: prices arrive as strings, and onSelectedRegAndSec takes the section id before
     * the region code. onActivityResult receives only the result Intent, with no request or result
     * code, so the caller has to decide which results to forward. onClickHouseItem takes the same
     * ChangeStatusFun type that navigateToHouseSoSoDetail accepts.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 刷新列表
         */
        void refreshHouseList();

        /**
         * 加载更多列表
         */
        void loadMoreHouseList();

        /**
         * 修改请求列表参数
         *
         * @param model
         */
        void modifyRequestModel(HouseSosoListBody model);


        /**
         * @description 打开更多弹框
         */
        void showSelectMoreDialog();

        /**
         * 点击过滤类型
         */

        void onClickSelectedFilterType();

        /**
         * 选择出租或出售
         *
         * @param type
         */
        void setCaseType(int type);

        /**
         * 显示选择区域窗口
         */
        void showSelectRegionWindow();

        /**
         * 显示选择价格窗口
         */
        void showSelectPriceWindow();

        /**
         * 显示选择范围窗口
         */
        void showSelectAreaWindow();

        /**
         * 处理更多dialog返回值
         */
        void onActivityResult(Intent data);

        /**
         * 选择类型
         *
         * @param chooseType
         */
        void onSelectedCuyType(int chooseType);

        /**
         * 选择价格范围
         */
        void onSelectedPrice(String minPrice, String maxPrice);

        /**
         * 根据区域选择id和名字选择房源
         */
        void onSelectedArea(String id, String name);

        /**
         * 根据区域板块选择
         */
        void onSelectedRegAndSec(String sectionId, String regionCode);

        /**
         * 删除联盘房源
         * @param houseInfoModel
         */
        void delUnionHouse(HouseInfoModel houseInfoModel);

        /**
         * 点击列表项
         */
        void onClickHouseItem(HouseInfoModel houseInfoModel, HouseSoSoDetailActivity.ChangeStatusFun changeStatusFun);
    }

}
