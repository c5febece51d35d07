/*
 * Declares the presenter and view sides of the employee edit screen. The Presenter receives the
 * user's taps and choices, and the View offers the dialogs, navigation targets and field setters
 * that the presenter drives. Dialog methods take the option labels, and most also take the
 * currently chosen label, so the presenter owns both the choices and the current value. Several
 * setters pair their value with a boolean flag such as enable, noEdit or newStaff, chosen by the
 * presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.EmployeeInfoModel;
import com.solvidor.datang.model.entity.RoleOperModel;
import com.solvidor.datang.model.entity.RoleRankModel;
import com.solvidor.datang.model.entity.UserRoleOperGroupModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改-员工信息页面
 */

public interface StuffInfoEditContract {

    /**
     * Bound to this contract's own View type through the type parameter of IPresenter.
     */
    interface Presenter extends IPresenter<StuffInfoEditContract.View>{

        /**
         * 跳转到用户基本信息页面
         */
        void onInfoClick();

        /**
         * 点击状态
         */
        void onStatusClick();

        /**
         * 删除用户
         */
        void onDeleteUserClick();

        /**
         * 选择状态
         */
        void onChooseStatus(String status);

        /**
         * 编辑员工信息完成
         */
        void onEditCompelete(Intent data);

        /**
         * 跳转角色页面
         */
        void onPositionClick();

        /**
         * 角色变化
         */
        void onRoleChanged(CompRoleModel compRoleModel, List<RoleOperModel> jomOperModels, List<RoleOperModel> companyOperModels, List<RoleOperModel> dataOperModels);

        /**
         * 选择负责经营范围
         */
        void onChooseRank(String selectedItem);
        /**
         * 设置负责区域、版块名称
         */
        void setRegionSectionNames(String regionNames,String sectionNames);
        /**
         * 所在区域、版块
         */
        void onBusinessClick();
        /**
         * 所在组
         */
        void onGroupClick();
        /**
         * 选择所在组
         */
        void onChooseGroup(String item);
    }
    /**
     * Builds on BaseView, adding the screen-specific operations below.
     */
    interface View extends BaseView {
        /**
         * 跳转员工详细信息页面
         */
        void navigateStuffDetailInfoEditActivity(EmployeeInfoModel employeeInfoModel);

        /**
         * 刷新职务、数据、经营角色
         */
        void flushUiList(List<UserRoleOperGroupModel> groupModels,boolean isRoleChange);

        /**
         * 跳转到角色选择页面
         */
        void navigateSelectedRoleActivity(String compRoleName,int position);

        /**
         * 跳转到选择组织机构页面
         */
        void goCommonChooseOrgActivityForOrg(CommonChooseOrgModel model,int requestCode,String comId);

        /**
         * 跳转用户撤销页面
         */
        void navigateCancelAccountActivity(EmployeeInfoModel employeeInfoModel);

        /**
         * 显示所在组选择框
         */
        void showGroupDialog(List<String> data, String currentItem);
        /**
         * 设置所在组名称
         */
        void setGroupName(String groupName);

        /**
         * Updates a single role entry, whereas flushUiList replaces the whole list of role groups.
         */
        void updateRoleItem(UserRoleOperGroupModel userRoleOperGroupModel);

        void finishActiviy();

        /**
         * Has the same list-plus-current-label shape as showGroupDialog.
         */
        void showStatusDialog(List<String> data, String currentItem);

        /**
         * The only dialog here that receives no current item.
         */
        void showRankDialog(List<String> data);
        /**
         * 显示负责范围
         */
        void showChooseRangeDialog(List<String> data,String currentItem);
        /**
         * 显示负责区域/版块
         */
        void setRegionSection(String history);

        /**
         * 隐藏列表
         */
        void hideRecycle();

        /**
         * 设置用户姓名
         */
        void setUserName(String userName,boolean enable);

        /**
         * The boolean plays the same part as the enable flag of setUserName.
         */
        void setUserSex(String userSex, boolean enable);

        void setStatus(String statusName);

        void setPosition(String positionName);

        /**
         * Receives the list-row model together with a numeric member status id.
         */
        void setIntent(UsersListModel usersListModel,int memberStatusId);

        /**
         * 设置角色层级
         */
        void setRoleRank(RoleRankModel roleRankModel, boolean noEdit);

        /**
         * The ratio arrives as ready-made text, so the view only displays it.
         */
        void setCompeleteRaito(String compeleteRaito,boolean newStaff);

        /**
         * 跳转到选择区域版块
         */
        void navigateToChooseRegionSection(ArrayList<Integer> mRegionIds, ArrayList<Integer> mSectionIds);
    }
}
