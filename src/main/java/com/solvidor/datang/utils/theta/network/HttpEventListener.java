package com.solvidor.datang.utils.theta.network;

/**
 * 拍照过程的回调
 */
public interface HttpEventListener {
    /**
     * 查询拍照状态
     *
     * @param newStatus 是否已完成
     */
    void onCheckStatus(boolean newStatus);

    /**
     * 新拍摄的文件
     *
     * @param latestCapturedFileId 文件地址
     */
    void onObjectChanged(String latestCapturedFileId);

    /**
     * 拍照结束
     */
    void onCompleted();

    /**
     * 拍照出错
     */
    void onError(String errorMessage);
}
