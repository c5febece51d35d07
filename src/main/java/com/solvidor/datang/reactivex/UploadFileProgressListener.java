/*
 * Callback for one file's upload progress: the amount uploaded so far and the file's total size.
 */
package com.solvidor.datang.reactivex;

/**
* 监听单个文件上传进度
*/
public interface UploadFileProgressListener {
        void onProgress(long uploadSuccess, long fileTotalSize);
}
