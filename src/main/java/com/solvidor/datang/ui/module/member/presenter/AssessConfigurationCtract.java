/*
 * Declares the pair of interfaces that a screen and its presenter implement. The View extends
 * BaseView and receives role lists, organization structure, titles with fragments, and last-saved
 * configuration to display. The Presenter is bound to that View through IPresenter; its methods
 * trigger those displays, answer role and scope checks, and accept position, organization id and
 * chosen address-book entries.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.LastConfigrationAllModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;

import java.util.ArrayList;
import java.util.List;

public interface AssessConfigurationCtract {

    interface View extends BaseView {

        void showRoleDialog(List<CompanyRoleModel> data, String selectInfo, String parentMobjectId);

        void showScopeDialog(List<OrganizationalStructureBean> data, NormalOrgUtils normalOrgUtils);

        void showHouseList(List<String> data, List<Fragment> listsFragments);

        void showBottomView(List<String> data, List<CompanyRoleModel> listRoleModels, String role);

        void setScopeText(String data);

        void showAssessRoleLabel(String data);

        void showLastData(LastConfigrationAllModel data);

        void hideScope();

        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel);

        void close();
    }

    interface Presenter extends IPresenter<AssessConfigurationCtract.View> {
        void showRole();

        void showScope();

        /**
         * Returns a yes/no answer for a name; both judge methods leave the rule to the
         * implementing presenter.
         */
        boolean judgeScope(String name);

        boolean judgeRole(String role);

        void getLastData();

        void setUserPosition(String userposition);

        /**
         * Takes a boxed Integer, so callers may pass null.
         */
        void setOrganizationId(Integer organizationId);

        void updateAssess();
        /**
         * Both lists must be ArrayList, not any List, to match this signature.
         */
        void updateCommChooseModel(ArrayList<AddressBookListModel> addressBookListModelList, ArrayList<AddressBookListModel> addressBookList);
    }

}
