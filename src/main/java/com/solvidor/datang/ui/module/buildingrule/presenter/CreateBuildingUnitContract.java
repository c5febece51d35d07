/*
 * Declares the two roles for the screen that creates or edits the unit layout of a building roof:
 * the View takes display and navigation commands, and the Presenter takes user actions from it.
 * The presenter sends rule labels, the chosen person's name and preview lists to the View, and
 * moves to the chooser and room screens through the View's navigate methods.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoomListBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRuleModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;

import java.util.ArrayList;
import java.util.List;

public interface CreateBuildingUnitContract {
    interface View extends BaseView {
        void flushData(List<String> list);

        void setRuleText(String rule);

        void setPersonName(String name);

        void showSelectRuleFragment(List<String> roofNameRuleList);

        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel);

        /**
         * Carries the edit and first-add flags, the template model and the assembled rule model to
         * the next step; the presenter calls it only after all of its input checks pass.
         */
        void navigateToCreateBuildingRoomActivity(boolean isEdit, boolean isFirstAdd, CheckBuildTemplateModel checkBuildTemplateModel, BuildRuleModel buildRuleModel);

        void initRoofUi(BuildRoofDetailsModel buildRoofDetailsModel);

        void initEditData(BuildRoomListBody body);

        void updateTopUI(boolean isHouseNo, boolean isEdit, boolean isFirstAdd);

        void finishAll();
    }

    interface Presenter extends IPresenter<View> {
        void onSelectRuleClick();

        void onRuleChange(String rule);

        void onChoosePersonClick();

        void updateCommChooseModel(ArrayList<AddressBookListModel> addressBookList, ArrayList<AddressBookListModel> psAddressBookList);

        void onNextClick(String roofPersonName, String roofName, String roofHouseCount, String roofTotalLayers);

        void onDeleteClick();
    }
}
