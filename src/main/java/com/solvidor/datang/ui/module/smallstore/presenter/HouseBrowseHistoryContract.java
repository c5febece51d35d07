/*
 * Pairs the view and presenter for a house browse-history list: the presenter refreshes, pages and
 * opens chat, while the view toggles empty or content states and shows results.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.LookHouseListModel;

/**
 * 房源浏览记录contract
 */

public interface HouseBrowseHistoryContract {
    interface View extends BaseView {

        void showEmptyView();

        void showContentView();

        void stopRefreshOrLoadMore();

        void showBrowseHistoryList(LookHouseListModel lookHouseListModel);

        /**
         * Opens a chat with the given IM account id.
         */
        void navigateToChat(String imId);
    }

    interface Presenter extends IPresenter<View> {

        void refreshHouseList();

        void loadMoreHouseList();

        /**
         * Asks to open a chat with the contact from the last loaded result.
         */
        void OnClickShowChat();
    }
}
