package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.solvidor.datang.R;

/**
 * 圆环进度条：灰色圆环上按progress/max画出进度弧，中间显示百分比
 */
public class RoundProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mRoundColor = Color.parseColor("#e5e5e5");
    private int mProgressColor;
    private int mTextColor;
    private long mMax = 100;
    private long mProgress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mProgressColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mTextColor = mProgressColor;
    }

    public synchronized long getMax() {
        return mMax;
    }

    public synchronized void setMax(int max) {
        setMax((long) max);
    }

    /**
     * 上传进度按字节数(long)给出，max直接取文件总大小
     */
    public synchronized void setMax(long max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.mMax = max;
        if (mProgress > max) {
            mProgress = max;
        }
        postInvalidate();
    }

    public synchronized long getProgress() {
        return mProgress;
    }

    public synchronized void setProgress(int progress) {
        setProgress((long) progress);
    }

    /**
     * 设置进度，超过max时按max显示；可在非UI线程调用
     */
    public synchronized void setProgress(long progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        this.mProgress = Math.min(progress, mMax);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float roundWidth = Math.max(2f, size / 12f);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f - roundWidth / 2f;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(roundWidth);
        mPaint.setColor(mRoundColor);
        canvas.drawCircle(centerX, centerY, radius, mPaint);

        mPaint.setColor(mProgressColor);
        mOval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        float sweep = mMax == 0 ? 0 : (float) (360d * mProgress / mMax);
        canvas.drawArc(mOval, -90, sweep, false, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(size / 4f);
        int percent = mMax == 0 ? 0 : (int) (mProgress * 100d / mMax);
        String text = percent + "%";
        float textWidth = mPaint.measureText(text);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        canvas.drawText(text, centerX - textWidth / 2, centerY - (fm.ascent + fm.descent) / 2, mPaint);
    }
}
