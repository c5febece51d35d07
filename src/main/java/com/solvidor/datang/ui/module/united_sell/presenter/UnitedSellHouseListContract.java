/*
 * Defines the two sides of the united-sell house list screen. The View shows filter windows, list
 * states, card and phone dialogs and message notifications. The Presenter is driven by the View
 * through refresh, paging, filter selections and contact actions, receives the View through
 * IPresenter, and reports each result back through the View methods.
 */
package com.solvidor.datang.ui.module.united_sell.presenter;

import android.content.Intent;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface UnitedSellHouseListContract {

    interface View extends BaseView{

        void showSelectRegionWindow(CommonRepository commonRepository);

        /**
         * The presenter passes its case type as sourceType, so the price window can differ by case
         * type.
         */
        void showSelectPriceWindow(CommonRepository commonRepository,
                                   int sourceType);

        void showSelectAreaWindow(CommonRepository commonRepository);

        void showEmptyView();

        void showErrorView();

        void showContentView();

        /**
         * Called once a page request settles, whether it succeeded or failed, before the list or
         * status view is updated.
         */
        void stopRefreshOrLoadMore();

        void showHouseList(List<HouseInfoModel> houseInfoModels, ArchiveModel archiveModel);

        int getCaseType();

        void setSearchText(String searchText);

        void autoRefresh();

        void deleteItem(HouseInfoModel houseInfoModel);

        void showNoCartDialog();

        /**
         * existNum is the card amount string from the server; tips is the admin parameter text,
         * which is empty when that parameter is absent.
         */
        void showCardTipsDialog(String existNum, HouseInfoModel houseInfoModel, String tips);

        void dissmissCardTipsDialog();

        void dissmissRepeatDialog();

        /**
         * payFlag is the same value the user chose when calling deductCard.
         */
        void showHasHouseTipsDialog(boolean isElite, HouseInfoModel houseInfoModel, int payFlag);

        void showPhoneDialog(String phoneNum);

        void notifyAdapter(HouseInfoModel houseInfoModel);

        /**
         * 显示通知
         *
         * @param imMessage
         */
        void showMessageNotification(IMMessage imMessage);

        /**
         * 隐藏通知
         */
        void hideMessageNotification();

        void hideNotification();

    }

    interface Presenter extends IPresenter<UnitedSellHouseListContract.View>{

        void refreshHouseList();

        void loadMoreHouseList();

        void showSelectRegionWindow();

        void showSelectPriceWindow();

        void showSelectAreaWindow();

        void setBuildNameAndBuildId(String buildName, String buildId);

        /**
         * A null id leaves that filter unset in the request, which is how refreshRequestBody
         * clears it.
         */
        void onSelectedRegAndSec(Integer regId,Integer secId);

        void onSelectedPrice(Integer priceL,Integer priceH);

        void onSelectedArea(Integer areaL,Integer areaH);

        void onSelectedHouseType(String type);

        /**
         * Replaces the contacted and intoSystemed filters, clears the region, price, area and room
         * filters, and reloads from page 1.
         */
        void refreshRequestBody(String status, Integer intoSystemed);

        int getCaseType();

        void delUnionHouse(HouseInfoModel houseInfoModel);

        void onActivityResult(Intent data);

        void clickContractOwner(HouseInfoModel houseInfoModel);

        /**
         * ifFromRepeat chooses which dialog is dismissed after the result; coins is only sent when
         * payType is 1.
         */
        void deductCard(boolean ifFromRepeat, HouseInfoModel houseInfoModel, int payType,
                        String coins);
    }
}
