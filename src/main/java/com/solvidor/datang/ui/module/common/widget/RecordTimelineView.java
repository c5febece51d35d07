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
 * 录制进度条：按最长时长把宽度分成比例，依次画出已录好的各段（段间留一小段间隔），
 * 正在录的一段跟在后面；最短时长处画一条标记线。删除前先 selectLast 选中最后一段（换色），
 * 再 deleteLast 删除。
 */
public class RecordTimelineView extends View {

    /** 段与段之间的间隔宽度（像素）。 */
    private static final int OFFSET_WIDTH = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mClipDurations = new ArrayList<>();
    private int mCurrentDuration;
    private int mMaxDuration = 1;
    private int mMinDuration;
    private boolean mLastSelected;

    private int mDurationColor;
    private int mRecordingColor;
    private int mSelectColor;
    private int mOffsetColor;
    private int mCursorColor;
    private int mMinDurationColor;
    private int mBackgroundColor;

    public RecordTimelineView(Context context) {
        super(context);
    }

    public RecordTimelineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordTimelineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColor(int durationColor, int selectColor, int offsetColor, int cursorColor, int minDurationColor, int backgroundColor) {
        setColor(durationColor, durationColor, selectColor, offsetColor, cursorColor, minDurationColor, backgroundColor);
    }

    /**
     * recordingColor paints the clip being recorded now, durationColor the recorded clips.
     */
    protected void setColor(int durationColor, int recordingColor, int selectColor, int offsetColor, int cursorColor, int minDurationColor, int backgroundColor) {
        mDurationColor = durationColor;
        mRecordingColor = recordingColor;
        mSelectColor = selectColor;
        mOffsetColor = offsetColor;
        mCursorColor = cursorColor;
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

    /**
     * Duration of the clip being recorded now.
     */
    public void setDuration(int duration) {
        mCurrentDuration = duration;
        mLastSelected = false;
        invalidate();
    }

    /**
     * The clip being recorded is finished and joins the recorded clips.
     */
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
            mPaint.setColor(selected ? mSelectColor : mDurationColor);
            canvas.drawRect(left, 0, Math.min(width, left + clipWidth), height, mPaint);
            left += clipWidth;
            mPaint.setColor(mOffsetColor);
            canvas.drawRect(Math.max(0, left - OFFSET_WIDTH), 0, Math.min(width, left), height, mPaint);
        }
        if (mCurrentDuration > 0) {
            float clipWidth = (float) mCurrentDuration / mMaxDuration * width;
            mPaint.setColor(mRecordingColor);
            canvas.drawRect(left, 0, Math.min(width, left + clipWidth), height, mPaint);
            left += clipWidth;
        }
        mPaint.setColor(mCursorColor);
        canvas.drawRect(Math.min(left, width - OFFSET_WIDTH), 0, Math.min(left + OFFSET_WIDTH, width), height, mPaint);
        if (mMinDuration > 0 && mMinDuration < mMaxDuration) {
            float minX = (float) mMinDuration / mMaxDuration * width;
            mPaint.setColor(mMinDurationColor);
            canvas.drawRect(minX, 0, minX + OFFSET_WIDTH, height, mPaint);
        }
    }
}
