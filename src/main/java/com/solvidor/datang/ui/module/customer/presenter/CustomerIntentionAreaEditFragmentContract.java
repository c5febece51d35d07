/*
 * Declares the view and presenter sides of a screen that edits a customer's intention region and
 * buildings. The presenter keeps building and region lists, fills them through its setters, and
 * submits the update. The view shows the region name and building data, opens building selection,
 * reports the changed customer and closes.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.SectionModel;

import java.util.ArrayList;
import java.util.List;

public interface CustomerIntentionAreaEditFragmentContract {
    interface View extends BaseView {

        void setTitleText(String titleText);

        /**
         * Passes the already selected building models, two integer id lists and a request code, so
         * the selection screen's result can be matched back to this call.
         */
        void navigateIntentionBuild(ArrayList<BuildingModel> selecteModels,
                                    ArrayList<Integer> intentionBuilds,
                                    ArrayList<Integer> selectedRegionIdList, int requestCode);

        void setRegionName(String regionName);

        void setBuildData(List<BuildingModel> buildingModels);

        /**
         * Hands the updated customer back through the view so it can be passed on before close().
         */
        void notifyCustomerChanged(CustomerInfoModel customerInfoModel);

        void close();
    }

    interface Presenter extends IPresenter<View> {

        void submitUpdate();

        void onClickIntentionBuild();

        boolean setBuild();

        void setBuildList(List<BuildingModel> list, boolean isRefresh);

        boolean setRegion();

        void setRegionList(List<SectionModel> list);

        /**
         * Both getters return ArrayList rather than List, matching the ArrayList parameters that
         * navigateIntentionBuild accepts.
         */
        ArrayList<BuildingModel> getBuildModleList();

        ArrayList<SectionModel> getRegionList();
    }
}
