/*
 * Declares the contract between the contract warrant screen and its presenter. View lists
 * callbacks for showing header details, process types, warrant steps, edit buttons and completion
 * results. Presenter lists the actions the screen can trigger, such as loading process types,
 * returning, changing or deleting steps and finishing the warrant. Both are nested in one
 * interface, so each side refers to the other as CompactWarrantContract.View or
 * CompactWarrantContract.Presenter.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ProcessTypeListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.WarrantStepListModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.body.UpdateModelStepBody;

import java.util.ArrayList;

/**
 * @describe 合同走证
 */

public interface CompactWarrantContract {

    /**
     * Extends BaseView, so an implementing screen must also provide whatever BaseView declares.
     * showProcessType and showWarrantTypeList take an ArrayList rather than a List, so a presenter
     * must hand over that concrete type.
     */
    interface View extends BaseView {

        /**
         * 显示头部信息
         *
         * @param model
         */
        void showHeadInfo(CompactDetailInfoModel model);

        /**
         * 切换流程
         *
         * @param resultlevel
         */
        void showChangeProcessView(boolean resultlevel);


        /**
         * 显示个人信息
         *
         * @param usersListModel
         */
        void showPersonalMsg(UsersListModel usersListModel);

        /**
         * 显示流程类型信息
         *
         * @param processTypeLists
         */
        void showProcessType(ArrayList<ProcessTypeListModel.ProcessTypeItemModel> processTypeLists);

        /**
         * 显示没有流程类型数据
         *
         * @param canEdit
         * @param isExamine
         */
        void showNoProcessView(boolean canEdit, boolean isExamine);

        /**
         * 下一级添加流程类型
         *
         * @param typeModel
         */
        void addProcessNext(ProcessTypeListModel.ProcessTypeItemModel typeModel);

        /**
         * 显示流程类型界面
         *
         * @param list
         */
        void showWarrantTypeList(ArrayList<WarrantStepListModel.WarrantStepModel> list);

        /**
         * 是否显示流程删除按钮
         */
        void ifShowProcessEdit();

        /**
         * 是否显示步骤删除按钮
         */
        void ifShowStepEdit();

        /**
         * 走证完成
         *
         * @param resultLevel
         */
        void completeWarrantView(boolean resultLevel);

        /**
         * 删除或是添加流程成功
         *
         * @param resultLevel
         */
        void showChangeSuccess(boolean resultLevel);

        /**
         * 刷新合同详情
         */
        void refreshCompactDetail();
    }

    /**
     * Extends IPresenter parameterised with this contract's View, which ties a presenter to this
     * screen's view type. getPlatform is the only method here that returns a value, and
     * changeStepModel takes an extra boolean flag beside the step body.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 加载流程类型列表
         */
        void loadProcessTypeList();

        /**
         * 删除流程类型列表
         *
         * @param typeModel
         */
        void ChangeWarrant(ProcessTypeListModel.ProcessTypeItemModel typeModel);

        /**
         * 退回到流程
         */
        void returnWarrant();

        /**
         * 结束走证
         */
        void completeWarrant();


        /**
         * 判断步奏是否有编辑权限
         */
        void ifHasStepEditPermission();

        /**
         * 获取平台
         *
         * @return
         */
        boolean getPlatform();

        /**
         * 修改步骤
         *
         * @param modeStepBody
         */
        void changeStepModel(UpdateModelStepBody modeStepBody, boolean flag);

        /**
         * 删除步骤
         */
        void deleteStep(WarrantStepListModel.WarrantStepModel node);
    }
}
