/*
 * Holds a millisecond timestamp supplied through setCurrentTime and adds 1000 to it every second
 * on an RxJava interval, so getCurrentTime returns the supplied value plus the whole seconds
 * elapsed since. Each setCurrentTime call disposes the previous interval and starts a new one.
 * release stops the ticking but leaves the last value in place.
 */
package com.solvidor.datang.ui.module.attendance;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Keeps a server-provided current time and advances it locally once per second.
 */
public class StandardTimeUtil {

    private static StandardTimeUtil instance;
    private Disposable mSubscription;
    private long currentTime;

    private StandardTimeUtil(){

    }

    public static StandardTimeUtil getInstance(){
        if(instance == null){
            synchronized (StandardTimeUtil.class){
                if(instance == null){
                    instance = new StandardTimeUtil();
                }
            }
        }
        return instance;
    }

    /**
     * This resets the value and restarts the timer, so the first tick comes one second after the
     * call; for example, setting 10000 and reading 2.5 s later gives 12000.
     */
    public synchronized void setCurrentTime(long currentTime){
        this.currentTime = currentTime;
        startUpDate();
    }

    private void startUpDate() {

        // The old subscription is disposed first so only one interval adds time; otherwise each
        // call would stack another 1000 per second.
        if (mSubscription != null) {
            mSubscription.dispose();
        }
        mSubscription = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // This locks the same monitor as the synchronized setter and getter, so a
                        // tick cannot interleave with a reset or a read.
                        synchronized (StandardTimeUtil.this) {
                            currentTime += 1000;
                        }
                    }
                });

    }

    /**
     * After this call the value stays frozen until setCurrentTime starts a fresh interval.
     */
    public void release() {
        if (mSubscription != null) {
            mSubscription.dispose();
        }

    }

    public synchronized long getCurrentTime() {
        return currentTime;
    }

}
