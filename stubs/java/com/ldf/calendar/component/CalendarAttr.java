/* Stand-in for the unserved library Calendar (com.ldf.calendar, JitPack "ldf calendar"): only the members this app calls. */
package com.ldf.calendar.component;

public class CalendarAttr {
    public enum CalendayType {
        WEEK, MONTH
    }

    public enum WeekArrayType {
        Sunday, Monday
    }
}
