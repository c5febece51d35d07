/*
 * Declares the calls between a paged list screen and its presenter. The view side covers refresh
 * indicators, the empty, error and content states, a two-way filter with its label, and a request
 * to reload. The presenter side offers refresh, load more, argument setup and filter toggling.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.buildingrule.model.HouseModel;

import java.util.List;

public interface ExpireHouseListContract {

    interface View extends BaseView {

        void stopRefreshOrLoadMore();

        void showEmptyView();

        void showErrorView();

        void showContentView();

        /**
         * true shows the filter; the presenter passes true only when both id sets are present.
         */
        void showFiltrateView(boolean isVisibility);

        void showHouseList(List<HouseModel> houseList);

        void setChooseText(String text);

        /**
         * The presenter calls this after a filter change so the screen starts its own refresh.
         */
        void autoRefreshData();

    }

    interface Presenter extends IPresenter<ExpireHouseListContract.View> {

        void refreshData();

        void loadMoreData();

        /**
         * Must run before the first load, because it sets the ids and case type that the request
         * uses.
         */
        void initParameter();

        void onSelectedFiltrateType();

    }
}
