/*
 * Contract for the latest house-visit list: the presenter adds nothing to IPresenter, and the view
 * handles refreshing, appending pages, ending load states, scope text, organisation choice and the
 * empty layout.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.LatestCooperateModel;

import java.util.List;

public interface HouseVisitingLatestContract {

    interface Presenter extends IPresenter<View> {

    }

    interface View extends BaseView {

        void flushData(List<LatestCooperateModel> data, String time);

        void setScopeText(String desc);

        void addData(List<LatestCooperateModel> data);

        void finishLoadMoreOrRefresh();

        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel);

        void autoRefresh();

        /**
         * The total arrives as a String, not a number.
         */
        void hideOrShowEmptyLayout(String total);
    }
}
