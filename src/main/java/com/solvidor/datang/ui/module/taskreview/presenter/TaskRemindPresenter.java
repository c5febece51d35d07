/*
 * Loads one task's detail when the screen is created, keeps the result, and then lets the view
 * either submit an update for that task or open its linked house. getFunTaskDetail runs at
 * ON_CREATE and stores both the task id read from the intent and the loaded model. updateTask
 * reuses that id and navigateToHouseDetail reads the stored model, so both depend on the load
 * having run first. Each request is tied to the view's lifecycle provider and drives the view's
 * progress bar.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.TaskDetailInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

@ActivityScope
public class TaskRemindPresenter extends BasePresenter<TaskRemindContract.View> implements TaskRemindContract.Presenter {

    private TaskRepository mTaskRepository;

    /**
     * Read from the intent in getFunTaskDetail, so it stays null until ON_CREATE; updateTask sends
     * whatever value it holds at that moment.
     */
    private String taskId;

    /**
     * Set only on a successful load, so it is null before that or after a failed first load, and
     * navigateToHouseDetail then does nothing.
     */
    private TaskDetailInfoModel mTaskDetailInfoModel;

    @Inject
    public TaskRemindPresenter(TaskRepository taskRepository) {
        mTaskRepository = taskRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getFunTaskDetail() {
        // A missing extra leaves taskId null, and that null is passed to the repository as is.
        taskId = getIntent().getStringExtra("intent_param_task_id");
        mTaskRepository.funTaskDetail(taskId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TaskDetailInfoModel>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The progress bar appears when the subscription starts, and both
                        // onSuccess and onError dismiss it.
                        getView().showProgressBar("数据加载中");
                    }

                    @Override
                    public void onSuccess(TaskDetailInfoModel taskDetailInfoModel) {
                        super.onSuccess(taskDetailInfoModel);
                        mTaskDetailInfoModel = taskDetailInfoModel;
                        getView().dismissProgressBar();
                        // Hides any error popup left by an earlier failed load, for example when a
                        // repeated call to this method succeeds.
                        getView().dismissHouseDetailLoadErrorPopupWindow();
                        getView().showTaskRemindData(taskDetailInfoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        // On failure the stored model is left unchanged, so a previously loaded
                        // detail stays usable for navigation.
                        getView().showHouseDetailLoadErrorPopupWindow();
                    }
                });
    }

    @Override
    public void updateTask() {
        // Sends the id captured at ON_CREATE. Completion and failure both only dismiss the
        // progress bar, and neither one reloads the detail.
        mTaskRepository.updateTask(taskId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("数据提交中");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void navigateToHouseDetail() {
        // Ignores the tap when the detail has not loaded yet, has failed, or carries no house
        // info.
        if (mTaskDetailInfoModel != null) {
            TaskDetailInfoModel.HouseInfoBean houseInfo = mTaskDetailInfoModel.getHouseInfo();
            if (houseInfo != null) {
                getView().navigateToHouseDetail(houseInfo.getCaseType(), houseInfo.getHouseId());
            }
        }
    }
}
