/*
 * Declares the View and Presenter pair for the task detail screen. In the presenter
 * implementation, the presenter loads the detail and pushes it to the view through showTaskDetail.
 * taskDialog leads to showTaskDialog, and the user's input comes back through auditTask. When a
 * complaint cancels a survey, showFunCanDialog is shown and its result returns through
 * saveFunCanData before the submission. After a successful submission the view is asked to dismiss
 * its dialog, broadcast an update and finish.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.NewExamineTaskParam;
import com.solvidor.datang.model.entity.AuditTrackModel;
import com.solvidor.datang.model.entity.NewTaskDetailInfoModel;
import com.solvidor.datang.model.entity.ReasonModel;

import java.util.List;

public interface TaskDetailActivityContract {

    /**
     * Passive side of the screen: it renders the data and dialogs it is given and reports user
     * choices back to the presenter.
     */
    interface View extends BaseView {
        /**
         * 展示任务详情数据
         *
         * @param taskDetailInfoModel
         */
        void showTaskDetail(NewTaskDetailInfoModel taskDetailInfoModel, int userId, List<AuditTrackModel> auditTrack);

        /**
         * 显示流程审核处理框
         **/
        void showTaskDialog(boolean ischecked, List<ReasonModel> reasonModelList, String title, String hint);

        /**
         * 显示投诉处理 房掘房勘提交原因框
         **/
        void showFunCanDialog(NewExamineTaskParam examineTaskParam, List<ReasonModel> reasonModelList);

        /**
         * 跳转到客源/房源详情
         *
         * @param caseType  房源客源判定类别
         */
        void goToCustomerDetail(int caseType, String caseState);

        /**
         * 发送更新列表广播
         */
        void sendBroadcast();

        /**
         * 关闭Dialog
         */
        void dismissDialog();

        /**
         * 关闭view
         */
        void finishView();

    }

    /**
     * Operations the view calls. Their results come back as calls on View, not as return values,
     * except for the protect-day getters and the session check.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 流程审核
         */
        void auditTask(int type, String taskSolute, boolean ischecked, String targetTime, String targetNo, List<ReasonModel> reasonModelList);

        /**
         * 审核成功后再获取最新的数据
         */
        void getAuditDetail();

        /**
         * 进入客源/房源详情页
         */
        void onClickCustomer();

        /**
         * 流程审核处理框
         */
        void taskDialog();

        /**
         * Called back from the dialog opened by showFunCanDialog, with the same param object that
         * dialog received, so the flags already set on it are submitted together.
         */
        void saveFunCanData(List<ReasonModel> archiveModel, NewExamineTaskParam examineTaskParam);

        /**
         * These three getters return system parameter values read during the last successful
         * detail load; before that they return null.
         */
        String getSpecial_protect_days();

        String getSchedule_protect_days();

        String getRespite_protect_days();


        /**
         * The implementation treats the argument as an archive id and compares it with the
         * logged-in user's archive id.
         */
        boolean checkStartP2PSession(int model);

    }

}
