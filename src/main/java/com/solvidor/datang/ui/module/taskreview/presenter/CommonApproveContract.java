/*
 * Declares what the approval-category list screen must show: an unread red marker, the list of
 * categories with their templates, and the header task data. The presenter adds nothing beyond the
 * base presenter.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonApproveBigModel;
import com.solvidor.datang.model.entity.TaskListModel;

import java.util.ArrayList;

/**
 * 功能描述：通用审批模块的契约
 */

public interface CommonApproveContract {

    interface View extends BaseView{
        void showRed(boolean isShow);
        void setData(ArrayList<CommonApproveBigModel> data);
        void showHeadData(TaskListModel taskListModel);




    }

    interface Presenter extends IPresenter<View>{
    }
}
