/*
 * Declares the view and presenter sides of a customer house-matching screen. The presenter side
 * receives user choices of match time, scope, region, match type and list items. The view side
 * offers filter pop-ups, label setters, match content and house lists, dialogs, navigation, and
 * four state switches (content, common, error, empty). Two view getters expose the current region
 * and attribute selections as strings.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.MatchListModel;
import com.solvidor.datang.model.entity.MatchModel;

import java.util.List;
import java.util.Map;

public interface CustomerSeekHouseContract {
    interface View extends BaseView {

        void showBaseCustomerAttribute(CustomerInfoModel customerInfoModel);

        void showSelectTimeWindow(List<FilterCommonBean> timeList);

        void showSelectScopeWindow(List<FilterCommonBean> scopeList);

        /**
         * Unlike the time and scope pop-ups, this one also takes an int type alongside the list.
         */
        void showSelectMatchTypeWindow(List<FilterCommonBean> scopeList, int type);

        void setTimeText(String matchTime);

        /**
         * Sets the scope label and, through the flag, whether it is visible, in one call.
         */
        void setScopeText(String matchScope, boolean isVisible);

        void setMatchTypeText(String text);

        void showLocalList(Map<Integer, String> map);

        void showMatchContent(int matchType, MatchModel matchModel,ArchiveModel archiveModel);

        void showMatchTitleView(int matchType);

        void payMoneyDialog(String type, MatchListModel matchListModel);

        void notifyList(MatchListModel matchListModel);

        void showContentView();

        void showCommonView();

        void showErrorView();

        void showEmptyView();

        void navigateToOrgActivity(CommonChooseOrgModel customerModel);

        void navigateChatActivity(String id);

        /**
         * All four identifiers are Strings here, while the other house-detail navigations take
         * ints.
         */
        void navagetToMatchDetail(String houseId,String houseType,String id,String isEsf);

        /**
         * Takes houseType before houseId, the reverse of navigateToHouseDetail, so the argument
         * order must be watched.
         */
        void navigateToCooperateHouseDetail(int houseType,int houseId);

        String getAttrMatchedItem();

        String getRegionMatchedItem();

        /**
         * The count is passed separately from the list, so the number shown need not equal
         * parcelHouseList's size.
         */
        void showHouseList(int newHouseCount, List<HouseInfoModel> parcelHouseList, ArchiveModel archiveModel);

        void upgradeO2ODialog();

        /**
         * Takes houseId before houseType, the reverse of navigateToCooperateHouseDetail.
         */
        void navigateToHouseDetail(int houseId, int houseType);
    }


    interface Presenter extends IPresenter<View> {
        /**
         * Receives a whole FilterCommonBean, while the time, region and attribute handlers receive
         * only a String id.
         */
        void onSelectedScope(FilterCommonBean mFilterCommonBean);

        /**
         * 匹配类型切换
         */
        void onMatchTypeChanged(String type);

        void onRegionItemCheckChanged(String id);

        void onMatchTimeChanged(String id);

        void onAttrMatchItemCheckChanged(String id);

        void onShowSelectTimeWindow();

        void onShowSelectMatchTypeWindow();

        void onShowSelectScopeWindow();

        void clickApplyCooperate(MatchListModel matchModel);

        void sendHouseMessage(MatchListModel matchModel);

        /**
         * The parameter is a full HouseInfoModel, not an id, despite its name.
         */
        void onClickHouseListItem(HouseInfoModel houseId);

        /**
         * Accepts an Intent, so the scope choice arrives as intent data rather than as a
         * FilterCommonBean.
         */
        void onIntentScope(Intent scopeIntent);

        void sendCooperetion(MatchListModel matchListModel);

        void onChatClick(HouseInfoModel matchListModel);
    }
}
