/*
 * Declares the contract between the house-key list screen and its presenter. The View side takes
 * list data, filter labels, dialogs and navigation requests. The Presenter side takes user actions
 * such as choosing a building, a status or a user, and acting on a single key item. Several View
 * methods receive repositories or utility objects from the presenter, so the view can run its own
 * calls with the same instances the presenter holds.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.PropertyHouseKeyModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;
import java.util.Set;

public interface PropertyHouseKeyListContract {

    /**
     * Every method here returns void, so the view reports nothing back. Results of user choices
     * travel back through the Presenter methods below.
     */
    interface View extends BaseView {

        /**
         * Receives the page data, a title and a separate set of models; the set type means each
         * model appears at most once.
         */
        void flashBorrowKeyList(List<PropertyHouseKeyModel> data, String title, Set<PropertyHouseKeyModel> mData);

        void onBorrowKeyListLoadMore(List<PropertyHouseKeyModel> data);

        void finishLoadMoreOrRefresh();

        void navigateToPropertyList(PropertyHouseKeyModel houseKeyModel);

        /**
         * The presenter passes its HouseRepository to the view, and the building chosen there
         * comes back through Presenter.onSelectBuild.
         */
        void showBuildWindow(String areaId, HouseRepository houseRepository);

        void showUserSelectWindow(List<FilterCommonBean> result);

        void setScopeText(String content, boolean show);

        void setScopeVisible(boolean visible);

        void hideRegistFilter();

        void setRegist(String name);

        void setTimeIconRes(int resDown, int resUp);

        void showStatusSelectWindow(List<FilterCommonBean> statusList);

        void setStatusText(FilterCommonBean item);

        void removeHouseKey(PropertyHouseKeyModel item);

        /**
         * Hands over both repositories, the item, its list position and the company parameters, so
         * the dialog can act on the item without calling the presenter.
         */
        void showGoldDialog(CommonRepository findRepository, HouseRepository houseRepository, PropertyHouseKeyModel item, int position, CompanyParameterUtils companyParameterUtils);

        void notifyData();

        void showTrackDialog(HouseCustTrackModel model, String title);

        void showSureDialog(String message, PropertyHouseKeyModel item);

        void showInputDialog(PropertyHouseKeyModel item);

        void updateItem(PropertyHouseKeyModel item);

        /**
         * Passes a Set, so each model reaches the next screen only once.
         */
        void navigateToPropertyBorrowerRegistActivity(Set<PropertyHouseKeyModel> data);

        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel);

        void hideOrShowEmptyLayout(String title);

        void autoRefresh();
    }


    /**
     * Extends IPresenter with View, which ties each presenter to this view type.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * Takes the ids and display names of both the area and the building, so the presenter can
         * filter by id and show the names without looking them up again.
         */
        void onSelectBuild(String areaId, String areaName, String buildingId, String buildingName);

        void resetFilter();

        void onStatusClick();

        void onStatusChoose(FilterCommonBean item);

        void backKey(PropertyHouseKeyModel item);

        void onSeePhoneClick(PropertyHouseKeyModel item);

        void onDetainDepositeClick(PropertyHouseKeyModel item);

        /**
         * Carries the reason text together with the item, unlike onReturnHoseKeyClick, which takes
         * only the item.
         */
        void onReturnKeyClick(String refuseReason, PropertyHouseKeyModel item);

        void onReturnHoseKeyClick(PropertyHouseKeyModel item);

        void onRegistrantClick();

        void onSelectUser(FilterCommonBean commonBean);

        void onBuildClick();

        void onNextClick();
    }
}
