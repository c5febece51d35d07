/*
 * Declares the view and presenter pair for the split performance list of a deal. The presenter
 * reports state to the view as a status string, sends the flattened rows with a permission flag,
 * and turns a tapped row into a navigation request to the add or edit screen.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DealProfitModel;
import com.solvidor.datang.model.entity.NewPerformanceModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;

import java.util.List;

public interface NewPerformanceFragmentContract {
    interface View extends BaseView {

        /**
         * The presenter passes "status_empty_data" for an empty reply and "status_network_anomaly"
         * for a failed request or a failed grouping.
         */
        void hideOrShowEmptyLayout(String status);

        void setHasPermission(boolean hasPermission);

        /**
         * hasPermission is the flag the presenter derives from the user's distribute-profit right
         * and the deal's audit and deal status.
         */
        void flushData(List<NewPerformanceModel.ProfitListVoModel> listVoModels, boolean hasPermission);

        /**
         * With isEdit true, the model is a copy of an existing row. With false, it is a new entry
         * prefilled from the tapped row's performance fields.
         */
        void navigateToNewPerformanceAddorEditActivity(CompactDetailInfoModel detailInfoModel, DealProfitModel.DealProfitListModel dealProfitModel, boolean isEdit);
    }

    interface Presenter extends IPresenter<View> {
        void onItemClick(NewPerformanceModel.ProfitListVoModel profit, boolean isEdit);
    }
}
