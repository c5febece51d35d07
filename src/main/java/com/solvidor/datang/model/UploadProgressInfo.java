/*
 * Public mutable counters tracking a multi-file upload's file count and progress.
 */
package com.solvidor.datang.model;

public class UploadProgressInfo {
    //总共的文件数量
    public int mFileNumber;
    //已上传文件数量,包含上传失败
    public int mUpLoadFileNumber;
    public long current;
    public long total;
}
