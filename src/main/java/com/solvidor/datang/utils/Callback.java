package com.solvidor.datang.utils;

/**
 * 任务回调
 */
public abstract class Callback<T> {

    /**
     * 开始时执行
     */
    public void onStart() {

    }

    /**
     * 处理数据
     *
     * @param t 数据
     */
    public abstract void onHandle(T t);

    /**
     * 完成时执行
     */
    public void onComplete() {

    }
}
