/*
 * Static helpers that parse, format, compare and shift calendar dates, given either as strings
 * (mostly in the "yyyy-MM-dd" pattern) or as Date objects. Every method builds its own
 * SimpleDateFormat or Calendar, so calls share no state and can be made in any order; all of them
 * work in the device's default time zone and locale. Parse failures are caught and turned into a
 * fallback value (0, null, false or the input string) instead of being thrown. The getHourBefore
 * overloads hand parsing and relative-time text to DateTimeHelper.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Parses both strings as yyyy-MM-dd and compares their millisecond values, returning 1 if the
     * first is later, -1 if it is earlier and 0 if they are equal. Any exception, including a
     * parse failure, is printed and also gives 0, the same result as equal dates.
     */
    public static int compare_date(String DATE1, String DATE2) {

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }


    // 某天加上指定天数后的日期
    public static String getDateStr(String day, int dayAddNum) {

        // Adds dayAddNum days of 86,400,000 ms each to midnight of the parsed day and formats the
        // result back; for example, the 30th of a 31-day month plus 3 gives the 2nd of the next
        // month, and a negative count moves backwards.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date nowDate = null;
        try {
            nowDate = df.parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The long cast is applied before the multiplication so the product cannot overflow int:
        // 25 days is 2,160,000,000 ms, which is already past Integer.MAX_VALUE.
        Date newDate2 = new Date(nowDate.getTime() + (long) dayAddNum * 24 * 60 * 60 * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateOk = simpleDateFormat.format(newDate2);
        return dateOk;
    }

    /**
     * 获取指定日期加得到月数后的日期时间
     *
     * @param date  日期时间
     * @param month 加得到月数时间
     * @return 加的到月数后的日期
     */
    public static Date getAddMonthTime(Date date, int month) {
        // Calendar.add clamps MONTH to the last valid day, and then one day is taken off; the 15th
        // plus one month gives the 14th of the next month, and the 31st plus one month into a
        // 30-day month gives the 29th.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, month);
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

    /**
     * Counts whole days from DATE1 to DATE2 by dividing the millisecond difference by one day;
     * integer division truncates toward zero, so a 36-hour gap gives 1. The result is negative
     * when DATE2 is earlier and 0 when either string fails to parse.
     */
    public static int getDifferDate(String DATE1, String DATE2) {

        SimpleDateFormat smdf = new SimpleDateFormat("yyyy-MM-dd");
        int i = 0;
        try {
            Date start = smdf.parse(DATE1);
            Date end = smdf.parse(DATE2);
            long t = end.getTime() - start.getTime();
            i = (int) (t / (24 * 60 * 60 * 1000));
            return i;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;

    }

    /**
     * Rewrites a yyyy-MM-dd string with 年/月/日 unit characters and returns the input unchanged when
     * it does not parse. parse(String) reads from the start of the string and ignores trailing
     * text, so a value followed by a time still converts.
     */
    public static String getStringDate(String time) {
        String getTime;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(time);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            getTime = formatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            getTime = time;
        }
        return getTime;
    }

    /**
     * Works like getStringDate but keeps only the month and day, with the same fallback to the
     * input string.
     */
    public static String getStringDateMonth(String time) {
        String getTime;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(time);
            SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
            getTime = formatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            getTime = time;
        }
        return getTime;
    }

    /**
     * 把一个有效时间转换为天时分秒
     */
    public static String formatDuring(long mss) {

        // Treats the argument as seconds (divisors 86,400, 3,600 and 60) and reports only the
        // largest non-zero unit, adding one to a day, hour or minute count. For example, 90,000
        // gives "2天", 150 gives "3分钟", 45 gives "45秒" and 0 gives "".
        long days = mss / (60 * 60 * 24);
        long hours = (mss % (60 * 60 * 24)) / (60 * 60);
        long minutes = (mss % (60 * 60)) / 60;
        String string = "";
        if (days > 0) {
            days++;
            string = days + "天";
        } else if (hours > 0) {
            hours++;
            string = hours + "小时";
        } else if (minutes > 0) {
            minutes++;
            string = minutes + "分钟";
        } else {
            long seconds = mss % 60;
            if (seconds > 0) {
                string = seconds + "秒";
            }
        }
        return string;
    }


    /**
     * true 不正常消息
     * false 正常消息
     *
     * @return 8点———21点
     */
    public static boolean checkTime() {
        // Reads the hour of day in the default time zone, returning false from 8:00 through 21:59
        // and true at every other hour.
        Date date = new Date(System.currentTimeMillis());
        int h = date.getHours();
        if (h >= 8 && h <= 21) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * @param date "2016-01-07 00:00:00"
     */
    public static long getTimestamp(String form, String date) {
        // Parses with the caller's pattern and returns epoch milliseconds; a parse failure returns
        // 0, which cannot be told apart from the epoch instant itself.
        long timestamp = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(form);
        try {
            Date parse = simpleDateFormat.parse(date);
            timestamp = parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * @param timestamp 毫秒
     */
    public static String getDateString(String form, long timestamp) {
        // Formats the millisecond value with the caller's pattern in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(form);
        Date date = new Date(timestamp);
        return simpleDateFormat.format(date);
    }

    public static Date getDate(String form, String time) {
        // Returns null when either argument is null or when parsing fails, so callers must check
        // the result.
        if (time == null || form == null) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(form);
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static double Date2Double(Date date) {
        // getTimezoneOffset gives the minutes to add to local time to reach UTC (-480 at UTC+8).
        // Subtracting it moves the instant to local wall-clock milliseconds before the division
        // into days.
        long localOffset = date.getTimezoneOffset() * (60 * 1000);

        // Fractional days since the epoch plus 25569; at UTC+8, local noon on the epoch day gives
        // 0.5 + 25569 = 25569.5.
        double dd = (double) (date.getTime() - localOffset) / (24 * 60 * 60 * 1000) + 25569D;
        // Rounds to ten decimals; the US symbols guarantee a dot separator, so Double.valueOf can
        // parse the string whatever the default locale is.
        DecimalFormat df = new DecimalFormat("#.0000000000", new DecimalFormatSymbols(Locale.US));
        return Double.valueOf(df.format(dd));
    }

    public static double String2Double(String form, String time) {
        double dd = 0;
        // An empty or null time gives 0, and an empty pattern falls back to the full date-time
        // pattern; an unparseable time also leaves 0.
        if (!TextUtils.isEmpty(time)) {
            Date date = getDate(TextUtils.isEmpty(form) ? "yyyy-MM-dd HH:mm:ss" : form, time);
            if (date != null) {
                dd = Date2Double(date);
            }
        }

        return dd;
    }

    public static String getHourBefore(String time) {
        String result;
        try {
            // When the helper's hour count between now and the parsed time is under 24, its
            // relative text is returned; otherwise, or when parsing throws, the original string is
            // returned.
            Date date = DateTimeHelper.parseToDate(time, "yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date();
            double hours = DateTimeHelper.getHoursOfTwoDate(curDate, date);
            if (hours < 24) {
                result = DateTimeHelper.getInfoTimeRelativeSystime(date);
            } else {
                result = time;
            }
        } catch (ParseException e) {
            result = time;
        }
        return result;
    }

    public static String getHourBefore(String time, String matched) {
        String result;
        try {
            // Same flow with a caller-given pattern, but an older value loses its last 9
            // characters: a 19-character "yyyy-MM-dd HH:mm:ss" value keeps its first 10
            // characters, the date alone.
            Date date = DateTimeHelper.parseToDate(time, matched);
            Date curDate = new Date();
            double hours = DateTimeHelper.getHoursOfTwoDate(curDate, date);
            if (hours < 24) {
                result = DateTimeHelper.getInfoTimeRelativeSystime(date);
            } else {
                result = time.substring(0, time.length() - 9);
            }
        } catch (ParseException e) {
            result = time;
        }
        return result;
    }

    /**
     * 判断时间是否在时间段内
     */
    public static boolean isEffectiveDate(Date nowTime, Date beginTime, Date endTime) {
        // An exact match with either bound counts as inside, which makes the range inclusive;
        // otherwise nowTime must lie strictly between the bounds. If begin is after end, only the
        // exact matches return true.
        if (nowTime.getTime() == beginTime.getTime()
                || nowTime.getTime() == endTime.getTime()) {
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        return date.after(begin) && date.before(end);
    }


    public static String secondToHouMin(long second) {
        // Produces whole hours and leftover whole minutes and drops any seconds: 3725 gives
        // "1小时2分", 3600 gives "1小时0分" and 125 gives "0小时2分".
        long d = 0, h = 0;
        long temp = second % 3600;// 要先取模，在除以3600
        if (second >= 3600) {
            h = second / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    d = temp / 60;
                    if (temp % 60 != 0) {
                        if (temp % 60 != 0)
                            ;
                    }
                }
            }
        } else {
            d = second / 60;
            if (second % 60 != 0)
                ;
        }
        return h + "小时" + d + "分";
    }

    /**
     * @return true 工作时间
     */
    public static boolean getWorkStatus(Context context) {
        boolean isWorking = false;
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY is always 0–23, whatever the device setting. In the 12-hour branch, AM with
        // hour >= 9 covers 9–11 and PM with hour < 18 covers 12–17, so both branches give the same
        // 9:00–17:59 window.
        if (DateFormat.is24HourFormat(context)) {
            if (hour >= 9 && hour < 18) {
                isWorking = true;
            } else {
                isWorking = false;
            }
        } else {
            int am_pm = calendar.get(Calendar.AM_PM);
            if (am_pm == Calendar.AM) {
                if (hour >= 9) {
                    isWorking = true;
                }
            } else if (am_pm == Calendar.PM) {
                if (hour < 18) {
                    isWorking = true;
                }
            }
        }
        return isWorking;
    }

    /**
     * Parses and formats with the same pattern, which normalizes the text: lenient parsing rolls
     * overflowing fields over (month 13 becomes January of the next year) and text past the
     * pattern is dropped. Null or empty input gives "", and a parse failure returns the input as
     * it was.
     */
    public static String strToStr(String format, String time_str) {
        if (TextUtils.isEmpty(time_str)) {
            time_str = "";
        } else {
            try {
                SimpleDateFormat simpleDateFormatHou = new SimpleDateFormat(format);
                time_str = new SimpleDateFormat(format).format(simpleDateFormatHou.parse(time_str));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return time_str;
    }

    public static int getDay(Date date) {

        Calendar ca = Calendar.getInstance();
        ca.setTime(date);

        return ca.get(Calendar.DAY_OF_MONTH);
    }

    public static int getMonth(Date date) {

        Calendar ca = Calendar.getInstance();
        ca.setTime(date);

        // Calendar.MONTH is zero-based, so adding 1 gives 1–12.
        return ca.get(Calendar.MONTH) + 1;
    }

    public static int getYear(Date date) {

        Calendar ca = Calendar.getInstance();
        ca.setTime(date);

        return ca.get(Calendar.YEAR);
    }

    public static int getDaysOfMonth(int year, int month) {

        //设置日期 选择年月日
        Calendar ca = Calendar.getInstance();
        // Expects a 1–12 month and sets the day to 1 so the requested month is kept.
        // getActualMaximum then gives 28–31, for example 29 for February of a leap year.
        ca.set(year, month - 1, 1);

        //获取此月的天数
        return ca.getActualMaximum(Calendar.DAY_OF_MONTH);

    }


    /**
     * Returns true only when endDate is strictly before startDate plus three calendar months:
     * start on the 10th and end on the 9th three months later gives true, and ending on the 10th
     * gives false. A parse failure also gives false.
     */
    public static boolean calDiffMonthDay(String startDate, String endDate) {

        boolean result = false;

        try {

            SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");

            Date sDate = sfd.parse(startDate);
            Date eDate = sfd.parse(endDate);

            Calendar fromDateCal = Calendar.getInstance();
            Calendar toDateCal = Calendar.getInstance();

            fromDateCal.setTime(sDate);
            toDateCal.setTime(eDate);

            fromDateCal.add(Calendar.MONTH, 3);

            result = eDate.before(fromDateCal.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;

    }
}
