/*
 * Static date and time helpers that use the device's default time zone: they format the start of
 * the current month, quarter or week and nearby dates as yyyy-MM-dd, parse date text into
 * milliseconds or calendar objects, and render relative labels and durations. They also build a
 * three-level day, hour and minute picker data set. getWholeDay picks the day labels, getWholeHour
 * fills one hour column per entry through getHour, and getWholeMin fills the minute lists through
 * getWholeDayMin, which calls getMin for each hour. The picker offers 8:30 to 16:30 in ten-minute
 * steps and keeps a twenty-minute lead over the current time. No state is shared: each call builds
 * its own Calendar and SimpleDateFormat.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 获取当月的第一天
     */
    public static String getMonthStart() {
        Calendar cal = Calendar.getInstance();

        // Adding zero months leaves the date unchanged; only the day is moved to 1, and the time
        // of day that stays on the calendar is dropped by the date-only pattern.
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date time = cal.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(time);
    }

    /**
     * 获取本季度的第一天
     */
    public static String getQuarterStart() {   //获取本季度的第一天
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added for the checks, while each branch sets the
        // zero-based first month of its quarter; for example, August gives currentMonth 8, which
        // sets index 6 (July).
        int currentMonth = c.get(Calendar.MONTH) + 1;
        if (currentMonth >= 1 && currentMonth <= 3) {  //1 2 3月
            c.set(Calendar.MONTH, 0);
        } else if (currentMonth >= 4 && currentMonth <= 6) {    //4 5 6月
            c.set(Calendar.MONTH, 3);
        } else if (currentMonth >= 7 && currentMonth <= 9) {    //7 8 9月
            c.set(Calendar.MONTH, 6);
        } else if (currentMonth >= 10 && currentMonth <= 12) {    //10 11 12月
            c.set(Calendar.MONTH, 9);
        }
        // The day is set to 1 only after the month, so the result is the first day of the
        // quarter's first month.
        c.set(Calendar.DATE, 1);
        Date time = c.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(time);
    }




    /**
     * 获取本周的第一天
     */
    public static String getWeekStart() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.WEEK_OF_MONTH, 0);
        // The first day of the week is set before DAY_OF_WEEK, so Monday is resolved inside a
        // Monday-first week rather than the locale's default week.
        cal.setFirstDayOfWeek(Calendar.MONDAY); // 设置周一为一周开始的第一天
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Date time = cal.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(time);
    }

    /**
     * 获取七天前的时间字符串
     */
    public static String getNormalWeekStart() {
        Calendar cal = Calendar.getInstance();
        // The date moves back seven whole days and keeps the time of day, which the pattern then
        // drops.
        cal.add(Calendar.DATE, -7);
        Date time = cal.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(time);
    }

    /**
     * 获取多少个月后的时间字符串
     */
    public static String getNormalMonthStart(int month) {
        Calendar cal = Calendar.getInstance();
        // A negative count goes back in time; Calendar.add clamps the day, so the 31st plus one
        // month becomes the 30th when the next month has 30 days.
        cal.add(Calendar.MONTH, month);
        Date time = cal.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(time);
    }

    public static com.haibin.calendarview.Calendar getCalendarFromString(String time) {

        com.haibin.calendarview.Calendar calendar = null;
        try {
            // The text must start with year-month-day split by '-', and the third part must parse
            // as a whole int, so trailing text such as " 10:00" makes parseInt throw and null is
            // returned. The month is stored as written, for example 5 for May.
            String[] split = time.split("-");
            if (split.length >= 3) {
                int year = Integer.parseInt(split[0]);
                int month = Integer.parseInt(split[1]);
                int day = Integer.parseInt(split[2]);
                calendar = new com.haibin.calendarview.Calendar();
                calendar.setYear(year);
                calendar.setMonth(month);
                calendar.setDay(day);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null is returned for null input, fewer than three parts, or any part that does not
        // parse.
        return calendar;
    }


    public static String getValueOfCalendarTime(String time) {

        String result = "";
        try {
            // The first whitespace-separated token is kept, so "yyyy-MM-dd HH:mm:ss" text gives
            // its date part; leading whitespace yields an empty first token, and null input is
            // caught and gives "".
            String[] split = time.split("\\s+");
            if (split.length >= 1) {
                result = split[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    public static ArrayList<String> getWholeDay(int currH, int currM) {
        ArrayList<String> dayList = new ArrayList<>();
        // After 16:30 only tomorrow and the day after are offered. For example, 10:15 gives [现在,
        // 今天, 明天, 后天], 7:00 gives [今天, 明天, 后天], and 16:25 gives [明天, 后天].
        if (currH > 16 || (currH == 16 && currM > 30)) {
            dayList.add("明天");
            dayList.add("后天");
        } else {
            // "现在" is offered only from 8:30 through 16:20.
            if ((currH >= 9 && currH < 16) || (currH == 8 && currM >= 30) || (currH == 16 && currM <= 20)) {
                dayList.add("现在");

            }
            // "今天" needs an hour from 1 to 15 or a time up to 16:20; hour 0 falls through to
            // tomorrow only.
            if ((currH > 0 && currH < 16) || (currH == 16 && currM <= 20)) {
                dayList.add("今天");
            }
            dayList.add("明天");
            dayList.add("后天");
        }
        return dayList;
    }

    public static ArrayList<ArrayList<String>> getWholeHour(ArrayList<String> dayList, int currH, int currM) {
        ArrayList<ArrayList<String>> hoursList = new ArrayList<>();
        // getHour(7, 0) returns the full 8点 to 16点 list, and this one list is reused for every
        // later day.
        ArrayList<String> todayHours = getHour(currH, currM);
        ArrayList<String> tomorrow = getHour(7, 0);
        for (int i = 0; i < dayList.size(); i++) {
            // get(0) is only reached inside the loop, so an empty dayList adds nothing and returns
            // an empty list; at index 0 a single "--" column stands for "现在".
            if ("现在".equals(dayList.get(0)) && i == 0) {
                ArrayList<String> nowHours = new ArrayList<>();
                nowHours.add("--");
                hoursList.add(nowHours);
            }
            if (todayHours != null && i == 0) {
                hoursList.add(todayHours);
            }
            // The same list instance is appended on each pass, so changing one entry changes them
            // all.
            hoursList.add(tomorrow);
        }

        return hoursList;
    }

    public static ArrayList<ArrayList<ArrayList<String>>> getWholeMin(ArrayList<String> dayList, ArrayList<ArrayList<String>> hoursList, int currH, int currM) {
        ArrayList<ArrayList<ArrayList<String>>> minList = new ArrayList<>();
        // This is null from 16:50 on and an empty list from 16:21 to 16:49, which is why the check
        // below tests both.
        ArrayList<ArrayList<String>> wholeDayMin = getWholeDayMin(currH, currM);
        ArrayList<ArrayList<String>> tomorrowMin = getWholeDayMin(7, 0);
        for (int i = 0; i < hoursList.size(); i++) {
            if ("现在".equals(dayList.get(0)) && i == 0) {
                ArrayList<ArrayList<String>> nowmins = new ArrayList<>();
                ArrayList<String> nowmin = new ArrayList<>();
                nowmin.add("--");
                nowmins.add(nowmin);
                minList.add(nowmins);
            }
            // Today's minutes are added whenever today has hours, so each hour keeps its own minute column.
            if (wholeDayMin != null &&wholeDayMin.size()!=0&&i == 0) {
                minList.add(wholeDayMin);
            }
            // As with the hours, one shared minute list is appended for each later entry.
            minList.add(tomorrowMin);
        }
        return minList;
    }

    public static ArrayList<ArrayList<String>> getWholeDayMin(int currH, int currM) {
        ArrayList<ArrayList<String>> wholeDay = new ArrayList<>();
        // Before 8:10 every hour from 8 to 16 gets its full list: 30 to 50 for hour 8, 0 to 50 for
        // hours 9 to 15, and 0 to 30 for hour 16.
        if (currH < 8 || (currH == 8 && currM < 10)) {
            for (int i = 8; i < 17; i++) {
                ArrayList<String> minList = getMin(true, i, 0);
                if (minList != null) {
                    wholeDay.add(minList);
                }
            }
        } else {
            // From minute 50 the twenty-minute lead reaches into the next hour, so the current
            // hour gets no column.
            if (currM >= 50) {
                if (currH == 16) {
                    wholeDay = null;
                } else {
                    // The minute is passed as a negative offset into the next hour. For example,
                    // 10:55 gives getMin(false, 11, -5): (−5+20)/10 = 1, so hour 11 starts at 10分,
                    // and hours 12 to 16 follow in full.
                    ArrayList<String> minC = getMin(false, currH + 1, currM - 60);
                    if (minC != null) {
                        wholeDay.add(minC);
                    }
                    for (int i = currH + 2; i < 17; i++) {
                        ArrayList<String> m = getMin(true, i, 0);
                        wholeDay.add(m);
                    }
                }

            } else {
                // At hour 8 the partial list is added only when getMin does not return null. At
                // 8:15 it is 30 to 50, and at 8:45 nothing is added, which matches getHour
                // starting at 9点.
                if (currH == 8) {
                    ArrayList<String> min = getMin(false, 8, currM);
                    if (min != null) {
                        wholeDay.add(min);
                    }
                    for (int i = 9; i < 17; i++) {
                        ArrayList<String> min1 = getMin(true, i, 0);
                        if (min1 != null) {
                            wholeDay.add(min1);
                        }
                    }
                } else {
                    // At hour 16 only the rest of that hour is listed. 16:05 gives [20分, 30分], and
                    // after 16:20 the list stays empty.
                    if (currH == 16) {
                        ArrayList<String> minC = getMin(false, 16, currM);
                        if (minC != null) {
                            wholeDay.add(minC);
                        }
                    } else {
                        // The current hour's partial list is followed by full hours up to 16. Each
                        // index lines up with getHour's hour list; for example, at 10:45 the
                        // partial list is null, so both start at 11点.
                        ArrayList<String> minC = getMin(false, currH, currM);
                        if (minC != null) {
                            wholeDay.add(minC);
                        }
                        for (int i = currH + 1; i < 17; i++) {
                            ArrayList<String> m = getMin(true, i, 0);
                            if (m != null) {
                                wholeDay.add(m);
                            }
                        }
                    }
                }

            }
        }
        return wholeDay;
    }


    public static ArrayList<String> getHour(int currH, int currM) {
        ArrayList<String> hoursList = new ArrayList<>();
        // Null means no hour is left today; the cutoff is 16:20, so 16:10 still gives [16点].
        if (currH > 16 || (currH == 16 && currM > 20)) {
            hoursList = null;
        } else {
            // Before 8:20 the whole 8点 to 16点 range is open.
            if (currH < 8 || (currH == 8 && currM < 20)) {
                for (int i = 8; i <= 16; i++) {
                    hoursList.add(i + "点");
                }
            } else {
                // From minute 40 the twenty-minute lead passes the hour, so listing starts at the
                // next hour; 10:45 gives 11点 to 16点.
                if (currM + 20 >= 60) {
                    for (int i = currH + 1; i <= 16; i++) {
                        hoursList.add(i + "点");
                    }
                } else {
                    for (int i = currH; i <= 16; i++) {
                        hoursList.add(i + "点");
                    }
                }
            }
        }

        return hoursList;
    }

    /**
     * Returns ten-minute labels for one hour of the picker window: all of them when isFull is set,
     * otherwise those from (currM+20)/10 onward. It returns null when the lead leaves nothing in
     * the hour, and an empty list for hours outside 8 to 16.
     */
    public static ArrayList<String> getMin(boolean isFull, int currH, int currM) {
        ArrayList<String> minList = new ArrayList<>();
        if (currH > 8 && currH < 16) {
            if (isFull) {
                for (int i = 0; i < 6; i++) {
                    minList.add(i * 10 + "分");
                }
            } else {
                // Integer division rounds the lead time down to the ten-minute slot; 10:15 gives
                // 35/10 = 3, so 30分 to 50分.
                int min = currM + 20;
                if (currM >= 40) {
                    minList = null;
                } else {
                    for (int i = min / 10; i < 6; i++) {
                        minList.add(i * 10 + "分");
                    }
                }
            }
        } else if (currH == 8) {
            if (isFull) {
                // Hour 8 opens at 30分, so even the full list has only three slots.
                for (int i = 3; i < 6; i++) {
                    minList.add(i * 10 + "分");
                }
            } else {
                int min = currM + 20;
                if (currM >= 40) {
                    minList = null;
                } else if (currM < 10) {
                    for (int i = 3; i < 6; i++) {
                        minList.add(i * 10 + "分");
                    }
                } else {
                    for (int i = min / 10; i < 6; i++) {
                        minList.add(i * 10 + "分");
                    }
                }
            }

        } else if (currH == 16) {
            if (isFull) {
                // Hour 16 closes at 30分, giving four slots from 0分.
                for (int i = 0; i < 4; i++) {
                    minList.add(i * 10 + "分");
                }
            } else {
                int min = currM + 20;
                // Past 16:20 the lead passes 16:40, so no slot is left.
                if (currM > 20) {
                    minList = null;
                } else {
                    for (int i = min / 10; i < 4; i++) {
                        minList.add(i * 10 + "分");
                    }
                }
            }
        }
        return minList;
    }

    public static long[] getTimeDifference(long different) {
        // Slots 0 to 3 hold days, hours, minutes and seconds; the fifth is not written and stays
        // 0.
        long[] houseS = new long[5];
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Each unit takes the quotient and passes the remainder on. For example, 90061000 ms gives
        // 1 day, 1 hour, 1 minute and 1 second; a negative input yields zero or negative parts
        // because Java division truncates.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;
        houseS[0] = elapsedDays;
        houseS[1] = elapsedHours;
        houseS[2] = elapsedMinutes;
        houseS[3] = elapsedSeconds;
        return houseS;
    }

    public static String getTimeStr(long different) {
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        StringBuilder sb = new StringBuilder();
        // Leading zero units are left out, but once a larger unit is shown the smaller ones are
        // kept: 3605000 ms gives 1时0分5秒.
        if (elapsedDays != 0) {
            sb.append(elapsedDays).append("天");
        }
        if (elapsedDays != 0 || elapsedHours != 0) {
            sb.append(elapsedHours).append("时");
        }
        if (elapsedDays != 0 || elapsedHours != 0 || elapsedMinutes != 0) {
            sb.append(elapsedMinutes).append("分");
        }
        // Seconds are always written, so 0 gives "0秒".
        sb.append(elapsedSeconds).append("秒");
        return sb.toString();
    }



    public static String getTimeShowString(long milliseconds) {
        Date currentTime = new Date(milliseconds);
        Calendar todayStart = Calendar.getInstance();
        // Today's local midnight is the reference; the two earlier day starts are found by
        // subtracting fixed 24-hour spans, which fit in int arithmetic at 86,400,000.
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        Date todaybegin = todayStart.getTime();
        Date yesterdayBegin = new Date(todaybegin.getTime() - 3600 * 24 * 1000); // 前一天
        Date preYesterdayBegin = new Date(yesterdayBegin.getTime() - 3600 * 24
                * 1000); // 前天

        String dataString;
        SimpleDateFormat timeformatter24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String timeStringBy24 = timeformatter24.format(currentTime);
        // Times at or after midnight, including future ones, show only HH:mm.
        if (!currentTime.before(todaybegin)) {
            dataString = timeStringBy24;
        } else if (!currentTime.before(yesterdayBegin)) {
            // Yesterday and the day before give only a label with a trailing space and no clock
            // time.
            dataString = "昨天 ";
        } else if (!currentTime.before(preYesterdayBegin)) {
            dataString = "前天 ";
        } else {
        // Anything older shows month and day only.
        SimpleDateFormat dateformatter = new SimpleDateFormat("MM-dd", Locale.getDefault());
        dataString = dateformatter.format(currentTime);
        }
        return dataString;
    }
    /**
     * Unlike getTimeShowString, the clock time is kept in every case, and dates older than
     * yesterday use the MM月dd日 form.
     */
    public static String getTimeShowStringForTaskReview(long milliseconds) {
        Date currentTime = new Date(milliseconds);
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        Date todaybegin = todayStart.getTime();
        Date yesterdayBegin = new Date(todaybegin.getTime() - 3600 * 24 * 1000); // 前一天
        Date preYesterdayBegin = new Date(yesterdayBegin.getTime() - 3600 * 24
                * 1000); // 前天

        String dataString;
        SimpleDateFormat timeformatter24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String timeStringBy24 = timeformatter24.format(currentTime);
        if (!currentTime.before(todaybegin)) {
            dataString = "今天"+" "+timeStringBy24;
        } else if (!currentTime.before(yesterdayBegin)) {
            dataString = "昨天"+" "+timeStringBy24;
        } else {
            SimpleDateFormat dateformatter = new SimpleDateFormat("MM月dd日", Locale.getDefault());
            dataString = dateformatter.format(currentTime)+" "+timeStringBy24;
        }
        return dataString;
    }
    public static String getTimeShowStringForLive(long milliseconds) {
        Date currentTime = new Date(milliseconds);
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        Date todaybegin = todayStart.getTime();
        // Despite their names, these two hold the starts of tomorrow and of the day after
        // tomorrow.
        Date yesterdayBegin = new Date(todaybegin.getTime() + 3600 * 24 * 1000); // 明天
        Date preYesterdayBegin = new Date(todaybegin.getTime() + 3600 * 24
                * 2 * 1000); // 后天

        String dataString;
        SimpleDateFormat timeformatter24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String timeStringBy24 = timeformatter24.format(currentTime);
        // The comparisons are strict, so a time exactly at one of these midnights falls through to
        // the weekday form.
        if (currentTime.after(yesterdayBegin) && currentTime.before(preYesterdayBegin)) {
            dataString = "明天"+" "+timeStringBy24;
        } else if (currentTime.after(todaybegin) && currentTime.before(yesterdayBegin)) {
            dataString = timeStringBy24;
        } else {
            // Past times and times two or more days ahead show a weekday name.
            dataString = getWeekOfDate(currentTime)+" "+timeStringBy24;
        }
        return dataString;
    }

    public static String getWeekOfDate(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // array that starts with 星期日.
        int intWeek= cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDays[intWeek];
    }
    /**
     * Same buckets as getTimeShowStringForTaskReview, but older dates use MM-dd.
     */
    public static String getTimeShowStringHHMM(long milliseconds) {
        Date currentTime = new Date(milliseconds);
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        Date todaybegin = todayStart.getTime();
        Date yesterdayBegin = new Date(todaybegin.getTime() - 3600 * 24 * 1000); // 前一天
        Date preYesterdayBegin = new Date(yesterdayBegin.getTime() - 3600 * 24
                * 1000); // 前天

        String dataString;
        SimpleDateFormat timeformatter24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String timeStringBy24 = timeformatter24.format(currentTime);
        if (!currentTime.before(todaybegin)) {
            dataString = "今天"+" "+timeStringBy24;
        } else if (!currentTime.before(yesterdayBegin)) {
            dataString = "昨天"+" "+timeStringBy24;
        } else {
            SimpleDateFormat dateformatter = new SimpleDateFormat("MM-dd", Locale.getDefault());
            dataString = dateformatter.format(currentTime)+" "+timeStringBy24;
        }
        return dataString;
    }

    public static long dateToLong(String s) {
        // Parsing uses the default time zone; a parse failure is printed and 0 is returned.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date=null;
        try {
            date = dateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? 0 : date.getTime();
    }

    public static String dateToTimestamp(String time) {
        String s = "";
        if (!TextUtils.isEmpty(time)) {
            String[] datas = time.split("-");
            // Non-empty input needs at least two '-' separators, since parts 1 and 2 are read
            // without a length check. The month and day text are copied unchanged, so "yyyy-05-08
            // 10:00" becomes 05月08日.
            s = String.format(Locale.getDefault(),"%s月%s日", datas[1], datas[2].split(" ")[0]);
        }
        return s;
    }

    public static long dateToTimeStamp(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date=null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? 0 : date.getTime();
    }

    /**
     * Any exception, from a bad pattern, a null argument or unparseable text, is printed and gives
     * 0.
     */
    public static long date2TimeStamp(String date_str,String format){
        long endTime = 0L;
        try{
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = sdf.parse(date_str);
            endTime = date.getTime();
            return endTime;
        }catch(Exception e){
            e.printStackTrace();
        }
        return endTime;
    }


    public static long getTimeDifference(String endTimeStr) {
        long returnStr = 0;
        if(TextUtils.isEmpty(endTimeStr)){
            return 0;
        }
        long currentTime = System.currentTimeMillis();
        // Unparseable text gives 0 here, so the difference is negative and is reported as 0.
        long endTime = TimeUtils.date2TimeStamp(endTimeStr, "yyyy-MM-dd HH:mm:ss");
        // The result is the number of milliseconds left until the end time; times in the past give
        // 0.
        returnStr = (endTime - currentTime);
        if (returnStr <= 0) {
            return 0;
        }
        return returnStr;
    }
    /**
     *@方法描述：获取两个时间相差多少时间，精确到时分
     * @return 返回非负数
     */
    public static String getTwoDateTime( String startTime,String endTime){
        Date startDate=DateTimeHelper.parseToDate(startTime);
        Date endDate=DateTimeHelper.parseToDate(endTime);
        // The order of the two arguments does not matter, because each span from DateTimeHelper is
        // taken as an absolute value.
        double days=Math.abs(DateTimeHelper.getDaysOfTwoDate(endDate,startDate));
        double hours=Math.abs(DateTimeHelper.getHoursOfTwoDate(endDate,startDate));
        double minutes=Math.abs(DateTimeHelper.getMinutesOfTwoDate(endDate,startDate));
        StringBuilder showTime=new StringBuilder();
        // If the helper gives 1.5 days, 36.5 hours and 2190.5 minutes, the result is 1天, then
        // 36−24 = 12小时, then ceil 2191 − 36×60 = 31分钟.
        int daysSubtract=(int)Math.floor(days);
        if(daysSubtract>0){
            showTime.append(daysSubtract+"天");
        }
        int hoursSubtract=(int)(Math.floor(hours)-daysSubtract*24);
        if(hoursSubtract>0){
            showTime.append(hoursSubtract+"小时");
        }
        // The minutes are rounded up, so any partial minute counts as a whole one.
        int minutesSubtract=(int)(Math.ceil(minutes)-(daysSubtract*24+hoursSubtract)*60);
        if(minutesSubtract>0){

            showTime.append(minutesSubtract+"分钟");
        }
        // Units that are zero are skipped, so equal times give "".
        return TextUtils.isEmpty(showTime) ? "" : showTime.toString();


    }

    /**
     *@方法描述：获取两个时间相差的整天数
     */
    public static int getTwoDateTimeForDay( String startTime,String endTime){
        Date startDate=DateTimeHelper.parseToDate(startTime);
        Date endDate=DateTimeHelper.parseToDate(endTime);
        double days=Math.abs(DateTimeHelper.getDaysOfTwoDate(endDate,startDate));
        // Only whole days count, so a span of 1.9 days gives 1.
        int daysSubtract=(int)Math.floor(days);
        return daysSubtract;
    }

    /**
     * 当视频长度不小于60分钟，显示样式为33:33:33，视频长度小于60分钟，显示样式为33:33
     */
    public static String secToTime(String str) {
        // 获取视频时间长度
        String result = "";

        // Null or empty input counts as zero seconds and gives "00:00".
        if (str == null || str.equals("")) {
            str = "0";
        }
        // The input is read as decimal seconds and rounded down; non-numeric text makes
        // parseDouble throw, and a value beyond int range makes parseInt throw.
        Long time = (long) Math.floor(Double.parseDouble(str));
        int t = Integer.parseInt(time + "");
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (t <= 0) {
            result = "00:00";
            return result;
        } else {
            minute = t / 60;
            // Under an hour only minutes and seconds are shown: 125 gives "02:05".
            if (minute < 60) {
                second = t % 60;
                result = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                // The hour field is limited to two digits; 360000 seconds or more always shows
                // "99:59:59".
                if (hour > 99) {
                    result = "99:59:59";
                    return result;
                }
                minute = minute % 60;
                // The seconds are what is left after whole hours and minutes: 3725 gives 1 hour
                // and 2 minutes, then 3725−3600−120 = 5, so "01:02:05".
                second = t - hour * 3600 - minute * 60;
                result = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return result;
    }

    public static String unitFormat(int i) {
        String retStr;
        // Only 0 to 9 are padded to two digits; negative values and values of 10 or more are
        // returned as they are, for example "-3" and "123".
        if (i >= 0 && i < 10){
            retStr = "0" + Integer.toString(i);
        }else{
            retStr = "" + i;
        }
        return retStr;
    }
}
