/*
 * Defines the presenter and view pair for searching buildings. The presenter loads result pages by
 * keyword and handles taps. The view shows each page, page state, empty results, a message when an
 * item cannot be chosen, and returns the chosen building.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BuildingModel;

import java.util.List;

public interface BuildingSearchContract {

    interface Presenter extends IPresenter<View> {
        /**
         * The page number is passed back to showSearchData together with that page's data.
         */
        void getBuildList(int pageNum, String keyword);

        void onItemClick(BuildingModel model);
    }


    interface View extends BaseView {
        void showSearchData(int pageNum, List<BuildingModel> data);
        void showPageType(int type);
        void showEmptyDataUI();

        void canNotSelectTips(String msg);

        void setResultOk(BuildingModel model);
    }
}
