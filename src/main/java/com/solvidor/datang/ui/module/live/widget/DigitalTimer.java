package com.solvidor.datang.ui.module.live.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Live duration shown in the live room: counts seconds from the current second while started and
 * shows them as HH:mm:ss.
 */
public class DigitalTimer extends AppCompatTextView {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mCurrentSecond;
    private boolean mStarting;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mCurrentSecond++;
            showTime();
            mHandler.postDelayed(this, 1000);
        }
    };

    public DigitalTimer(Context context) {
        super(context);
    }

    public DigitalTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DigitalTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        if (mStarting) {
            return;
        }
        mStarting = true;
        showTime();
        mHandler.postDelayed(mTick, 1000);
    }

    public void stop() {
        mStarting = false;
        mHandler.removeCallbacks(mTick);
    }

    public boolean isStarting() {
        return mStarting;
    }

    public long getCurrentSecond() {
        return mCurrentSecond;
    }

    /**
     * Continues counting from the given second (e.g. the duration the server reports).
     */
    public void setmCurrentSecond(long currentSecond) {
        this.mCurrentSecond = currentSecond;
        showTime();
    }

    private void showTime() {
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d",
                mCurrentSecond / 3600, (mCurrentSecond % 3600) / 60, mCurrentSecond % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
