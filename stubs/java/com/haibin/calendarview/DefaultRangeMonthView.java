/* Stand-in for the unserved library CalendarView (com.haibin:calendarview 3.x): only the members this app calls.
 * The range month view used when the layout names none: a band over the selected days. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public final class DefaultRangeMonthView extends RangeMonthView {
    public DefaultRangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        float inset = mItemHeight * 0.1f;
        float left = isSelectedPre ? x : x + inset;
        float right = isSelectedNext ? x + mItemWidth : x + mItemWidth - inset;
        canvas.drawRect(left, y + inset, right, y + mItemHeight - inset, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, mItemHeight * 0.06f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean enabled = calendar.isCurrentMonth() && isInRange(calendar) && !onCalendarIntercept(calendar);
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                        : enabled ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }
}
