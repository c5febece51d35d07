/*
 * Declares the two sides of the building list screen. The view appends or replaces pages of
 * buildings, ends loading, shows the region and search text, person and lock filter dialogs, a
 * region picker and an empty layout. The presenter receives filter picks, region and section
 * choices, search clearing and activity results, and exposes the selected search models.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import android.content.Intent;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildModel;

import java.util.ArrayList;
import java.util.List;

public interface BuildListContract {

    interface View extends BaseView {

        void addDataList(List<BuildModel> list);

        void finishLoad();

        void autoRefresh();

        void flushData(List<BuildModel> newBuildEntities);

        void setRegionName(String regionName);

        void setSearchText(String searchText);

        void showPersonDialog(List<FilterCommonBean> events);

        void showLockDialog(List<FilterCommonBean> events);

        /**
         * The view is handed the repository itself plus the current region and section ids; either
         * id may be null, since both are Integer.
         */
        void showSelectRegionWindow(CommonRepository repository, Integer regionId, Integer sectionId);

        void hideOrShowEmptyLayout(String event);

    }

    interface Presenter extends IPresenter<View> {

        void setPerson(FilterCommonBean data);

        void setLockStaus(String status);

        ArrayList<NewBuildSearchModel> getSelectedSearchModels();

        void onPersonClick();

        void onLockStatusClick();

        void onLinearSelectRegion();

        void onSelectedRegAndSec(String region, String section);

        void clearSearch();

        void onActivityResult(Intent data);

    }
}
