/*
 * Progress callback for uploads of several files; DefaultProgressDisposableObserver implements it
 * with an empty body.
 */
package com.solvidor.datang.reactivex;

/**
 * 监听多文件上传进度
 * 第一个参数为：当前文件开始上传的进度
 * 第二个参数为：当前文件曾经上传成功的进度
 * 第三个参数为：当前文件的总大小
 */
public interface UploadMoreFileProgressListener {
    void onProgress(long uploadfileStarted, long uploadSuccess, long fileTotalSize);
}
