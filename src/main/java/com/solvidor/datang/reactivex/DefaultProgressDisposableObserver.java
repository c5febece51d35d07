/*
 * Disposable observer that also accepts multi-file upload progress callbacks and ignores them by
 * default.
 */
package com.solvidor.datang.reactivex;

public class DefaultProgressDisposableObserver<T> extends DefaultDisposableObserver<T> implements UploadMoreFileProgressListener {


    /**
     * Empty by default, so subclasses override this only when they need the three progress values.
     */
    @Override
    public void onProgress(long uploadFile , long uploadSuccess, long fileTotalSize) {
    }
}
