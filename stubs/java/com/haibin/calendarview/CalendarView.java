/* Stand-in for the unserved library CalendarView (com.haibin:calendarview 3.x): only the members this app calls.
 * A week bar (日 一 … 六) over one month grid. The grid is the month view named by the XML attribute
 * month_view (a class name, read by name; else DefaultMonthView / DefaultRangeMonthView). Range mode
 * when select_mode is range_mode (2), the month view is a RangeMonthView or a range listener is set;
 * else single selection. A tap on a day (or selectDay) reports it: out of the setRange range to the
 * out-of-range callbacks, intercepted days to onCalendarInterceptClick, else onCalendarSelect /
 * onCalendarRangeSelect (first tap: start, second: end). Months change by scrollToNext/Pre,
 * scrollToCalendar, scrollToCurrent or a tap on a neighbouring month's day (onMonthChange). */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private OnCalendarSelectListener mSelectListener;
    private OnCalendarRangeSelectListener mRangeListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarInterceptListener mInterceptListener;

    private BaseView mMonthView;
    private boolean mRangeMode;
    private int mItemHeight;
    private int mYear;
    private int mMonth;
    private Calendar mMin = of(1971, 1, 1);
    private Calendar mMax = of(2055, 12, 31);
    private Calendar mSelected;
    private Calendar mRangeStart;
    private Calendar mRangeEnd;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthViewClass = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                if ("month_view".equals(name)) {
                    monthViewClass = value;
                } else if ("select_mode".equals(name)) {
                    mRangeMode = "range_mode".equals(value) || "2".equals(value);
                } else if ("calendar_height".equals(name) && value != null) {
                    mItemHeight = parseDimension(value);
                }
            }
        }
        LinearLayout weekBar = new LinearLayout(context);
        for (String w : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            weekBar.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        weekBar.setPadding(0, pad, 0, pad);
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        BaseView monthView = null;
        if (monthViewClass != null && !monthViewClass.isEmpty()) {
            try {
                monthView = (BaseView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                monthView = null;
            }
        }
        if (monthView instanceof RangeMonthView) mRangeMode = true;
        java.util.Calendar now = java.util.Calendar.getInstance();
        mYear = now.get(java.util.Calendar.YEAR);
        mMonth = now.get(java.util.Calendar.MONTH) + 1;
        setMonthView(monthView != null ? monthView : mRangeMode ? new DefaultRangeMonthView(context) : new DefaultMonthView(context));
    }

    private int parseDimension(String value) {
        try {
            float number = Float.parseFloat(value.replaceAll("[^0-9.]", ""));
            int unit = value.endsWith("px") ? TypedValue.COMPLEX_UNIT_PX
                    : value.endsWith("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
            return (int) TypedValue.applyDimension(unit, number, getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setMonthView(BaseView monthView) {
        if (mMonthView != null) removeView(mMonthView);
        mMonthView = monthView;
        monthView.setup(this);
        monthView.setMonth(mYear, mMonth);
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    int getItemHeight() {
        return mItemHeight;
    }

    // --- listeners ---

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeListener = listener;
        if (listener != null && !mRangeMode) {
            mRangeMode = true;
            if (!(mMonthView instanceof RangeMonthView)) setMonthView(new DefaultRangeMonthView(getContext()));
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
        mMonthView.invalidate();
    }

    // --- today and the shown month ---

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getShownYear() {
        return mYear;
    }

    public int getShownMonth() {
        return mMonth;
    }

    /** Shows today's month; in single mode today becomes the selected day (reported with isClick false). */
    public void scrollToCurrent() {
        Calendar today = of(getCurYear(), getCurMonth(), getCurDay());
        showMonth(today.getYear(), today.getMonth());
        if (!mRangeMode && isInRange(today)) {
            mSelected = today;
            mMonthView.invalidate();
            if (mSelectListener != null) mSelectListener.onCalendarSelect(today, false);
        }
    }

    /** Shows the month of that day; in single mode the day becomes the selected day (isClick false). */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = of(year, month, day);
        if (!isInRange(calendar)) return;
        showMonth(year, month);
        if (!mRangeMode) {
            mSelected = calendar;
            mMonthView.invalidate();
            if (mSelectListener != null) mSelectListener.onCalendarSelect(calendar, false);
        }
    }

    public void scrollToNext() {
        Calendar next = of(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1, 1);
        if (next.compareTo(of(mMax.getYear(), mMax.getMonth(), 1)) <= 0) showMonth(next.getYear(), next.getMonth());
    }

    public void scrollToPre() {
        Calendar pre = of(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1, 1);
        if (pre.compareTo(of(mMin.getYear(), mMin.getMonth(), 1)) >= 0) showMonth(pre.getYear(), pre.getMonth());
    }

    private void showMonth(int year, int month) {
        if (year == mYear && month == mMonth) return;
        mYear = year;
        mMonth = month;
        mMonthView.setMonth(year, month);
        if (mMonthChangeListener != null) mMonthChangeListener.onMonthChange(year, month);
    }

    // --- range and selection ---

    /** The selectable days: from min to max, inclusive. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMin = of(minYear, minYearMonth, minYearDay);
        mMax = of(maxYear, maxYearMonth, maxYearDay);
        Calendar shown = of(mYear, mMonth, 1);
        if (shown.compareTo(of(mMin.getYear(), mMin.getMonth(), 1)) < 0) showMonth(mMin.getYear(), mMin.getMonth());
        else if (shown.compareTo(of(mMax.getYear(), mMax.getMonth(), 1)) > 0) showMonth(mMax.getYear(), mMax.getMonth());
        mMonthView.invalidate();
    }

    public int getMinYear() {
        return mMin.getYear();
    }

    public int getMaxYear() {
        return mMax.getYear();
    }

    /** Range mode: the range start (the end is cleared); single mode: the selected day. Shows its month. */
    public void setSelectStartCalendar(Calendar startCalendar) {
        if (startCalendar == null) return;
        Calendar start = of(startCalendar.getYear(), startCalendar.getMonth(), startCalendar.getDay());
        if (mRangeMode) {
            mRangeStart = start;
            mRangeEnd = null;
        } else {
            mSelected = start;
        }
        showMonth(start.getYear(), start.getMonth());
        mMonthView.invalidate();
    }

    /** Range mode: the range end (before the start, it becomes the start). */
    public void setSelectEndCalendar(Calendar endCalendar) {
        if (endCalendar == null) return;
        Calendar end = of(endCalendar.getYear(), endCalendar.getMonth(), endCalendar.getDay());
        if (mRangeStart == null || end.compareTo(mRangeStart) < 0) {
            mRangeStart = end;
            mRangeEnd = null;
        } else {
            mRangeEnd = end;
        }
        mMonthView.invalidate();
    }

    public void setSelectCalendarRange(Calendar startCalendar, Calendar endCalendar) {
        setSelectStartCalendar(startCalendar);
        setSelectEndCalendar(endCalendar);
    }

    public void clearSelectRange() {
        mRangeStart = null;
        mRangeEnd = null;
        mMonthView.invalidate();
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    /** Every day of the selected range, start to end. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        if (mRangeStart == null) return days;
        Calendar end = mRangeEnd != null ? mRangeEnd : mRangeStart;
        for (Calendar c = mRangeStart; c.compareTo(end) <= 0; c = offset(c, 1)) days.add(c);
        return days;
    }

    /** Picks a day as a tap on it would. */
    public void selectDay(int year, int month, int day) {
        onDayClicked(of(year, month, day));
    }

    void onDayClicked(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mRangeMode) {
                if (mRangeListener != null) {
                    mRangeListener.onCalendarSelectOutOfRange(calendar);
                    mRangeListener.onSelectOutOfRange(calendar, calendar.compareTo(mMin) < 0);
                }
            } else if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (isIntercepted(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        Calendar day = of(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        showMonth(day.getYear(), day.getMonth());
        if (mRangeMode) {
            if (mRangeStart == null || mRangeEnd != null || day.compareTo(mRangeStart) < 0) {
                mRangeStart = day;
                mRangeEnd = null;
                mMonthView.invalidate();
                if (mRangeListener != null) mRangeListener.onCalendarRangeSelect(day, false);
            } else {
                mRangeEnd = day;
                mMonthView.invalidate();
                if (mRangeListener != null) mRangeListener.onCalendarRangeSelect(day, true);
            }
        } else {
            mSelected = day;
            mMonthView.invalidate();
            if (mSelectListener != null) mSelectListener.onCalendarSelect(day, true);
        }
    }

    boolean isInRange(Calendar calendar) {
        return calendar.compareTo(mMin) >= 0 && calendar.compareTo(mMax) <= 0;
    }

    boolean isIntercepted(Calendar calendar) {
        return mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar);
    }

    boolean isSelected(Calendar calendar) {
        if (mRangeMode) {
            if (mRangeStart == null) return false;
            if (mRangeEnd == null) return calendar.compareTo(mRangeStart) == 0;
            return calendar.compareTo(mRangeStart) >= 0 && calendar.compareTo(mRangeEnd) <= 0;
        }
        return mSelected != null && calendar.compareTo(mSelected) == 0;
    }

    /** A new Calendar for that day, flagged as today / in the shown month as the case may be. */
    Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.setCurrentDay(year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH));
        c.setCurrentMonth(year == mYear && month == mMonth);
        java.util.Calendar w = java.util.Calendar.getInstance();
        w.clear();
        w.set(year, month - 1, day);
        c.setWeek(w.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        return c;
    }

    /** The day n days after (or before) the given one. */
    static Calendar offset(Calendar calendar, int days) {
        java.util.Calendar d = java.util.Calendar.getInstance();
        d.clear();
        d.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        d.add(java.util.Calendar.DAY_OF_MONTH, days);
        Calendar c = new Calendar();
        c.setYear(d.get(java.util.Calendar.YEAR));
        c.setMonth(d.get(java.util.Calendar.MONTH) + 1);
        c.setDay(d.get(java.util.Calendar.DAY_OF_MONTH));
        c.setWeek(d.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        return c;
    }

    // --- listener types ---

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /** isEnd false: the range's start; true: its end. */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        /** true: the day can't be picked. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
