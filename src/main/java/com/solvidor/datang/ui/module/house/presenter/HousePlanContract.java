/*
 * Pairs the presenter and view for a house plan list with paging, refresh, keyword search and
 * sending chosen plans on to the house album. The view also shows the building name and the
 * maximum number of plans that may be selected.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HousePlanModel;

import java.util.ArrayList;
import java.util.List;

public interface HousePlanContract {


    interface Presenter extends IPresenter<HousePlanContract.View> {

        void loadMoreHousePlanList();

        void refreshHousePlanList();

        void searchHousePlanByKeyword(String keyword);

        void onUploadHousePlan(List<HousePlanModel> planModels);
    }

    interface View extends BaseView {

        void showHousePlanList(List<HousePlanModel> housePlanList);

        void stopRefreshOrLoadMore();

        void setBuildName(String name);

        void setMaxSelectSize(int maxSelectSize);

        void navigateToHouseAlbum(ArrayList<HousePlanModel> list);
    }
}
