/*
 * Declares the View and Presenter interfaces of the customer list screen. The view shows the list,
 * refresh and empty or error states, dialogs and navigation targets. The presenter drives paging,
 * item clicks, activity results, filter and ordering changes and the two dialogs. Each Presenter
 * is bound to one View through IPresenter.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.content.Intent;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.CustomerRequestBody;
import com.solvidor.datang.model.entity.BuyorRendCustExtendModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.ui.module.house.widget.HouseNewListMineDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 功能：客源列表合同
 */
public interface CustomerListContract {

    /**
     * The View implements what the presenter calls back on the screen: list display, state
     * layouts, dialogs and navigation.
     */
    interface View extends BaseView {

        /**
         * autoRefresh tells the view how to treat the new list, and recordMap carries extra
         * records keyed by an integer id.
         */
        void showCustomerList(boolean autoRefresh, List<CustomerInfoModel> dataList, HashMap<Integer, BuyorRendCustExtendModel> recordMap);

        void adapterNotifyDataSetChanged();

        void stopRefreshOrLoadMore();

        void navigateToCustomerDetail(int customerId, int houseType);

        /***
         * 显示错误布局界面
         * @param isError
         */
        void showErrorView(boolean isError);

        /**
         * Lets the presenter ask the view to start a refresh itself instead of loading the data
         * directly.
         */
        void autoRefreshData();

        void finishSelectCustForLook(CustomerInfoModel dataCondition);

        void hintCooperTakeLookDialog(CustomerInfoModel customerInfoModel);

        /**
         * @param currentDataCondition
         * @param trackType
         */
        void navigateToLookTrack(CustomerInfoModel currentDataCondition, TrackTypeEnum trackType);

        /**
         * 直接跟进
         *
         * @param dataCondition
         * @param type
         */
        void navigateWithTrack(CustomerInfoModel dataCondition, TrackTypeEnum type);

        void initDialog(boolean isSelectMore, boolean isSelectLook);

        /**
         * The view receives the request body, repositories and helpers so the dialog can build its
         * options itself.
         */
        void showSelectMoreDialog(int houseTypeEnumType, CustomerRequestBody customerRequestBody, HouseRepository houseRepository, CommonRepository commonRepository, MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils, boolean canSelectLook, NormalOrgUtils normalOrgUtils);

        void showEmptyView(boolean isEmpty);

        void getMinData();

        void showContentView();

        void navigateToTrack(CustomerInfoModel customerInfoModel, int mHouseSellTrack);

        void ifShowDataTranseBtn(boolean isShow);

        void showImageBtnSrc(int mipmap);

        void cooperateId(int buyorRentId);

        void hideSwitchBtn();

        /**
         * The two flags decide whether the target list allows checking more houses and more
         * customers.
         */
        void navigateToHouseList(CustomerInfoModel houseCondition, int todo, int pageType, boolean checkMoreHouse, boolean checkMoreCustomer);

        void showHintDialog();

        void showMineOptionalDialog();

        void removeItem(CustomerInfoModel customerInfoModel);

    }

    /**
     * The Presenter is what the view calls in response to user actions and screen events.
     */
    interface Presenter extends IPresenter<View> {

        void loadMoreHouseList();

        void onClickCustomerItem(CustomerInfoModel customerInfoModel);

        /**
         * Receives the result intent from a screen started by the view.
         */
        void onActivityResult(Intent data);

        void setCaseType(int caseType);

        /**
         * Replaces the request conditions that the next refresh or load-more uses.
         */
        void modifyRequestModel(CustomerRequestBody customerRequestBody);

        void refreshHouseList();

        void setIsCollect(boolean isCollect);

        /**
         * fun comes from the view's own dialog and tells which option triggered the selection.
         */
        void setIsMySelfHouse(boolean select, HouseNewListMineDialog.Fun fun);

        void setOrderBy(String orderBy);

        /**
         * Returns the value last given to setOrderBy.
         */
        String getOrderBy();

        void showMineOptionalDialog();

        void showSelectMoreDialog();
    }
}
