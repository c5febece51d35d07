/* Stand-in for the unserved library CalendarView (com.haibin:calendarview 3.x): only the members this app calls.
 * A month grid for single selection; subclasses draw the selected mark, schemes and the text. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    @Override
    final void drawItem(Canvas canvas, Calendar calendar, int x, int y) {
        boolean isSelected = isCalendarSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            boolean isDrawSelected = isSelected && onDrawSelected(canvas, calendar, x, y, true);
            if (isDrawSelected || !isSelected) onDrawScheme(canvas, calendar, x, y);
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /** Draws the selected mark; true lets the scheme be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
