/* Stand-in for the unserved library Calendar (com.ldf.calendar, JitPack "ldf calendar"): only the members this app calls.
 * The months of a MonthPager: page MonthPager.CURRENT_DAY_INDEX shows the month of the seed date
 * (today at first), each page on either side one month away. A tapped day becomes the selected day
 * and goes to onSelectDate (a neighbouring month's day also to onSelectOtherMonth and turns the page);
 * notifyDataChanged(date) selects that date and turns to its month. */
package com.ldf.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Day;
import com.ldf.calendar.view.MonthPager;
import com.ldf.calendar.view.MonthView;

import java.util.ArrayList;
import java.util.List;

public class CalendarViewAdapter extends PagerAdapter {
    private final Context context;
    private final OnSelectDateListener onSelectDateListener;
    private final CalendarAttr.CalendayType calendarType;
    private IDayRenderer dayRenderer;
    private final CalendarDate seed;
    private CalendarDate selected;
    private final List<MonthView> pages = new ArrayList<>();
    private ViewPager pager;

    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener,
                               CalendarAttr.CalendayType calendarType, IDayRenderer dayView) {
        this.context = context;
        this.onSelectDateListener = onSelectDateListener;
        this.calendarType = calendarType;
        this.dayRenderer = dayView;
        java.util.Calendar now = java.util.Calendar.getInstance();
        seed = new CalendarDate(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = seed;
    }

    public CalendarAttr.CalendayType getCalendarType() {
        return calendarType;
    }

    public CalendarDate getSelectedDate() {
        return selected;
    }

    public void setCustomDayRenderer(IDayRenderer dayRenderer) {
        this.dayRenderer = dayRenderer;
        pages.clear();
        notifyDataSetChanged();
    }

    /** Selects the date and turns the pager to its month. */
    public void notifyDataChanged(CalendarDate date) {
        if (date == null) return;
        selected = date;
        for (MonthView page : pages) page.show(page.getMonth(), selected);
        if (pager != null) pager.setCurrentItem(positionOf(date), false);
    }

    private int positionOf(CalendarDate date) {
        return MonthPager.CURRENT_DAY_INDEX + (date.getYear() * 12 + date.getMonth()) - (seed.getYear() * 12 + seed.getMonth());
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container instanceof ViewPager) pager = (ViewPager) container;
        MonthView page = new MonthView(context, dayRenderer, this::onDayClick);
        page.show(seed.modifyMonth(position - MonthPager.CURRENT_DAY_INDEX), selected);
        pages.add(page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pages.remove(object);
        container.removeView((View) object);
    }

    private void onDayClick(Day day) {
        CalendarDate date = day.getDate();
        selected = date;
        for (MonthView page : pages) page.show(page.getMonth(), selected);
        if (onSelectDateListener != null) onSelectDateListener.onSelectDate(date);
        if (day.getState() == State.PAST_MONTH || day.getState() == State.NEXT_MONTH) {
            int offset = day.getState() == State.PAST_MONTH ? -1 : 1;
            if (onSelectDateListener != null) onSelectDateListener.onSelectOtherMonth(offset);
            if (pager != null) pager.setCurrentItem(positionOf(date), true);
        }
    }
}
