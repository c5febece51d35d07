/*
 * Base class for jobs that UploadService queues and runs on its thread pool. It holds the job id
 * and a status of 0, 1 or 2. It also keeps a back-reference to the service that the dispatcher
 * sets before execution.
 */
package com.solvidor.datang.service;

import android.content.Context;

public abstract class UploadJob implements Runnable {
    private UploadService uploadService;

    public void setUploadService(UploadService uploadService) {
        this.uploadService = uploadService;
    }

    /**
     * Only valid after setUploadService; the dispatcher sets it before running the job.
     */
    protected Context getApplicationContext() {
        return uploadService.getApplicationContext();
    }

    public UploadJob(String id) {
        this.id = id;
    }

    public String getUniqueID() {
        return id;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }


    /**
     * Sets the final status first, then removes the job from UploadService's uploading map,
     * freeing a slot for the dispatcher.
     */
    protected void notifyJobFinish(int uploadStatus) {
        setUploadStatus(uploadStatus);
        UploadService.finishJob(this);
    }

    protected abstract void interrupt();


    private String id;
    private int uploadStatus;//    0:停止,1:正在上传，2：上传完成


}
