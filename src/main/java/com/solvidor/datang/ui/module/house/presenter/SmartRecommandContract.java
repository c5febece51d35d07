/*
 * Declares the view and presenter pair for a screen of matches between houses and customers. The
 * presenter loads the list and reacts to clicks on houses, cooperation requests, house messages
 * and chat. The view renders content, lists, empty and error states, refresh state and a payment
 * dialog, and navigates to detail, chat and seek-house screens.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.MatchListModel;
import com.solvidor.datang.model.entity.MatchModel;

import java.util.List;

public interface SmartRecommandContract {

    interface View extends BaseView{


        /**
         * This method takes its ids and case type as strings, while the other navigation methods
         * take int ids.
         */
        void navagetToMatchDetail(String customerId, String houseId, String caseType, String matchId);
        void navigateToHouseDetail(int houseId, int caseType);

        void navigateToCustomerSeekHouse(CustomerInfoModel customerInfoModel);

        void navigateToCooperateHouseDetail(int houseId, int caseType);

        void navigateChatActivity(String phone);

        void navagetToCustomerDetail(int caseType, int customerId);

        void showErrorView(Throwable throwable);

        void showNetWorkError(Throwable throwable);

        void showContent(int caseType, MatchModel matchModel, ArchiveModel archiveModel);

        void showEmpty();

        void notifyList(MatchListModel matchListModel);

        void autoRefreshData();

        void setListData(int page, List<HouseInfoModel> houseInfoModelList);

        void stopRefreshOrLoadMore();

        void payMoneyDialog(String message, MatchListModel matchListModel);
    }

    /**
     * Binding IPresenter to this View ties every implementation to this contract's view type.
     */
    interface Presenter extends IPresenter<View>{
        void getList();

        void sendCooperetion(MatchListModel matchListModel);

        void onClickMoreHouse();

        void onClickHouseListItem(HouseInfoModel houseInfoModel);

        void sendHouseMessage(MatchListModel matchListModel);

        void clickApplyCooperate(MatchListModel matchListModel);

        void onChatClick(MatchListModel matchListModel);
    }
}
