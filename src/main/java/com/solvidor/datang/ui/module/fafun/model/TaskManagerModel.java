/*
 * Polls one house task on a fixed period: startTimer schedules a TimerTask on a Timer thread, and
 * on each run it sends a TASK_MESSAGE to the handler with index in arg1 and the task model in obj.
 * The config, handler, task model and index must be set before startTimer is called. cancelTimer
 * stops the polling, and reStartTimer runs cancelTimer and then startTimer.
 */
package com.solvidor.datang.ui.module.fafun.model;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class TaskManagerModel {
    private TimerTask timerTask;
    private Timer timer = new Timer();
    /**
     * The what code a handler checks to pick out these messages.
     */
    public static final int TASK_MESSAGE = 0X18;
    private HouseTaskModel taskModel;
    private Handler handler;
    private int index;
    private FafaConfig mConfig;

    /**
     * Builds a new Timer on each call and stores it in the field; reStartTimer cancels the
     * previous one first.
     */
    public void startTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // index and taskModel are read when each run happens, so setting them after start
                // changes later messages.
                Message message = new Message();
                message.what = TASK_MESSAGE;
                message.arg1 = index;
                message.obj = taskModel;
                handler.sendMessage(message);
            }
        };
        // The retry time is in seconds: a value of 5 gives 5000 ms, so the first message comes
        // after 5 s and then one every 5 s.
        Integer delay = Integer.valueOf(mConfig.getRetryTime()) * 1000;
        timer.schedule(timerTask, delay, delay);
    }

    public void cancelTimer() {
        // cancel stops future runs, purge drops the cancelled tasks from the queue, and the null
        // field means startTimer must build a new Timer.
        timer.cancel();
        timer.purge();
        timer = null;
    }

    public void reStartTimer() {
        cancelTimer();
        startTimer();
    }

    public TaskManagerModel() {

    }

    public FafaConfig getmConfig() {
        return mConfig;
    }

    public void setmConfig(FafaConfig mConfig) {
        this.mConfig = mConfig;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }


    public HouseTaskModel getTaskModel() {
        return taskModel;
    }

    public void setTaskModel(HouseTaskModel taskModel) {
        this.taskModel = taskModel;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
