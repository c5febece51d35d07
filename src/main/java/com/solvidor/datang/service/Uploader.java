/*
 * Contract for performing the upload of one job with the running service.
 */
package com.solvidor.datang.service;

public interface Uploader<T extends UploadJob> {

    void performUpload(T t, UploadService service);
}
