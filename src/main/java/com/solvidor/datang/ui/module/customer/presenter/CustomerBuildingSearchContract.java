/*
 * Contract between the building search screen and its presenter: the view shows search results, an
 * empty state and the selection and signals a successful result, while the presenter runs keyword
 * search, handles item clicks and returns the selected buildings.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BuildingModel;

import java.util.ArrayList;
import java.util.List;

public interface CustomerBuildingSearchContract {

    interface View extends BaseView {

        void showSearchData(List<BuildingModel> value);

        void showEmptyDataUI();

        void setResultOk();

        void showSelectData(List<BuildingModel> mSelectedList, boolean isNotify);
    }


    interface Presenter extends IPresenter<View> {
        void onItemClick(BuildingModel buildingModel);


        void getBuildList(String keyword);

        void onSelectItemClick(BuildingModel selectedItem);

        ArrayList<BuildingModel> getSelectedList();
    }

}
