package com.solvidor.datang.ui.widget.trackcalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日历相关的日期计算，日期用int[]{年, 月(1-12), 日}表示
 */
public class CalendarUtil {

    private CalendarUtil() {
    }

    /**
     * 日期的年、月(1-12)、日
     */
    public static int[] getYMD(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * 今天往后days天的日期
     */
    public static int[] getStartDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return getYMD(calendar.getTime());
    }

    /**
     * time（yyyy-MM-dd开头）往后days天的日期；time为空或无法解析时从今天算起
     */
    public static int[] getStartDate(String time, int days) {
        Calendar calendar = Calendar.getInstance();
        if (time != null && time.length() >= 8) {
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return getYMD(calendar.getTime());
    }

    /**
     * time（yyyy-M-d）所在周的周一和周日，格式yyyy-MM-dd
     */
    public static String[] getFirstAndLastDate(String time) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(format.parse(time));
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String first = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        String last = format.format(calendar.getTime());
        return new String[]{first, last};
    }
}
