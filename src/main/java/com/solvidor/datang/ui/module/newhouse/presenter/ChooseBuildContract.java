/*
 * Pairs the view and presenter for a paged building picker searched by name. The presenter
 * refreshes or loads the next page, and the view shows the list and switches between content,
 * empty and error states.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ChooseBuildItemModel;

import java.util.List;

public interface ChooseBuildContract {

    interface View extends BaseView {

        void showList(List<ChooseBuildItemModel> chooseBuildItemModels);

        /**
         * Called on every response, success or failure, so the refresh and load-more indicators
         * stop.
         */
        void stopRefreshOrLoadMore();

        void showEmptyView();

        void showErrorView();

        void showContentView();

    }

    interface Presenter extends IPresenter<View> {

        void loadMoreBuildList();

        void refreshBuildList();

    }

}
