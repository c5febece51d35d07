package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波纹扩散动画：start后每隔一段时间从中心产生一个圆，圆在duration内从初始半径扩大到最大半径并逐渐透明；
 * stop后不再产生新的圆，已有的圆扩散完后消失
 */
public class WaveView extends View {
    private static final long DURATION = 2000;
    private static final long SPEED = 500;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> mCircleCreateTimes = new ArrayList<>();
    private Interpolator mInterpolator = new LinearInterpolator();
    private boolean mIsRunning;
    private long mLastCreateTime;

    private final Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                newCircle();
                postDelayed(mCreateCircle, SPEED);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#3396fb"));
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    /**
     * 圆扩散速度的变化曲线
     */
    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            mCreateCircle.run();
        }
    }

    public void stop() {
        mIsRunning = false;
        removeCallbacks(mCreateCircle);
    }

    private void newCircle() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastCreateTime < SPEED) {
            return;
        }
        mCircleCreateTimes.add(currentTime);
        invalidate();
        mLastCreateTime = currentTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float initialRadius = maxRadius / 4f;
        int baseAlpha = Color.alpha(mPaint.getColor());
        Iterator<Long> iterator = mCircleCreateTimes.iterator();
        long now = System.currentTimeMillis();
        while (iterator.hasNext()) {
            long createTime = iterator.next();
            float percent = (now - createTime) * 1.0f / DURATION;
            if (percent >= 1f) {
                iterator.remove();
                continue;
            }
            float value = mInterpolator.getInterpolation(percent);
            float radius = initialRadius + value * (maxRadius - initialRadius);
            int alpha = (int) (baseAlpha * (1f - value));
            int color = mPaint.getColor();
            mPaint.setAlpha(alpha);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
            mPaint.setColor(color);
        }
        if (!mCircleCreateTimes.isEmpty()) {
            postInvalidateDelayed(16);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
