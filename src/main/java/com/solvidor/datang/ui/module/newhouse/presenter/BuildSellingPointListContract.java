/*
 * Pairs a view and presenter for a list screen that sets its toolbar title, shows the loaded
 * selling-point items, and switches to an empty or error layout chosen by a status string.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.newhouse.model.BuildSellingPointModel;

import java.util.List;

public interface BuildSellingPointListContract {
    interface View extends BaseView {

        void setToolbarTitle(String title);

        void onDataLoaded(List<BuildSellingPointModel> buildSellingPointModels);

        /**
         * The presenter calls this with "status_empty_data" or "status_network_anomaly".
         */
        void hideOrShowEmptyLayout(String status);
    }

    interface Presenter extends IPresenter<View> {
        void getData();
    }
}
