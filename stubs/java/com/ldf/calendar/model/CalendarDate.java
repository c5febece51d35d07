/* Stand-in for the unserved library Calendar (com.ldf.calendar, JitPack "ldf calendar"): only the members this app calls.
 * A date, month 1-12; toString is "year-month-day" without leading zeros (the mark data's key). */
package com.ldf.calendar.model;

import java.io.Serializable;

public class CalendarDate implements Serializable {
    private static final long serialVersionUID = 1L;
    public int year;
    public int month;
    public int day;

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public CalendarDate setYear(int year) {
        this.year = year;
        return this;
    }

    public int getMonth() {
        return month;
    }

    public CalendarDate setMonth(int month) {
        this.month = month;
        return this;
    }

    public int getDay() {
        return day;
    }

    public CalendarDate setDay(int day) {
        this.day = day;
        return this;
    }

    /** The same day n months later (or earlier), the day clipped to that month's length. */
    public CalendarDate modifyMonth(int offset) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.MONTH, offset);
        int max = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        return new CalendarDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, Math.min(day, max));
    }

    public boolean equals(CalendarDate date) {
        return date != null && date.year == year && date.month == month && date.day == day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDate && equals((CalendarDate) o);
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
