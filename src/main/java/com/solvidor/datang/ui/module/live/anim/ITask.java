package com.solvidor.datang.ui.module.live.anim;

/**
 * 任务接口
 */

public interface ITask extends Comparable<ITask>{
    /**
     * 任务执行
     */
    void run();

    /**
     * 任务停止
     */
    void stop();

    /**
     * 设置任务序列号
     *
     * @param sequence 序列号
     */
    void setSequence(int sequence);

    /**
     * 获取任务序列号
     *
     * @return 任务序列号
     */
    int getSequence();

    /**
     * 返回任务优先级
     *
     * @return 任务优先级
     */
    Priority getPriority();

    /**
     * 设置任务优先级
     *
     * @param priority 优先级
     */
    void setPriority(Priority priority);

    /**
     * 是否正在运行
     */
    boolean isRunning();
}
