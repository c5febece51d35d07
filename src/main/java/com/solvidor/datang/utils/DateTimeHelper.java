package com.solvidor.datang.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * description 日期时间的解析、格式化与计算
 */
public class DateTimeHelper {
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE = "yyyy-MM-dd";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * parseToDate(String)依次尝试的格式，先长后短
     */
    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH", "yyyy-MM-dd",
            "yyyy.MM.dd HH:mm:ss", "yyyy.MM.dd HH:mm", "yyyy.MM.dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd",
            "yyyy-MM", "yyyy.MM", "HH:mm:ss", "HH:mm", "yy年MM月dd日"};

    private DateTimeHelper() {
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * 按常见格式解析时间字符串，整个字符串都符合某一格式时返回对应时间，无法解析时返回null
     */
    public static Date parseToDate(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }
        String text = dateString.trim();
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat dateFormat = format(pattern);
            dateFormat.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = dateFormat.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }

    /**
     * 按指定格式解析时间字符串
     */
    public static Date parseToDate(String dateString, String pattern) throws ParseException {
        return format(pattern).parse(dateString);
    }

    /**
     * 由年、月(1-12)、日得到当天0点的时间；日期不存在(如2月30日)时抛出ParseException
     */
    public static Date parseToDate(int year, int month, int day) throws ParseException {
        SimpleDateFormat dateFormat = format(FORMAT_DATE);
        dateFormat.setLenient(false);
        return dateFormat.parse(year + "-" + month + "-" + day);
    }

    /**
     * 按指定格式解析时间字符串，无法解析时返回null
     */
    public static Date formatDate(String dateString, String pattern) {
        try {
            return format(pattern).parse(dateString);
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatDateTimetoString(Date date, String pattern) {
        return format(pattern).format(date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTimetoString(Date date) {
        return format(FORMAT_DATE_TIME).format(date);
    }

    /**
     * 时间字符串转换为pattern格式，无法解析时原样返回
     */
    public static String formatDateTimetoString(String dateString, String pattern) {
        Date date = parseToDate(dateString);
        return date == null ? dateString : format(pattern).format(date);
    }

    /**
     * 日期格式化为 yyyy-MM-dd
     */
    public static String formatDatetoString(Date date) {
        return format(FORMAT_DATE).format(date);
    }

    /**
     * 时间字符串只保留日期部分 yyyy-MM-dd
     */
    public static String formatDatetoString(String dateString) {
        Date date = parseToDate(dateString);
        return date == null ? dateString : formatDatetoString(date);
    }

    /**
     * 毫秒时间戳按指定格式格式化
     */
    public static String parseLongToStr(long time, String pattern) {
        return format(pattern).format(new Date(time));
    }

    /**
     * yyyy-MM-dd
     */
    public static String getSysTimeSecondYMD(Date date) {
        return format(FORMAT_DATE).format(date);
    }

    /**
     * HH:mm
     */
    public static String getSysTimeSecondHM(Date date) {
        return format("HH:mm").format(date);
    }

    /**
     * HH:mm:ss
     */
    public static String getSysTimeSecondHMS(Date date) {
        return format("HH:mm:ss").format(date);
    }

    /**
     * HH:mm
     */
    public static String formatTimetoHoursString(Date date) {
        return format("HH:mm").format(date);
    }

    /**
     * 毫秒时间戳格式化为 MM-dd HH:mm
     */
    public static String getMMDDHHMM(long time) {
        return format("MM-dd HH:mm").format(new Date(time));
    }

    public static long getTime(Date date) {
        return date.getTime();
    }

    /**
     * 当前毫秒时间戳
     */
    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    public static Date getSystemDate() {
        return new Date();
    }

    /**
     * 一个月前的同一天 yyyy-MM-dd
     */
    public static String getLastMonth(Date date) {
        return format(FORMAT_DATE).format(addMonths(date, -1));
    }

    /**
     * 上个月的第一天 yyyy-MM-dd
     */
    public static String getLastrFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(FORMAT_DATE).format(calendar.getTime());
    }

    /**
     * 今天 yyyy-MM-dd
     */
    public static String getNowSysTimeDay() {
        return format(FORMAT_DATE).format(new Date());
    }

    /**
     * 今天 yyyy-MM-dd，用作按天记录的键
     */
    public static String getNowSysTimeYMD() {
        return format(FORMAT_DATE).format(new Date());
    }

    /**
     * 现在 yyyy-MM-dd HH:mm:ss
     */
    public static String getNowSysTimeSecond() {
        return format(FORMAT_DATE_TIME).format(new Date());
    }

    /**
     * 毫秒时长格式化为 HH:mm:ss
     */
    public static String parseTimeToString(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * 分钟数显示为 x天x小时x分钟，省略为0的部分
     */
    public static String calculateTimeStr(int minutes) {
        int days = minutes / (24 * 60);
        int hours = minutes % (24 * 60) / 60;
        int mins = minutes % 60;
        StringBuilder builder = new StringBuilder();
        if (days > 0) {
            builder.append(days).append("天");
        }
        if (hours > 0) {
            builder.append(hours).append("小时");
        }
        if (mins > 0 || builder.length() == 0) {
            builder.append(mins).append("分钟");
        }
        return builder.toString();
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date addMonths(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /**
     * 两个时间是否同一天
     */
    public static boolean isSameDate(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 所在月份的天数
     */
    public static int getDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 比较两个时间：date1早于date2返回1，晚于返回-1，相同返回0
     */
    public static int compareTwoDate(Date date1, Date date2) {
        return Integer.signum(date2.compareTo(date1));
    }

    /**
     * date1 - date2 相差的天数（含小数）
     */
    public static double getDaysOfTwoDate(Date date1, Date date2) {
        return (date1.getTime() - date2.getTime()) / (double) DAY;
    }

    /**
     * date1 - date2 相差的小时数（含小数）
     */
    public static double getHoursOfTwoDate(Date date1, Date date2) {
        return (date1.getTime() - date2.getTime()) / (double) HOUR;
    }

    /**
     * date1 - date2 相差的分钟数（含小数）
     */
    public static double getMinutesOfTwoDate(Date date1, Date date2) {
        return (date1.getTime() - date2.getTime()) / (double) MINUTE;
    }

    /**
     * date1 - date2 相差的秒数
     */
    public static long getSecondsOfTwoDate(Date date1, Date date2) {
        return (date1.getTime() - date2.getTime()) / 1000;
    }

    /**
     * date2 - date1 相差的天数（按毫秒计算，不足一天舍去）
     */
    public static int differentDaysByMillisecond(Date date1, Date date2) {
        return (int) ((date2.getTime() - date1.getTime()) / DAY);
    }

    /**
     * 两个按pattern表示的日期相差的月数（date2 - date1）
     */
    public static int getMonthSpace(String date1, String date2, String pattern) throws ParseException {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(format(pattern).parse(date1));
        c2.setTime(format(pattern).parse(date2));
        return (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR)) * 12 + c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
    }

    public static int getYearOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 月份，1-12
     */
    public static int getMonthOfYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 星期几，周一为1 ... 周日为7
     */
    public static int getDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return dayOfWeek == 0 ? 7 : dayOfWeek;
    }

    /**
     * 小时，0-23
     */
    public static int getHoursOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 分钟，0-59
     */
    public static int getMinutesOfHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * 相对现在的时间：刚刚、x分钟前、x小时前、昨天、x天前，更早显示日期
     */
    public static String getRelativeTimeDifferent(Date date) {
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (isSameDate(addDays(new Date(), -1), date)) {
            return "昨天";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return format(FORMAT_DATE).format(date);
    }

    /**
     * 相对现在的日期：今天、昨天、前天，更早显示 MM-dd，不是今年显示 yyyy-MM-dd
     */
    public static String getRelativeTime(Date date) {
        if (isSameDate(date, new Date())) {
            return "今天";
        } else if (isSameDate(date, addDays(new Date(), -1))) {
            return "昨天";
        } else if (isSameDate(date, addDays(new Date(), -2))) {
            return "前天";
        } else if (getYearOfDate(date) == getYearOfDate(new Date())) {
            return format("MM-dd").format(date);
        }
        return format(FORMAT_DATE).format(date);
    }

    /**
     * 信息发布时间：一分钟内为刚刚，一小时内为x分钟前，一天内为x小时前，否则显示日期
     */
    public static String getInfoTimeRelativeSystime(Date date) {
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        return format(FORMAT_DATE).format(date);
    }

    /**
     * 搜搜房源时间：今天显示x小时前/x分钟前，昨天显示昨天，更早显示 MM-dd
     */
    public static String getInfoSosoTimeRelativeSystime(Date date) {
        if (isSameDate(date, new Date())) {
            long diff = System.currentTimeMillis() - date.getTime();
            if (diff < HOUR) {
                return Math.max(1, diff / MINUTE) + "分钟前";
            }
            return diff / HOUR + "小时前";
        } else if (isSameDate(date, addDays(new Date(), -1))) {
            return "昨天";
        }
        return format("MM-dd").format(date);
    }

    /**
     * 浏览时间：一小时内显示1小时内，一天内为x小时前，昨天为昨天 HH:mm，更早为 MM-dd HH:mm
     */
    public static String getInfoTimeRelativeSystimeLeastHourse(Date date) {
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < HOUR) {
            return "1小时内";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (isSameDate(date, addDays(new Date(), -1))) {
            return "昨天 " + format("HH:mm").format(date);
        }
        return format("MM-dd HH:mm").format(date);
    }

    /**
     * IM委托消息时间：今天显示 HH:mm，昨天显示 昨天 HH:mm，今年显示 MM-dd HH:mm，否则 yyyy-MM-dd HH:mm
     */
    public static String getInfoTimeForImEntrust(Date date) {
        if (isSameDate(date, new Date())) {
            return format("HH:mm").format(date);
        } else if (isSameDate(date, addDays(new Date(), -1))) {
            return "昨天 " + format("HH:mm").format(date);
        } else if (getYearOfDate(date) == getYearOfDate(new Date())) {
            return format("MM-dd HH:mm").format(date);
        }
        return format("yyyy-MM-dd HH:mm").format(date);
    }

    /**
     * 消息时间（毫秒时间戳）：今天显示 HH:mm，昨天显示 昨天，今年显示 MM-dd，否则 yyyy-MM-dd
     */
    public static String getTimeShowString(long time) {
        Date date = new Date(time);
        if (isSameDate(date, new Date())) {
            return format("HH:mm").format(date);
        } else if (isSameDate(date, addDays(new Date(), -1))) {
            return "昨天";
        } else if (getYearOfDate(date) == getYearOfDate(new Date())) {
            return format("MM-dd").format(date);
        }
        return format(FORMAT_DATE).format(date);
    }

    /**
     * 审批时间字符串：今天显示 HH:mm，昨天显示 昨天 HH:mm，其他显示 MM-dd HH:mm；无法解析时原样返回
     */
    public static String getTimeShowStringForTask(String time) {
        Date date = parseToDate(time);
        if (date == null) {
            return time;
        }
        if (isSameDate(date, new Date())) {
            return format("HH:mm").format(date);
        } else if (isSameDate(date, addDays(new Date(), -1))) {
            return "昨天 " + format("HH:mm").format(date);
        } else if (getYearOfDate(date) == getYearOfDate(new Date())) {
            return format("MM-dd HH:mm").format(date);
        }
        return format("yyyy-MM-dd HH:mm").format(date);
    }

    /**
     * 带看提醒时间：距现在的剩余时间，x天后/x小时后/x分钟后，已过去显示原时间；无法解析时原样返回
     */
    public static String getTrackTimeShowString(String time) {
        Date date = parseToDate(time);
        if (date == null) {
            return time;
        }
        long diff = date.getTime() - System.currentTimeMillis();
        if (diff <= 0) {
            return format("yyyy-MM-dd HH:mm").format(date);
        } else if (diff >= DAY) {
            return diff / DAY + "天后";
        } else if (diff >= HOUR) {
            return diff / HOUR + "小时后";
        }
        return Math.max(1, diff / MINUTE) + "分钟后";
    }
}
