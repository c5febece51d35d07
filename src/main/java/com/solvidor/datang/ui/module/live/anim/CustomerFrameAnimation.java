package com.solvidor.datang.ui.module.live.anim;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;

/**
 * Frame animation (gift and number animations of the live room) that tells a listener when it
 * starts and, for a one-shot animation, when its last frame has been shown.
 */
public class CustomerFrameAnimation extends AnimationDrawable {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mEndRunnable = this::notifyEnd;
    private OnFrameAnimationListener mOnFrameAnimationListener;

    public void setOnFrameAnimationListener(OnFrameAnimationListener listener) {
        this.mOnFrameAnimationListener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (mOnFrameAnimationListener != null) {
            mOnFrameAnimationListener.onStart();
        }
        mHandler.removeCallbacks(mEndRunnable);
        if (isOneShot()) {
            mHandler.postDelayed(mEndRunnable, totalFrameDuration());
        }
    }

    @Override
    public void stop() {
        super.stop();
        mHandler.removeCallbacks(mEndRunnable);
    }

    private long totalFrameDuration() {
        long total = 0;
        for (int i = 0; i < getNumberOfFrames(); i++) {
            total += getDuration(i);
        }
        return total;
    }

    private void notifyEnd() {
        if (mOnFrameAnimationListener != null) {
            mOnFrameAnimationListener.onEnd();
        }
    }

    public interface OnFrameAnimationListener {
        void onStart();

        void onEnd();
    }
}
