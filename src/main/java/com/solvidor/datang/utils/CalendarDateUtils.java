/*
 * Builds Monday-to-Sunday week ranges for the current month and for the current week, using the
 * device clock and the default time zone. getThisMonthWeekDate gets the month's anchor dates from
 * getFirstDayOfMonth and getFirstDayOfFirstWeekOfMonth. It then picks the Monday on which the
 * month's first week starts and returns five consecutive seven-day ranges, cutting short the one
 * that holds the present moment. getThisWeekDate works on its own and returns only the week
 * containing today. The static isLog flag gates the console output of the first two methods, while
 * getThisWeekDate prints regardless.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.model.entity.WeekInfoModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历日期处理类
 */
public class CalendarDateUtils {
    /**
     * 调试的时候会打印，正常的时候不会打印
     */
    private static boolean isLog = false;

    /**
     * 获取本月的起始周和结束周
     * 本月的第一周的星期一到本月最后一周的星期二
     * @return List<WeekInfoModel>
     */
    public static List<WeekInfoModel> getThisMonthWeekDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<WeekInfoModel> thisMonthWeekList = new ArrayList<>();
        // startCalendar keeps the 1st of the month and is read only for its weekday in the test
        // below.
        Date startDateOfMonth = getFirstDayOfMonth();// 当月起始日期 yyyy-MM-01 00:00:00
        Calendar startCalendar = Calendar.getInstance();//日历类（获取日期信息）
        startCalendar.setFirstDayOfWeek(Calendar.MONDAY);//设置周一为每周的开始日
        startCalendar.setTime(startDateOfMonth);//设置日期为当前月的第一天
        //本月第一周的星期一
        startDateOfMonth = getFirstDayOfFirstWeekOfMonth();
        // calendar starts at the first Monday on or after the 1st and moves only in the
        // Tuesday-to-Friday case.
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);//设置周一为每周的开始日
        calendar.setTime(startDateOfMonth);
        Calendar startCal = Calendar.getInstance();//日历类（获取日期信息）
        Calendar endCal = Calendar.getInstance();//日历类（获取日期信息）
        startCal.setFirstDayOfWeek(Calendar.MONDAY);//设置周一为每周的开始日
        startCal.setFirstDayOfWeek(Calendar.MONDAY);//设置周一为每周的开始日

        //如果这个月的第一天是周六、周日、周一，则从本月第一个周一开始统计，否则向前偏移一周
        int firstDayOfMonthAreWeekDay = startCalendar.get(Calendar.DAY_OF_WEEK) - 1;//当月起始日期 是周几 注意：0代表周日 1代表周一 6代表周六
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so minus one gives 0..6. Example: if the
        // 1st is a Wednesday, the first Monday is the 6th, and stepping back 7 days gives the
        // Monday before the 1st, so the week holding the 1st counts as week 1. If the 1st is a
        // Saturday, the first Monday is the 3rd, and the 1st and 2nd fall outside every week.
        if (firstDayOfMonthAreWeekDay != 6 && firstDayOfMonthAreWeekDay != 0 && firstDayOfMonthAreWeekDay != 1) {
            calendar.getTime();
            calendar.add(Calendar.DATE, -7);//因为本月日期不是在第一周，所以向前偏移一周
            startDateOfMonth = calendar.getTime();//本月第一周的 第一天 即 周一
        }
        // startCal is the running week-start cursor; it moves 7 days at the end of each loop pass
        // and startDateOfMonth is reread from it.
        startCal.setTime(startDateOfMonth);
        endCal.setTime(startDateOfMonth);
        startDateOfMonth = endCal.getTime();
        // Adding 34 days to a Monday lands on the Sunday of the fifth week: 28 days reach the
        // fifth Monday and 6 more reach its Sunday.
        endCal.add(Calendar.DATE, 34);//为了获取本月第五周的周二， 所以需要从周一往后偏移34天
        Date endDateOfMonth = endCal.getTime();//本月统计结束时间，不晚于当前时间
        Date currentdate = new Date();
        // endDateOfMonth is capped to now when the fifth week ends in the future, and it feeds
        // only the log line below.
        if (currentdate.getTime() < endDateOfMonth.getTime())
            endDateOfMonth = currentdate;

        if (isLog)
            System.out.println(" 本月统计起止时间是：" + sdf.format(startDateOfMonth) + " 到 " + sdf.format(endDateOfMonth) + "");

        if (isLog)
            System.out.println("-------------------------------------------------------------------------------");
        // Exactly five weeks come out every time, even when the month fits in four or spills into
        // a sixth. Weeks lying wholly after now are still added with their full range and nowWeek
        // left unset.
        for (int i = 0; i < 5; i++) {
            WeekInfoModel weekInfoModel = new WeekInfoModel();
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setFirstDayOfWeek(Calendar.MONDAY); // 设置每周的第一天为周一
            endCalendar.setTime(startDateOfMonth);
            // The time is set before the 6 days are added, so each end is the same week's Sunday
            // at 23:59:59, with milliseconds left as they were.
            endCalendar.set(Calendar.HOUR_OF_DAY, 23); // 保存时候为23:59:59（时分秒）
            endCalendar.set(Calendar.MINUTE, 59);
            endCalendar.set(Calendar.SECOND, 59);
            endCalendar.add(Calendar.DATE, 6);
            //设置每周数据对象的属性
            weekInfoModel.setIndexOfWeek(i + 1);
            weekInfoModel.setStartDateOfWeek(startDateOfMonth);//每周的开始时间就是前一周的结束时间的的后一天
            weekInfoModel.setEndDateOfWeek(endCalendar.getTime());
            Date nd = new Date();
            // Both comparisons are strict, so a week is current only when now lies strictly inside
            // it, and at most one week can match because the ranges never overlap. Example: for
            // Mon 00:00:00 to Sun 23:59:59 with now on Wednesday at 10:00, the end becomes
            // Wednesday 10:00 and nowWeek is true.
            if (startDateOfMonth.getTime() < nd.getTime() && endCalendar.getTime().getTime() > nd.getTime()) {//这个用于获取当前时间段,且包含这个时间段

                weekInfoModel.setEndDateOfWeek(nd);
                if (isLog)
                    System.out.println(" 本月" + "第" + (i + 1) + "周" + "起止时间是：" + sdf.format(startDateOfMonth) + " 到 " + sdf.format(nd) + "");
                weekInfoModel.setNowWeek(true);
                thisMonthWeekList.add(weekInfoModel);
            } else {
            if (isLog)
                System.out.println(" 本月" + "第" + (i + 1) + "周" + "起止时间是：" + sdf.format(startDateOfMonth) + " 到 " + sdf.format(endCalendar.getTime()) + "");
            thisMonthWeekList.add(weekInfoModel);
            }
            // Stepping startCal instead of endCalendar keeps every week start at Monday 00:00:00.
            startCal.add(Calendar.DATE, 7);
            startDateOfMonth = startCal.getTime();//起始时间等于前一个星期的时间
        }
        return thisMonthWeekList;
    }

    /**
     * 得到本月的第一天
     *
     * @return Date
     */
    public static Date getFirstDayOfMonth() {
        Calendar c = Calendar.getInstance();
        // MILLISECOND is not cleared, so the result carries the clock's current millisecond inside
        // 00:00:00 of the 1st.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 0); //保存时候为0:0:0
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTime();
    }

    /**
     * 得到本月第一周的第一天
     *
     * @return Date
     */
    public static Date getFirstDayOfFirstWeekOfMonth() {
        int dayM = 1;//第一天
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY); // 设置周一为一周开始的第一天
        c.setTime(getFirstDayOfMonth());//初始化当前日期为本月1号
        //1完整周 本月第一周开始时间 是从周一开始的
        //获取本月第一周的周一的日期
        do {
            // Tries day 1, 2, ... until a Monday; this takes at most seven passes, since days 1 to
            // 7 cover every weekday, and the time stays 00:00:00. Example: if the 1st is a
            // Thursday, days 1 to 4 run Thursday to Sunday and the 5th is returned.
            c.set(Calendar.DAY_OF_MONTH, dayM);// 逐日赋值给日历类
            dayM++;
        } while (c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY);//判断当前日期是否是星期一

        Date datefinalWeek = c.getTime();
        //本月第一周 星期一
        SimpleDateFormat df = new SimpleDateFormat("YYYY-MM-dd");
        // The formatted text is used only by the log lines below.
        String currentPre = df.format(datefinalWeek);
        if (isLog) {
            System.out.println("-------------------------------------------------------------------------------");
            System.out.println(" 本月第一周第一天是：" + currentPre);
            System.out.println("-------------------------------------------------------------------------------");
        }
        return c.getTime();

    }

    /**
     * 根据当前获取所在周 的起止时间
     */
    public static WeekInfoModel getThisWeekDate() {
        WeekInfoModel weekInfoModel = new WeekInfoModel();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The week starts on Monday; the minimal days in the first week, used by WEEK_OF_MONTH,
        // follow the default locale.
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY); // 设置周一为一周开始的第一天
        // With Monday as the first day, setting DAY_OF_WEEK to MONDAY moves back to this week's
        // Monday, so on a Sunday it goes back six days.
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // WEEK_OF_MONTH is read for that Monday, so when the week began in the previous month, the
        // week number and the printed month are that month's.
        int wom = c.get(Calendar.WEEK_OF_MONTH); // 取当前日期是第几周

        weekInfoModel.setIndexOfWeek(wom);

        // Clearing down to the millisecond makes the start the exact beginning of Monday.
        c.set(Calendar.HOUR_OF_DAY, 0); // 保存时候为0:0:0（时分秒）
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // These prints are not gated by isLog.
        System.out.println("********"

                + (c.get(Calendar.YEAR)) + "年"
                + (c.get(Calendar.MONTH) + 1) + "月第"
                + wom + "周星期一的日期是：" + sdf.format(c.getTime()));
        weekInfoModel.setStartDateOfWeek(c.getTime());//每周的开始时间就是前一周的结束时间的的后一天
        // In a Monday-first week, SUNDAY is the Sunday six days after the start.
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY); //本周 星期日
        c.set(Calendar.HOUR_OF_DAY, 23); // 保存时候为23:59:59（时分秒）
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        // Ending at 23:59:59.999 makes the range cover the whole week up to the next Monday.
        c.set(Calendar.MILLISECOND, 999);
        System.out.println("********"
                + (c.get(Calendar.YEAR)) + "年"
                + (c.get(Calendar.MONTH) + 1) + "月第"
                + wom + "周星期天的日期是：" + sdf.format(c.getTime()));
        weekInfoModel.setEndDateOfWeek(c.getTime());//每周的结束时间就是当周的第7天


        return weekInfoModel;


    }

}
