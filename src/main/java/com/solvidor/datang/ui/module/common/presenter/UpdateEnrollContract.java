/*
 * Declares the two sides of the update-registration list screen. View lists what the screen can
 * render or navigate to, and Presenter lists the user actions and data requests it must answer.
 * Both sides pass UpdateEnrollListModel.ResultListBean entries for list rows and FilterCommonBean
 * values for case-type and status choices. The presenter receives UpdateEnrollActivity.Fun
 * arguments for the range and staff pulls.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.UpdateEnrollListModel;
import com.solvidor.datang.ui.module.common.activity.UpdateEnrollActivity;

import java.util.List;

public interface UpdateEnrollContract {

    interface View extends BaseView {

        void error();

        void showListData(List<UpdateEnrollListModel.ResultListBean> list, boolean isMore, String total_count);

        void showChooseCaseTypeWindow(List<FilterCommonBean> caseTypeList);

        void showStatusWindow(List<FilterCommonBean> statususList);

        void deleteSuccess(UpdateEnrollListModel.ResultListBean resultListBean);

        void setChooseStatus(FilterCommonBean data);

        void showContent();

        void showEmpty();

        void limitUser(String can_operate_user_name);

        void limitBuildingName(String cant_operate_msg);

        void goToShiftCustomer(int caseType, CustomerInfoModel createCustomerModel, CustomerCoreInfoDetailModel houseDetailModel);

        void navigateToHouseRegistrationForProrperty(int caseType, int registStepConfig, HouseDetailModel houseDetailModel);

        void navigateToP2p(String serialId);
    }

    /**
     * Presenter extends IPresenter typed to this View, so any implementation is bound to the View
     * declared above.
     */
    interface Presenter extends IPresenter<View> {

        void getCaseTypeList();

        void pullRangeInfo(UpdateEnrollActivity.Fun fun);

        void pullStuffInfo(UpdateEnrollActivity.Fun followMoreFun);

        void getStatusList();

        void onChooseCaseType(FilterCommonBean data);

        void deleteHouse(UpdateEnrollListModel.ResultListBean patchBean);

        void onChooseStatus(FilterCommonBean data);

        void onImClick(UpdateEnrollListModel.ResultListBean patchBean, String aimType);

        void onShiftClick(UpdateEnrollListModel.ResultListBean patchBean, String aimType);
    }
}
