/*
 * Declares the View and Presenter interfaces for a fragment-level variant. The View shows role and
 * scope dialogs, sets scope text and finishes its activity. The Presenter answers role and scope
 * checks and submits a task update.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;

import java.util.List;

public interface AssessConfigurationFragmentCtract {

    interface View extends BaseView {

        void showRoleeDialog(List<CompanyRoleModel> data);

        void showScopeDialog(List<OrganizationalStructureBean> data, NormalOrgUtils normalOrgUtils);

        void setScopeText(String data);

        void finishActivity();
    }

    interface Presenter extends IPresenter<AssessConfigurationFragmentCtract.View> {
        void showRole();

        void showScope();

        boolean judgeScope(String name);

        boolean judgeRole(String role);

        void setUserPosition(String userposition);

        /**
         * All eight values, ids and figures alike, are passed as strings.
         */
        void updateTaskInspect(String addCompId, String addScopeId, String addRoleId, String taskId, String evaluationType, String evaluationStandard, String unit, String scheduleId);
    }

}
