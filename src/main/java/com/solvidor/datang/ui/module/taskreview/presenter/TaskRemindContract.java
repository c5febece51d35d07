/*
 * Pairs the view and presenter for a task reminder detail. The view can show the task data, show
 * or hide an error popup for house detail loading, and open a house by id and type. The presenter
 * exposes updateTask and navigateToHouseDetail.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.TaskDetailInfoModel;

/**
 * 任务提醒详情
 */
public interface TaskRemindContract {
    interface View extends BaseView {
        void showTaskRemindData(TaskDetailInfoModel respond);

        void dismissHouseDetailLoadErrorPopupWindow();

        void showHouseDetailLoadErrorPopupWindow();

        void navigateToHouseDetail(int houseId, final int houseType);
    }

    interface Presenter extends IPresenter<TaskRemindContract.View> {
        /**
         * 已跟进
         */
        void updateTask();

        /**
         * 跳转到房源详情
         */
        void navigateToHouseDetail();
    }
}
