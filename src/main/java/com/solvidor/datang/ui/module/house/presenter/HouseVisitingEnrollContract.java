/*
 * Contract between the house visiting enroll page and its presenter: the presenter supplies the
 * entry list, reacts to an entry's check change and to houses picked elsewhere, and reports a case
 * type, while the view sets its button text, reports a successful registration and refreshes its
 * data.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.VisitingEnrollModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @业务 带看登记页
 * @类名 HouseVisitingEnrollContract
 */

public interface HouseVisitingEnrollContract {

    interface View extends BaseView {
        void setBtnText(String text);

        void registerSuccess();

        void refreshData();
    }

    interface Presenter extends IPresenter<View> {

        List<VisitingEnrollModel> initData();

        void onHouseCheckChange(VisitingEnrollModel visitingEnrollModel);

        void onSelectedHouseAfter(ArrayList<HouseInfoModel> houseInfoModels, List<VisitingEnrollModel> visitingEnrollModels);

        int getCaseType();
    }
}
