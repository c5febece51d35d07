package com.solvidor.datang.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.android.DaggerService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Reports the user's online time (houseWeb/app/index/appOnlineTime) while MainActivity is bound to
 * it: once when bound and then at a fixed interval, until the activity unbinds.
 */
public class CustomerUseTimeService extends DaggerService {

    /**
     * Interval between two online-time reports, in minutes.
     */
    private static final long UPLOAD_INTERVAL_MINUTES = 1;

    @Inject
    CommonRepository mCommonRepository;

    private Disposable mUploadDisposable;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        startUpload();
        return new Binder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopUpload();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        stopUpload();
        super.onDestroy();
    }

    private void startUpload() {
        stopUpload();
        mUploadDisposable = Observable.interval(0, UPLOAD_INTERVAL_MINUTES, TimeUnit.MINUTES)
                .flatMapCompletable(tick -> mCommonRepository.uploadUserTime().onErrorComplete())
                .subscribe(() -> { }, Throwable::printStackTrace);
    }

    private void stopUpload() {
        if (mUploadDisposable != null && !mUploadDisposable.isDisposed()) {
            mUploadDisposable.dispose();
        }
        mUploadDisposable = null;
    }
}
