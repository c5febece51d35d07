package com.solvidor.datang.ui.widget.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.solvidor.datang.ui.widget.pickerview.adapter.WheelAdapter;
import com.solvidor.datang.ui.widget.pickerview.listener.OnItemSelectedListener;
import com.solvidor.datang.ui.widget.pickerview.model.IPickerViewData;

/**
 * 滚轮选择控件：显示adapter中的数据，中间两条分割线之间为选中项（可在选中项后显示label）。
 * 拖动或快速滑动后停在最近的一项上，停止后回调OnItemSelectedListener；循环模式下首尾相连
 */
public class WheelView extends View {
    /**
     * 同时显示的行数（奇数）
     */
    private static final int VISIBLE_ITEMS = 7;
    /**
     * 行高与文字大小之比
     */
    private static final float LINE_SPACING_MULTIPLIER = 2.0f;

    private final Paint mPaintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    private VelocityTracker mVelocityTracker;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private String mLabel;
    private int mTextSize;
    private boolean mIsLoop = true;
    private int mCurrentItem;
    /**
     * 相对选中项的偏移(px)，向上为正
     */
    private float mOffsetY;
    private float mLastY;
    private int mLastScrollY;
    private boolean mTouching;
    private boolean mScrolled;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSize = (int) (16 * getResources().getDisplayMetrics().density);
        mPaintOuterText.setColor(Color.parseColor("#a8a8a8"));
        mPaintOuterText.setTextAlign(Paint.Align.CENTER);
        mPaintCenterText.setColor(Color.parseColor("#2a2a2a"));
        mPaintCenterText.setTextAlign(Paint.Align.CENTER);
        mPaintIndicator.setColor(Color.parseColor("#d5d5d5"));
        mPaintIndicator.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density / 2));
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * 文字大小(dp)
     */
    public final void setTextSize(float size) {
        if (size > 0.0F) {
            mTextSize = (int) (getResources().getDisplayMetrics().density * size);
            requestLayout();
            invalidate();
        }
    }

    /**
     * 是否循环滚动
     */
    public final void setCyclic(boolean cyclic) {
        mIsLoop = cyclic;
        invalidate();
    }

    /**
     * 选中项后面显示的文字，如"年"
     */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public final void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mScroller.forceFinished(true);
        mOffsetY = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return mAdapter;
    }

    public final void setCurrentItem(int currentItem) {
        mScroller.forceFinished(true);
        mCurrentItem = currentItem;
        mOffsetY = 0;
        invalidate();
    }

    /**
     * 当前选中项的下标，超出数据范围时取最后一项
     */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(mCurrentItem, count - 1));
    }

    /**
     * 按给定的速度(px/s，向上为正)滚动，停止后回调选中项
     */
    public void scrollBy(float velocityY) {
        mScroller.forceFinished(true);
        mLastScrollY = 0;
        mScrolled = true;
        if (Math.abs(velocityY) > mMinimumVelocity) {
            int range = getItemHeight() * Math.max(1, getItemsCount());
            mScroller.fling(0, 0, 0, (int) velocityY, 0, 0, -range, range);
        } else {
            startSettle();
        }
        invalidate();
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int getItemHeight() {
        return (int) (mTextSize * LINE_SPACING_MULTIPLIER);
    }

    private String getContentText(Object item) {
        if (item == null) {
            return "";
        } else if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            return String.format("%02d", (int) (Integer) item);
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            mPaintCenterText.setTextSize(mTextSize);
            int maxWidth = 0;
            for (int i = 0; i < getItemsCount(); i++) {
                maxWidth = Math.max(maxWidth, (int) mPaintCenterText.measureText(getContentText(mAdapter.getItem(i))));
            }
            int desired = maxWidth + mTextSize * 2 + getPaddingLeft() + getPaddingRight();
            width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(desired, width) : desired;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mPaintIndicator);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaintIndicator);
        if (count == 0) {
            return;
        }
        int current = getCurrentItem();
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = current + i;
            if (mIsLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - mOffsetY;
            float distance = Math.abs(y - centerY) / itemHeight;
            String text = getContentText(mAdapter.getItem(index));
            Paint paint = distance < 0.5f ? mPaintCenterText : mPaintOuterText;
            paint.setTextSize(mTextSize * Math.max(0.8f, 1f - 0.05f * distance));
            int alpha = (int) (255 * Math.max(0.2f, 1f - distance / (half + 1)));
            paint.setAlpha(alpha);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = y - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, centerX, baseline, paint);
            if (distance < 0.5f && mLabel != null && !mLabel.isEmpty()) {
                float textWidth = paint.measureText(text);
                mPaintCenterText.setTextSize(mTextSize);
                canvas.drawText(mLabel, centerX + textWidth / 2 + mPaintCenterText.measureText(mLabel) / 2 + mTextSize / 4f,
                        baseline, mPaintCenterText);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mTouching = true;
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastY - event.getY();
                if (dy != 0) {
                    mScrolled = true;
                }
                scrollByDistance(dy);
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                float velocityY = -mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (!mScrolled && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // 点击某一行时滚动到该行
                    int rows = Math.round((event.getY() - getHeight() / 2f) / getItemHeight());
                    if (rows != 0) {
                        mScrolled = true;
                        mLastScrollY = 0;
                        mScroller.startScroll(0, 0, 0, (int) (rows * getItemHeight() - mOffsetY), 200);
                        invalidate();
                        break;
                    }
                }
                scrollBy(velocityY);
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
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        mCurrentItem = getCurrentItem();
        mOffsetY += distance;
        while (mOffsetY >= itemHeight / 2f) {
            if (!mIsLoop && mCurrentItem >= count - 1) {
                mOffsetY = Math.min(mOffsetY, itemHeight / 2f);
                mScroller.forceFinished(true);
                break;
            }
            mCurrentItem = (mCurrentItem + 1) % count;
            mOffsetY -= itemHeight;
        }
        while (mOffsetY <= -itemHeight / 2f) {
            if (!mIsLoop && mCurrentItem <= 0) {
                mOffsetY = Math.max(mOffsetY, -itemHeight / 2f);
                mScroller.forceFinished(true);
                break;
            }
            mCurrentItem = (mCurrentItem - 1 + count) % count;
            mOffsetY += itemHeight;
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
            invalidate();
        } else if (!mTouching && mScrolled) {
            if (Math.abs(mOffsetY) >= 1f) {
                startSettle();
                invalidate();
            } else {
                mOffsetY = 0;
                mScrolled = false;
                invalidate();
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        }
    }
}
