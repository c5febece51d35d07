package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚动选择器：同时显示maxShowNum项，中间一项为当前选中项（较大、颜色较深）。
 * 手指拖动或快速滑动后停在最近的一项上，滚动中回调onScrollChanged，停止后回调onScrollFinished；
 * 循环模式下首尾相连
 */
public class EasyPickerView extends View {

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mDataList = new ArrayList<>();
    private final Scroller mScroller;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    private VelocityTracker mVelocityTracker;
    private OnScrollChangedListener mOnScrollChangedListener;

    private int mTextSize;
    private int mTextPadding;
    private int mTextColor = Color.parseColor("#333333");
    private int mOtherTextColor = Color.parseColor("#999999");
    private int mMaxShowNum = 3;
    private boolean mIsRecycleMode = true;

    private int mCurIndex;
    /**
     * 相对当前选中项的偏移(px)，向上为负
     */
    private float mOffsetY;
    private float mLastY;
    private boolean mIsScrollingByUser;
    private int mLastScrollY;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mTextPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.mOnScrollChangedListener = listener;
    }

    public void setDataList(List<String> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        mCurIndex = 0;
        mOffsetY = 0;
        requestLayout();
        invalidate();
    }

    /**
     * 同时显示的项数
     */
    public void setMaxShowNum(int maxShowNum) {
        this.mMaxShowNum = Math.max(1, maxShowNum);
        requestLayout();
    }

    /**
     * 是否首尾相连循环滚动
     */
    public void setRecycleMode(boolean recycleMode) {
        this.mIsRecycleMode = recycleMode;
        invalidate();
    }

    /**
     * 立即选中第index项
     */
    public void setCurIndex(int index) {
        if (mDataList.isEmpty()) {
            return;
        }
        mScroller.forceFinished(true);
        mCurIndex = Math.max(0, Math.min(index, mDataList.size() - 1));
        mOffsetY = 0;
        invalidate();
    }

    /**
     * 滚动到第index项
     */
    public void moveTo(int index) {
        if (mDataList.isEmpty() || index < 0 || index >= mDataList.size() || index == mCurIndex) {
            return;
        }
        mScroller.forceFinished(true);
        int dy = (int) ((index - mCurIndex) * getItemHeight() - mOffsetY);
        mLastScrollY = 0;
        mScroller.startScroll(0, 0, 0, dy, 300);
        invalidate();
    }

    public int getCurIndex() {
        return mCurIndex;
    }

    private int getItemHeight() {
        return mTextSize + mTextPadding * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxTextWidth = 0;
        mPaint.setTextSize(mTextSize);
        for (String text : mDataList) {
            maxTextWidth = Math.max(maxTextWidth, (int) mPaint.measureText(text));
        }
        int width = resolveSize(maxTextWidth + getPaddingLeft() + getPaddingRight() + mTextPadding * 2, widthMeasureSpec);
        int height = resolveSize(getItemHeight() * mMaxShowNum + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDataList.isEmpty()) {
            return;
        }
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int half = mMaxShowNum / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurIndex + i;
            if (mIsRecycleMode) {
                index = ((index % mDataList.size()) + mDataList.size()) % mDataList.size();
            } else if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight - mOffsetY;
            float distance = Math.abs(y - centerY) / itemHeight;
            float scale = Math.max(0.7f, 1f - 0.15f * distance);
            mPaint.setTextSize(mTextSize * scale);
            mPaint.setColor(distance < 0.5f ? mTextColor : mOtherTextColor);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(mDataList.get(index), centerX, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mIsScrollingByUser = true;
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollByDistance(mLastY - event.getY());
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsScrollingByUser = false;
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                int velocityY = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mLastScrollY = 0;
                if (Math.abs(velocityY) > mMinimumVelocity) {
                    mScroller.fling(0, 0, 0, -velocityY, 0, 0, -getItemHeight() * mDataList.size(),
                            getItemHeight() * mDataList.size());
                } else {
                    startSettle();
                }
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 滚动distance(px)，向上为正
     */
    private void scrollByDistance(float distance) {
        int itemHeight = getItemHeight();
        mOffsetY += distance;
        int oldIndex = mCurIndex;
        while (mOffsetY >= itemHeight / 2f) {
            if (!mIsRecycleMode && mCurIndex >= mDataList.size() - 1) {
                mOffsetY = Math.min(mOffsetY, itemHeight / 2f);
                break;
            }
            mCurIndex = (mCurIndex + 1) % mDataList.size();
            mOffsetY -= itemHeight;
        }
        while (mOffsetY <= -itemHeight / 2f) {
            if (!mIsRecycleMode && mCurIndex <= 0) {
                mOffsetY = Math.max(mOffsetY, -itemHeight / 2f);
                break;
            }
            mCurIndex = (mCurIndex - 1 + mDataList.size()) % mDataList.size();
            mOffsetY += itemHeight;
        }
        if (oldIndex != mCurIndex && mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(mCurIndex);
        }
        invalidate();
    }

    private void startSettle() {
        mLastScrollY = 0;
        mScroller.startScroll(0, 0, 0, (int) -mOffsetY, 200);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int currY = mScroller.getCurrY();
            scrollByDistance(currY - mLastScrollY);
            mLastScrollY = currY;
            if (mScroller.isFinished()) {
                if (Math.abs(mOffsetY) >= 1f) {
                    startSettle();
                } else {
                    mOffsetY = 0;
                    if (!mIsScrollingByUser && mOnScrollChangedListener != null) {
                        mOnScrollChangedListener.onScrollFinished(mCurIndex);
                    }
                }
            }
            invalidate();
        }
    }
}
