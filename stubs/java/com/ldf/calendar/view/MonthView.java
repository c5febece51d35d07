/* Stand-in for the unserved library Calendar (com.ldf.calendar, JitPack "ldf calendar"): only the members this app calls.
 * One month page: 6 rows x 7 columns (Sunday first) of day cells, each a copy of the renderer. */
package com.ldf.calendar.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;

public class MonthView extends ViewGroup {
    public interface OnDayClick {
        void onDayClick(Day day);
    }

    private final IDayRenderer[] cells = new IDayRenderer[42];
    private final Day[] days = new Day[42];
    private CalendarDate month;

    public MonthView(Context context, IDayRenderer renderer, OnDayClick onDayClick) {
        super(context);
        for (int i = 0; i < 42; i++) {
            IDayRenderer cell = renderer.copy();
            cells[i] = cell;
            if (cell instanceof View) {
                final int index = i;
                View view = (View) cell;
                view.setOnClickListener(v -> {
                    if (days[index] != null) onDayClick.onDayClick(days[index]);
                });
                addView(view);
            }
        }
    }

    public CalendarDate getMonth() {
        return month;
    }

    /** Shows the month of the given date, marking selected as SELECT. */
    public void show(CalendarDate monthDate, CalendarDate selected) {
        month = monthDate;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(monthDate.getYear(), monthDate.getMonth() - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < 42; i++) {
            CalendarDate date = new CalendarDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            int cmp = Integer.compare(date.getYear() * 12 + date.getMonth(), monthDate.getYear() * 12 + monthDate.getMonth());
            State state = cmp < 0 ? State.PAST_MONTH : cmp > 0 ? State.NEXT_MONTH
                    : date.equals(selected) ? State.SELECT : State.CURRENT_MONTH;
            days[i] = new Day(state, date, i / 7, i % 7);
            if (cells[i] instanceof DayView) ((DayView) cells[i]).setDay(days[i]);
            cells[i].refreshContent();
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width * 6 / 7 : MeasureSpec.getSize(heightMeasureSpec);
        int cellW = MeasureSpec.makeMeasureSpec(width / 7, MeasureSpec.EXACTLY);
        int cellH = MeasureSpec.makeMeasureSpec(height / 6, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(cellW, cellH);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellW = (r - l) / 7;
        int cellH = (b - t) / 6;
        for (int i = 0; i < getChildCount(); i++) {
            int x = (i % 7) * cellW;
            int y = (i / 7) * cellH;
            getChildAt(i).layout(x, y, x + cellW, y + cellH);
        }
    }
}
