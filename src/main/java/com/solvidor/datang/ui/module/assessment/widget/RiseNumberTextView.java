package com.solvidor.datang.ui.module.assessment.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.text.DecimalFormat;

/**
 * A number that counts up from a start to an end value when started (the valuation results):
 * whole numbers with setInteger, two decimals with setFloat. The end listener runs when the count
 * is done.
 */
public class RiseNumberTextView extends AppCompatTextView implements IRaiseNumber {

    private static final long DEFAULT_DURATION = 1500;

    private final DecimalFormat mFloatFormat = new DecimalFormat("##0.00");
    private float mStartNumber;
    private float mEndNumber;
    private boolean mIsInteger = true;
    private long mDuration = DEFAULT_DURATION;
    private EndListener mEndListener;
    private ValueAnimator mAnimator;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setInteger(int startNumber, int endNumber) {
        mStartNumber = startNumber;
        mEndNumber = endNumber;
        mIsInteger = true;
    }

    @Override
    public void setFloat(float startNumber, float endNumber) {
        mStartNumber = startNumber;
        mEndNumber = endNumber;
        mIsInteger = false;
    }

    @Override
    public void setDuration(long duration) {
        mDuration = duration;
    }

    @Override
    public void setOnEndListener(EndListener callback) {
        mEndListener = callback;
    }

    @Override
    public void start() {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mStartNumber, mEndNumber);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(animation -> showNumber((float) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showNumber(mEndNumber);
                if (mEndListener != null) {
                    mEndListener.onEndFinish();
                }
            }
        });
        mAnimator.start();
    }

    private void showNumber(float value) {
        setText(mIsInteger ? String.valueOf((int) value) : mFloatFormat.format(value));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public interface EndListener {
        void onEndFinish();
    }
}
