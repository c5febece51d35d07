/* Stand-in for the unserved library CalendarView (com.haibin:calendarview 3.x): only the members this app calls.
 * What the month views share: a 7 x 6 grid of the shown month's days (Sunday first, with the
 * neighbouring months' days around it), the paints subclasses draw with, and the tap that picks a day. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();

    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    protected int mYear;
    protected int mMonth;
    protected int mLineCount = 6;
    protected List<Calendar> mItems = new ArrayList<>();

    CalendarView mCalendarView;
    private float mDownX;
    private float mDownY;
    private final int mTouchSlop;

    public BaseView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        Paint[] texts = {mCurMonthTextPaint, mOtherMonthTextPaint, mCurMonthLunarTextPaint, mSelectedLunarTextPaint,
                mOtherMonthLunarTextPaint, mSchemeLunarTextPaint, mSchemeTextPaint, mSelectTextPaint,
                mCurDayTextPaint, mCurDayLunarTextPaint};
        for (Paint p : texts) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(textSize);
        }
        mCurMonthTextPaint.setColor(0xFF111111);
        mOtherMonthTextPaint.setColor(0xFFe1e1e1);
        mCurMonthLunarTextPaint.setColor(0xFF999999);
        mOtherMonthLunarTextPaint.setColor(0xFFe1e1e1);
        mSchemeTextPaint.setColor(0xFF111111);
        mSchemeLunarTextPaint.setColor(0xFF999999);
        mSelectTextPaint.setColor(Color.WHITE);
        mSelectedLunarTextPaint.setColor(Color.WHITE);
        mCurDayTextPaint.setColor(Color.RED);
        mCurDayLunarTextPaint.setColor(Color.RED);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0x50CFCFCF);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x8025B6ED);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
    }

    /** Called by CalendarView when it takes this view. */
    void setup(CalendarView calendarView) {
        mCalendarView = calendarView;
        if (calendarView.getItemHeight() > 0) mItemHeight = calendarView.getItemHeight();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    /** Shows a month (1-12). */
    void setMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        mItems = new ArrayList<>();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        java.util.Calendar day = (java.util.Calendar) first.clone();
        day.add(java.util.Calendar.DAY_OF_MONTH, -(first.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        java.util.Calendar now = java.util.Calendar.getInstance();
        for (int i = 0; i < 7 * mLineCount; i++) {
            Calendar c = new Calendar();
            c.setYear(day.get(java.util.Calendar.YEAR));
            c.setMonth(day.get(java.util.Calendar.MONTH) + 1);
            c.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
            c.setWeek(day.get(java.util.Calendar.DAY_OF_WEEK) - 1);
            c.setCurrentMonth(c.getYear() == year && c.getMonth() == month);
            c.setCurrentDay(c.getYear() == now.get(java.util.Calendar.YEAR)
                    && c.getMonth() == now.get(java.util.Calendar.MONTH) + 1
                    && c.getDay() == now.get(java.util.Calendar.DAY_OF_MONTH));
            mItems.add(c);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    /** The day drawn in a cell (row-major), or null. */
    Calendar getItem(int index) {
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(mItemHeight * mLineCount, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty() || mCalendarView == null) return;
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            drawItem(canvas, mItems.get(i), (i % 7) * mItemWidth, (i / 7) * mItemHeight);
        }
    }

    /** Draws one cell at x, y (its top left). */
    abstract void drawItem(Canvas canvas, Calendar calendar, int x, int y);

    /** Called before each draw, e.g. to size paints from mItemWidth. */
    protected void onPreviewHook() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop
                        && mItemWidth > 0 && mCalendarView != null) {
                    int col = Math.min(6, (int) (event.getX() / mItemWidth));
                    int row = (int) (event.getY() / mItemHeight);
                    Calendar calendar = getItem(row * 7 + col);
                    if (calendar != null) {
                        performClick();
                        mCalendarView.onDayClicked(calendar);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Whether the day lies within the range set by CalendarView.setRange. */
    protected boolean isInRange(Calendar calendar) {
        return mCalendarView == null || mCalendarView.isInRange(calendar);
    }

    /** Whether the interceptor marks the day as not selectable. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return mCalendarView != null && mCalendarView.isIntercepted(calendar);
    }

    /** Whether the day is selected (in range mode: within the selected range). */
    protected boolean isCalendarSelected(Calendar calendar) {
        return mCalendarView != null && mCalendarView.isSelected(calendar);
    }
}
