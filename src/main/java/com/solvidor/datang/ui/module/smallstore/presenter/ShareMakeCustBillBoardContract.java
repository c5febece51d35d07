/*
 * Pairs the view and presenter interfaces of the shared billboard list screen. The presenter pages
 * the list, moves builds in or out and starts new-house sharing. The view receives the list,
 * switches between content, empty and error states and carries out the share itself.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ShareMakeCustBillBoardModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListItemModel;

import java.util.ArrayList;

public interface ShareMakeCustBillBoardContract {
    interface View extends BaseView {

        void setDatas(ArrayList<ShareMakeCustBillBoardModel> logList);

        /**
         * Called after every successful page and on load errors, to end whichever refresh or
         * load-more indicator is active.
         */
        void stopRefreshOrLoadMore();

        void autoRefreshData();

        void showErrorView(boolean isLoadError);

        void showContentView();

        void showEmptyView();

        void shareMini(ShareMiniModel mShareMiniModel);

        /**
         * Takes the share target plus URL, title, content and image strings for a plain link
         * share; the presenter passes the share URL as the second argument.
         */
        void shareHouseForNomalHouse(SocialShareMediaEnum share_media, String shareMiniModel, String shareTitle, String shareContent, String shareImage);

    }

    interface Presenter extends IPresenter<View> {
        void refreshList();

        void loadMoreList();

        void moveWeiNewBuildOut(int type, String weiBuildId);

        void onShareClickForNewHouse(NewHouseListItemModel model);
    }
}
