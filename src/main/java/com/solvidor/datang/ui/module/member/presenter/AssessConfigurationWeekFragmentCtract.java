/*
 * Declares the view and presenter contract for a week assessment fragment. The view shows scope
 * text, scope and role pickers, and can finish its activity. The presenter opens those pickers,
 * checks the scope and role text, records the role and sends a task inspection request.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;

import java.util.List;

public interface AssessConfigurationWeekFragmentCtract {
    interface View extends BaseView {
        /**
         * 设置考核范围
         *
         * @param scopeText 范围
         */
        void setScopeText(String scopeText);

        /**
         * 显示选择范围的对话框
         *
         * @param scope 范围
         */
        void showScopeDialog(List<OrganizationalStructureBean> scope, NormalOrgUtils mNormalOrgUtils);

        /**
         * 显示选择角色的对话框
         *
         * @param role 角色
         */
        void showRoleeDialog(List<CompanyRoleModel> role);

        void finishActivity();
    }

    /**
     * Through IPresenter the presenter is tied to the View above, so an implementation drives the
     * dialogs and the setScopeText call declared there.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 显示范围的对话框
         */
        void showScope();

        /**
         * 显示角色对话框
         */
        void showRole();

        boolean judgeScope(String scopeText);

        boolean judgeRole(String roleText);

        void setUserPosition(String value);

        /**
         * 任务巡查请求
         *
         * @param deptId
         * @param userId
         * @param startTime
         * @param endTime
         * @param content
         * @param messCheckLevel
         * @param messRate
         * @param remark
         */
        void updateTaskInspect(String deptId, String userId, String startTime, String endTime, String content, String messCheckLevel, String messRate, String remark);
    }
}
