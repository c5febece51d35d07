package com.solvidor.datang.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

/**
 * Handler-driven countdown. Ticks continue only while the public flag stop is true.
 */
public abstract class CountDownTimer {

    /**
     * Duration of the countdown in millis.
     */
    public long mMillisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long mCountdownInterval;

    /**
     * True means running. If it is false when a message arrives, nothing is rescheduled and the
     * countdown ends without onFinish.
     */
    public boolean stop = true;

    /**
     * Elapsed realtime in millis when the countdown should stop.
     */
    private long mStopTimeInFuture;

    /**
     * @param millisInFuture    The number of millis in the future from the call to {#start()}
     *                          until the countdown is done and {#onFinish()} is called.
     * @param countDownInterval The interval along the way to receive
     *                          {#onTick(long)} callbacks.
     */
    public CountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    /**
     * Takes effect only at the next start().
     */
    public void setTime(long millisInFuture) {
        mMillisInFuture = millisInFuture;
    }

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        // Removes the pending message only; it does not call onFinish or change stop.
        mHandler.removeMessages(MSG);
    }

    /**
     * Start the countdown.
     */
    public synchronized final CountDownTimer start() {
        // A zero or negative duration calls onFinish at once, on the calling thread.
        if (mMillisInFuture <= 0) {
            onFinish();
        } else {
            // Resetting to true lets a countdown stopped earlier run again.
            stop = true;
            mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
            mHandler.removeMessages(MSG);
            mHandler.sendEmptyMessage(MSG);
        }
        return this;
    }

    public void stop(boolean stop) {
        this.stop = stop;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();


    private static final int MSG = 1;


    // handles counting down
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountDownTimer.this) {
                if (stop) {
                    final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                    if (millisLeft <= 0) {
                        Log.e("---", "finish:" + millisLeft);
                        onFinish();
                    } else if (millisLeft < mCountdownInterval) {
                        // last tick, then delay until done
                        Log.e("---", "millisLeft < mCountdownInterval:" + millisLeft);
                        onTick(millisLeft);
                        // This last message arrives at or after the stop time, so the next run
                        // reaches onFinish.
                        sendMessageDelayed(obtainMessage(MSG), millisLeft);
                    } else {
                        long lastTickStart = SystemClock.elapsedRealtime();
                        Log.e("---", "onTick:" + millisLeft);
                        onTick(millisLeft);

                        // take into account user's onTick taking time to execute
                        long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += mCountdownInterval;

                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            }
        }
    };
}
