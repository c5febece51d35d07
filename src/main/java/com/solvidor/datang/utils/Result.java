package com.solvidor.datang.utils;

/**
 * description 后台任务的结果
 */
public class Result<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
