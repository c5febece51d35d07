/*
 * Splits the building numbering rule set-up screen into a passive view and a presenter. The
 * presenter handles clicks and rule choices, drives the view with rule text, previews and input
 * limits, and finally hands the built rule to the next screen.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRuleModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;

import java.util.ArrayList;
import java.util.List;

public interface CreateRidgepoleContract {
    interface View extends BaseView{

        void showSelectRuleFragment(List<String> mRuleList);
            void setRuleText(String ruleText);

            void flushData(List<String> previewList);

            /**
             * s is the allowed character set, or null for the third rule. beanResourceType is 1, 2
             * or 3, following the rule's position in the presenter's list. endIndex is the maximum
             * input length.
             */
            void changDigits(String s, int beanResourceType, int endIndex, boolean canEdit);

            void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel);

            void setPersonName(String trueName);

            void changeBuildName(String buildName);

            void navigateToCreateBuildingUnitActivity(BuildRuleModel buildRuleModel, CheckBuildTemplateModel mCheckBuildTemplateModel);
    }

    interface Presenter extends IPresenter<View>{
        void onChoosePersonClick();
        void updateCommChooseModel(ArrayList<AddressBookListModel> addressBookListModels, ArrayList<AddressBookListModel> indicatorListModels);
        void onSelectRuleClick();
        void onRuleChange(String item,String start);

        void onNextClick();
    }
}
