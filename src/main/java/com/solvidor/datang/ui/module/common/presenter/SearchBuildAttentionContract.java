/*
 * Declares the view callbacks for a keyword building search with attention toggling, and the
 * presenter calls that start a search or toggle attention on one BuildingModel.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BuildingModel;

import java.util.List;

public interface SearchBuildAttentionContract {
    interface View extends BaseView {

        void onDataLoaded(List<BuildingModel> buildingModelList);

        void finishActivity();

        void showEmptyDataUI();

        void showDialog(BuildingModel model);
    }

    interface Presenter extends IPresenter<View> {
        void getKeyData(String keyworld);

        void addOrCancleAttention(BuildingModel model);
    }
}
