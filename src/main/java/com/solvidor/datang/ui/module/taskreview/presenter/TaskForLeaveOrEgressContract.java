/*
 * Pairs the view and presenter of an audit review screen. The presenter loads the audit detail,
 * submits an approve or reject decision and checks whether a session may start. The view renders
 * the detail, closes its dialog and sends a broadcast after a submission.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AuditTrackModel;
import com.solvidor.datang.model.entity.NewTaskDetailInfoModel;

import java.util.List;

public interface TaskForLeaveOrEgressContract {

    interface View extends BaseView {
        /**
         * isOut is true only when the audit resource extra is "3". The list holds audit tracks
         * merged with comments, sorted by audit sequence.
         */
        void showTaskDetail(NewTaskDetailInfoModel newTaskDetailInfoModel, int userId, boolean isOut, List<AuditTrackModel> auditTrackModelList);

        void dismissDialog();

        void sendBroadcast();
    }

    interface Presenter extends IPresenter<View> {

        void getAuditDetail();


        /**
         * 提交审核结果
         *
         * @param companyClose       审核意见
         * @param companyCancelAudit 是否拒绝
         */
        void auditTask(String companyClose, boolean companyCancelAudit);

        /**
         * Returns true only for a nonzero archive id that differs from the logged-in user's.
         */
        boolean checkStartP2PSession(int archiveId);
    }
}
