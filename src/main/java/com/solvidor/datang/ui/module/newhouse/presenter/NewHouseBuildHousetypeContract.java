/*
 * Declares the contract for the building house-type screen: the View shows a list of room counts
 * and a list of plan photos. The Presenter adds nothing beyond the base presenter.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.NewHousePlanNumListModel;
import com.solvidor.datang.model.entity.NewHousePlanpHotoListModel;

import java.util.List;

public interface NewHouseBuildHousetypeContract {
    interface View extends BaseView {

        void showNewHousePlanNumList(List<NewHousePlanNumListModel> planNumListModelList);

        void showNewHousePlanpHotoList(List<NewHousePlanpHotoListModel> planpHotoListModel);

    }

    /**
     * It has no actions of its own. getHouseTypes exists only on the concrete presenter.
     */
    interface Presenter extends IPresenter<View> {

    }

}
