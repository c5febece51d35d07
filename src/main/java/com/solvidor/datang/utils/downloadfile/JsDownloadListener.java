/*
 * Callbacks that report a download's start, progress as an int, finish, or failure with a message.
 */
package com.solvidor.datang.utils.downloadfile;

public interface JsDownloadListener {
    void onStartDownload();

    void onProgress(int progress);

    void onFinishDownload();

    void onFail(String errorInfo);
}
