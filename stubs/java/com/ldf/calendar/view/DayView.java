/* Stand-in for the unserved library Calendar (com.ldf.calendar, JitPack "ldf calendar"): only the members this app calls.
 * A day cell made from a layout; subclasses fill it in refreshContent from the field day and call
 * super.refreshContent(), which hides neighbouring months' days unless drawNearMonth. */
package com.ldf.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;

public abstract class DayView extends RelativeLayout implements IDayRenderer {
    protected Day day;
    protected Context context;
    protected int layoutResource;
    protected boolean drawNearMonth = true;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public void setDay(Day day) {
        this.day = day;
    }

    public Day getDay() {
        return day;
    }

    public void setDrawNearMonth(boolean drawNearMonth) {
        this.drawNearMonth = drawNearMonth;
    }

    @Override
    public void refreshContent() {
        boolean near = day != null && (day.getState() == State.PAST_MONTH || day.getState() == State.NEXT_MONTH);
        setVisibility(near && !drawNearMonth ? INVISIBLE : VISIBLE);
    }

    @Override
    public abstract IDayRenderer copy();
}
