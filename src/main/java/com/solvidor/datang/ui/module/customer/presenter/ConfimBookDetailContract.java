/*
 * Declares the paired view and presenter interfaces for the screen on which both sides confirm a
 * viewing order for a customer. The presenter loads a record by case id and case type and edits
 * the list of chosen houses. The view receives the loaded detail, house lists, phone choices and
 * tip text, and is asked to open house selection or to move on with a committed order.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ConfimBookBean;
import com.solvidor.datang.model.entity.ConfimBookCommitModel;
import com.solvidor.datang.model.entity.CustCooperateHouseModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 保客双方确认带看约单contract
 */

public interface ConfimBookDetailContract {
    /**
     * Several callbacks carry caseType next to the house data, so the view can show the same data
     * differently per case type.
     */
    interface View extends BaseView {
        void showDetail(ConfimBookBean bookBean);

        void navegeteToEnsure(ConfimBookCommitModel bookCommitModel, int caseType);

        void setHouseDetails(int caseType, ArrayList<HouseInfoModel> selectedHouses);

        void showPhoneWindow(List<FilterCommonBean> phoneList);

        void setCooperateHouse(int caseType, List<CustCooperateHouseModel.HouseListBean> houseListBeans);

        void setAddHouseTips(String addHouseTips);

        /**
         * selectHouseIds holds the ids of the houses already selected, in selection order.
         */
        void toHouse(int chooseType, List<Integer> selectHouseIds, boolean isMarketing);
    }

    interface Presenter extends IPresenter<View> {
        void getInfo(int caseId, int caseType);

        void deleteHouse(HouseInfoModel houseInfoModel);

        void navegateHouse();
    }
}
