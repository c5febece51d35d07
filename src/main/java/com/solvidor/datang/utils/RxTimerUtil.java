/*
 * Wraps RxJava timer and interval sources so that their ticks reach an IRxNext callback on the
 * Android main thread. The void methods timer, interval and flowableInterval store their
 * subscription in one static field, so cancel can stop only the latest of them. The methods that
 * return a Disposable leave that field alone, and the caller must dispose the result. A null
 * callback is accepted everywhere and makes the ticks do nothing.
 */
package com.solvidor.datang.utils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * rx的处理计时的工具类。
 */
public class RxTimerUtil {

    /**
     * Holds the last subscription started by timer, interval or flowableInterval; each of those
     * calls overwrites it.
     */
    private static Disposable disposable;

    /**
     * Fires once after the delay, then calls cancel, which disposes whatever subscription the
     * shared field holds at that moment.
     */
    public static void timer(long milliseconds, final IRxNext next) {
        disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (null != next) {
                        next.doNext(aLong);
                    }
                    cancel();
                });

    }

    /**
     * One-shot delay like timer, but it leaves the shared field untouched and does not cancel
     * itself.
     */
    public static Disposable timerWhitReturn(long milliseconds, final IRxNext next) {
        Disposable disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (null != next) {
                        next.doNext(aLong);
                    }
                });
        return disposable;
    }

    /**
     * Repeats every period, with the first tick after one full period, until cancel is called.
     */
    public static void interval(long milliseconds, final IRxNext next) {
        disposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (next != null)
                        next.doNext(aLong);
                });

    }

    /**
     * The first tick comes at once, then one follows each period; tick values count up from 0.
     */
    public static Disposable intervalTask(long milliseconds, final IRxNext next) {
        Disposable disposable = Observable.interval(0, milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (next != null)
                        next.doNext(aLong);
                });
        return disposable;
    }

    public static Disposable intervalTaskNoDelay(long milliseconds, final IRxNext next) {
        Disposable disposable = Observable.interval(0, milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (next != null)
                        next.doNext(aLong);
                });
        return disposable;
    }

    /**
     * Ticks that arrive while the main thread is still busy with an earlier one are dropped rather
     * than queued.
     */
    public static void flowableInterval(long milliseconds, final IRxNext next) {
        disposable = Flowable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (next != null)
                        next.doNext(aLong);
                });

    }

    /**
     * The period here is taken in minutes despite the parameter name, so passing 5 gives a tick
     * every five minutes.
     */
    public static Disposable whitReturninterval(long milliseconds, final IRxNext next) {
        Disposable disposable = Observable.interval(milliseconds, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (next != null)
                        next.doNext(aLong);
                });
        return disposable;
    }

    public static Disposable whitReturnintervalMill(long milliseconds, final IRxNext next) {
        Disposable disposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (next != null)
                        next.doNext(aLong);
                });
        return disposable;
    }


    /**
     * Emits a countdown from allsecondes in steps of milliseconds. The take count is max(0,
     * allsecondes + milliseconds - 1) / milliseconds + 1, so 5000 and 1000 give 5999 / 1000 + 1 =
     * 6 values: 5000, 4000, 3000, 2000, 1000, 0. The map and the subscriber both run on the main
     * thread, so each value uses i[0] as advanced by the previous tick.
     */
    public static Disposable countDowntimer(long allsecondes, long milliseconds, final IRxNext next) {
        final int[] i = {0};
        Disposable disposable = Observable.interval(0, milliseconds, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())//在子线程中开始执行任务
                .observeOn(AndroidSchedulers.mainThread())//执行在ui线程中
                .take(Math.max(0, allsecondes + milliseconds - 1) / milliseconds + 1).map(aLong -> allsecondes - i[0] * milliseconds)
                .subscribe(aLong -> {
                    if (next != null) {
                        next.doNext(aLong);
                        i[0]++;
                    }
                });

        return disposable;
    }

    /**
     * Does nothing when no subscription is held or it is already disposed.
     */
    public static void cancel() {

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
    /**
     * Receives each tick's value: the tick count for timers and intervals, or the remaining amount
     * for countDowntimer.
     */
    public interface IRxNext {
        void doNext(long number);
    }
}
