/*
 * Tracks timed tasks in an ordered list, with at most one task per task ID. addTask gives each new
 * task this manager's handler and config before starting its timer. Every removal path cancels the
 * timer before the task leaves the list, and removal by ID also dismisses any queued dialog for
 * the same task through the FafaDialogManager singleton. clear stops all timers but leaves such
 * dialogs in place.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.os.Handler;
import android.support.annotation.NonNull;

import com.solvidor.datang.ui.module.fafun.model.FafaConfig;
import com.solvidor.datang.ui.module.fafun.model.HouseTaskModel;
import com.solvidor.datang.ui.module.fafun.model.TaskManagerModel;

import java.util.ArrayList;
import java.util.List;

public class FafaTaskManager {
    private Handler mHandler;
    private List<TaskManagerModel> mTaskQueue = new ArrayList<>();
    private FafaConfig mConfig;
    private FafaTaskManager.OnQueueChangedListener mChangedListener;

    public void setmChangedListener(OnQueueChangedListener mChangedListener) {
        this.mChangedListener = mChangedListener;
    }

    /**
     * Only affects tasks added afterwards; tasks already queued keep the handler they were given.
     */
    public void setmHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    public FafaTaskManager(Handler handler, FafaConfig config) {
        this.mHandler = handler;
        this.mConfig = config;
    }

    public void addTask(TaskManagerModel manager) {
        /**同一任务id只添加一次*/
        if (getTaskById(manager.getTaskModel().getTaskId()) == null) {
            // Handler and config are set before startTimer is called; a task whose ID is already
            // queued is ignored and its timer is never started.
            manager.setHandler(mHandler);
            manager.setmConfig(mConfig);
            manager.startTimer();
            mTaskQueue.add(manager);
        }
    }

    /**
     * 按照id更改任务
     */
    public void changeTask(@NonNull String taskId, HouseTaskModel model) {
        // taskId must already be queued: getTaskById returns null otherwise, and the next call
        // then fails.
        TaskManagerModel managerModel = getTaskById(taskId);
        managerModel.setTaskModel(model);
    }

    /**
     * 取消任务的计时并从队列中移除
     *
     * @param manager 需要移除的任务
     */
    public boolean removeTask(TaskManagerModel manager) {
        /**先取消任务之后再移除*/
        manager.cancelTimer();
        // Returns false if the task was not queued, though its timer has been cancelled either
        // way.
        return mTaskQueue.remove(manager);
    }

    public boolean removeTask(@NonNull String taskId) {
        for (TaskManagerModel manager : mTaskQueue) {
            if (manager.getTaskModel().getTaskId().equals(taskId)) {
                /**先取消任务之后再移除*/
                manager.cancelTimer();
                // Unlike removeTask(TaskManagerModel), this path also clears the matching dialog.
                deleteUseless(taskId);
                // Removing inside the for-each loop is fine only because the method returns at
                // once, before the loop asks for another element.
                return mTaskQueue.remove(manager);
            }
        }
        return false;
    }

    /**
     * 移除任务的同时，如果有了默认展示的弹窗，需要移除掉
     */
    private void deleteUseless(@NonNull String taskId) {
        FafaDialogManager fafaDialogManager = FafaDialogManager.getInstance();
        /**如果弹窗中已经有了taskId相关的*/
        BaseDialogFragment dialogFragment = fafaDialogManager.getDialogByTaskId(taskId);
        if (dialogFragment != null) {
            fafaDialogManager.removeDialog(dialogFragment);
        }
    }

    public void clear() {
        for (TaskManagerModel manager : mTaskQueue) {
            manager.cancelTimer();
        }
        // Timers are all cancelled first, so no task keeps running after leaving the list.
        mTaskQueue.clear();
    }

    public TaskManagerModel getTaskById(String taskId) {
        for (TaskManagerModel task : mTaskQueue) {
            if (task.getTaskModel().getTaskId().equals(taskId)) {
                return task;
            }
        }
        return null;
    }

    public List<TaskManagerModel> getTaskByQueue() {
        // Returns the live list, so changes made by callers alter the queue directly.
        return mTaskQueue;
    }

    public int size() {
        return mTaskQueue == null ? 0 : mTaskQueue.size();
    }

    public interface OnQueueChangedListener {

        void onTaskAdd(TaskManagerModel model);

    }

}
