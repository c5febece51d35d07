/*
 * Defines the contract between the house publishing list screen and its presenter. The presenter
 * reacts to filter choices (area, price, type, region, more), sorting, paging and item clicks, and
 * calls back the view to refresh, show the list, empty, error or content states, open selection
 * windows and navigate. Selection windows receive the repositories and utilities they need from
 * the presenter rather than owning them. This contract is separate from
 * HouseFafunListActivityContract, which the activity presenter implements.
 */
package com.solvidor.datang.ui.module.fafun.presenter;

import android.content.Intent;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.HouseFafunListBody;
import com.solvidor.datang.model.entity.HouseFafunModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.fafun.model.WebsiteModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

public interface HouseFafunListContract {

    interface View extends BaseView {

        void autoRefreshData();

        void stopRefreshOrLoadMore();

        /**
         * The flag tells the view whether the empty state comes from being offline.
         */
        void showEmptyView(boolean offline);

        /**
         * The list is shown together with its release type so the view can render it for that
         * type.
         */
        void showHouseList(List<HouseFafunModel> houseInfoModels, int releaseType);

        /**
         * 展示面积选择框
         */
        void showSelectAreaWindow(CommonRepository commonRepository);

        /**
         * 展示价格选择框
         */
        void showSelectPriceWindow(CommonRepository commonRepository, int priceUnit);

        /**
         * 展示区县选择框
         */
        void showSelectRegionWindow(CommonRepository commonRepository);

        /**
         * 展示更多弹窗
         */
        void showSelectMoreDialog(int selectedPosition, HouseFafunListBody requestBody,
                                  HouseRepository houseRepository, CommonRepository commonRepository,
                                  MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils,
                                  NormalOrgUtils normalOrg);

        /**
         * 设置选择项文本
         */
        void setChooseText(String text);

        void setSearchText(String text);

        void showErrorView(boolean offline);

        void showContentView();

        /**
         * Opens the release list for the given release type and case type.
         */
        void navigateToReleaseList(int releaseType, int caseType);

        /**
         * Opens the detail for the item at the position, along with its case type and website
         * list.
         */
        void navigateToHouseFafunDetail(int position, int caseType, ArrayList<WebsiteModel> websiteIds);


    }

    /**
     * Bound to the View above through IPresenter, so the presenter calls back only through View.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 刷新房源列表
         */
        void refreshHouseList();

        /**
         * 加载更多房源
         */
        void loadMoreHouseList();

        /**
         * 选择面积
         */
        void onSelectedArea(String area, String value);

        /**
         * 设置排序方式
         */
        void setOrderByArea(String orderBy);

        /**
         * 选择价格
         */
        void onSelectedPrice(String priceBegin, String priceEnd);

        /**
         * 设置排序方式
         */
        void setOrderByPrice(String orderBy);

        /**
         * 选择类型
         */
        void onSelectedType(HouseFafunListBody.ReleaseType type);

        /**
         * 选择区域区县
         */
        void onSelectedRegAndSec(String regionId, String sectionId);

        /**
         * 选择过滤标签
         */
        void onClickSelectedFilterType();

        /**
         * Receives the result intent of a screen this presenter started.
         */
        void onActivityResult(Intent data);

        /**
         * 展示面积选择框
         */
        void showSelectAreaWindow();

        /**
         * 展示区县选择框
         */
        void showSelectRegionWindow();

        /**
         * 展示价格选择框
         */
        void showSelectPriceWindow();

        /**
         * 展示筛选弹框更多窗口
         */
        void showSelectMoreDialog();

        /**
         * Replaces the presenter's request filters with the body edited in the more dialog.
         */
        void modifyRequestModel(HouseFafunListBody requestBody);

        /**
         * 点击发布房源
         */
        void onClickReleaseHouse(HouseInfoModel item);

        /**
         * 点击房源条目
         */
        void onClickHouseItem(HouseFafunModel haofanSale);

        /**
         * Sets the case type, for example sale or rent, that later requests and navigation use.
         */
        void setCaseType(int caseType);
    }
}
