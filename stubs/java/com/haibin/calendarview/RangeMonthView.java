/* Stand-in for the unserved library CalendarView (com.haibin:calendarview 3.x): only the members this app calls.
 * A month grid for range selection; subclasses draw each selected day knowing whether its
 * neighbours are selected too. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseView {
    public RangeMonthView(Context context) {
        super(context);
    }

    @Override
    final void drawItem(Canvas canvas, Calendar calendar, int x, int y) {
        boolean isSelected = isCalendarSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        boolean isDrawSelected = false;
        if (isSelected) {
            isDrawSelected = onDrawSelected(canvas, calendar, x, y, hasScheme,
                    isSelectPreCalendar(calendar), isSelectNextCalendar(calendar));
        }
        if (hasScheme && (isDrawSelected || !isSelected)) onDrawScheme(canvas, calendar, x, y, isSelected);
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /** Whether the day before is selected as well. */
    protected final boolean isSelectPreCalendar(Calendar calendar) {
        return isCalendarSelected(CalendarView.offset(calendar, -1));
    }

    /** Whether the day after is selected as well. */
    protected final boolean isSelectNextCalendar(Calendar calendar) {
        return isCalendarSelected(CalendarView.offset(calendar, 1));
    }

    /** Draws the selected mark; true lets the scheme be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
