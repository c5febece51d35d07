package com.solvidor.datang.utils.theta.network;

/**
 * 下载照片的进度回调
 */
public interface HttpDownloadListener {
    /**
     * 文件总大小（字节）
     */
    void onTotalSize(long totalSize);

    /**
     * 又收到了dataSize字节
     */
    void onDataReceived(int dataSize);
}
