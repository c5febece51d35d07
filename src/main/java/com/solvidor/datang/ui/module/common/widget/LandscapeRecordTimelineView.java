package com.solvidor.datang.ui.module.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 横屏录制的进度条：与 RecordTimelineView 相同（已录各段、正在录的一段、最短时长标记、选中待删的最后一段），
 * 已录的段用 durationColors[0]，正在录的一段用 durationColors[1]（只给一个颜色时都用它）。
 */
public class LandscapeRecordTimelineView extends View {

    private static final int OFFSET_WIDTH = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mClipDurations = new ArrayList<>();
    private int mCurrentDuration;
    private int mMaxDuration = 1;
    private int mMinDuration;
    private boolean mLastSelected;

    private int[] mDurationColors = new int[]{0};
    private int mSelectColor;
    private int mOffsetColor;
    private int mMinDurationColor;
    private int mBackgroundColor;

    public LandscapeRecordTimelineView(Context context) {
        super(context);
    }

    public LandscapeRecordTimelineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LandscapeRecordTimelineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColor(int[] durationColors, int selectColor, int offsetColor, int minDurationColor, int backgroundColor) {
        if (durationColors != null && durationColors.length > 0) {
            mDurationColors = durationColors;
        }
        mSelectColor = selectColor;
        mOffsetColor = offsetColor;
        mMinDurationColor = minDurationColor;
        mBackgroundColor = backgroundColor;
        invalidate();
    }

    public void setMaxDuration(int maxDuration) {
        mMaxDuration = Math.max(1, maxDuration);
        invalidate();
    }

    public void setMinDuration(int minDuration) {
        mMinDuration = minDuration;
        invalidate();
    }

    public void setDuration(int duration) {
        mCurrentDuration = duration;
        mLastSelected = false;
        invalidate();
    }

    public void clipComplete() {
        mClipDurations.add(mCurrentDuration);
        mCurrentDuration = 0;
        invalidate();
    }

    public void selectLast() {
        if (!mClipDurations.isEmpty()) {
            mLastSelected = true;
            invalidate();
        }
    }

    public void deleteLast() {
        if (!mClipDurations.isEmpty()) {
            mClipDurations.remove(mClipDurations.size() - 1);
        }
        mLastSelected = false;
        invalidate();
    }

    public void resetDate() {
        mClipDurations.clear();
        mCurrentDuration = 0;
        mLastSelected = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        mPaint.setColor(mBackgroundColor);
        canvas.drawRect(0, 0, width, height, mPaint);
        float left = 0;
        for (int i = 0; i < mClipDurations.size(); i++) {
            float clipWidth = (float) mClipDurations.get(i) / mMaxDuration * width;
            boolean selected = mLastSelected && i == mClipDurations.size() - 1;
            mPaint.setColor(selected ? mSelectColor : mDurationColors[0]);
            canvas.drawRect(left, 0, Math.min(width, left + clipWidth), height, mPaint);
            left += clipWidth;
            mPaint.setColor(mOffsetColor);
            canvas.drawRect(Math.max(0, left - OFFSET_WIDTH), 0, Math.min(width, left), height, mPaint);
        }
        if (mCurrentDuration > 0) {
            float clipWidth = (float) mCurrentDuration / mMaxDuration * width;
            mPaint.setColor(mDurationColors[mDurationColors.length > 1 ? 1 : 0]);
            canvas.drawRect(left, 0, Math.min(width, left + clipWidth), height, mPaint);
        }
        if (mMinDuration > 0 && mMinDuration < mMaxDuration) {
            float minX = (float) mMinDuration / mMaxDuration * width;
            mPaint.setColor(mMinDurationColor);
            canvas.drawRect(minX, 0, minX + OFFSET_WIDTH, height, mPaint);
        }
    }
}
