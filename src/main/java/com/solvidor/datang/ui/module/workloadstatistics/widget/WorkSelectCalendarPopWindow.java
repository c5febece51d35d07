/*
 * Shows a bottom popup around a CalendarView for choosing a date range. A tap on a day asks
 * CalendarUtil for a first and last date around that day and clamps the last date to today. It
 * then narrows the calendar's min and max to that span and prints it as month.day pairs on the
 * date label. The range lives in startDate and endDate, which setDateAndTitle can seed and the
 * sure button hands to SelectDateListener before dismissing. The title label swaps the calendar
 * for a time picker, and the date label swaps it back and jumps to the last tapped day; most
 * setters only forward to the calendar and do nothing while it is null.
 */
package com.solvidor.datang.ui.module.workloadstatistics.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarView;
import com.solvidor.datang.ui.widget.trackcalendar.WeekView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Content is inflated and bound in the three-argument constructor, which the other two
 * constructors reach by chaining; where the popup appears is left to the caller.
 */
public class WorkSelectCalendarPopWindow extends PopupWindow {



    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.view_calendar)
    CalendarView mViewCalendar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.view_week)
    WeekView weekView;
    @BindView(R.id.timepicker)
    LinearLayout mTimepicker;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Last day tapped, or the day given to initSelectDate; the date label click scrolls the
     * calendar back to it.
     */
    private int year;
    private int month;
    private int day;

    private static final int SPECIAL_PROTECT_DAYS = 7;
    private SelectDateListener selectDateListener;


    /**
     * Chosen range as {year, month, day}: filled by day taps or replaced outright by
     * setDateAndTitle, and passed as-is to the listener.
     */
    private int[] startDate = new int[3];
    private int[] endDate = new int[3];
    /**
     * Copy of the last tapped day; besides being written on each tap, it is only read by the null
     * check in presetOnclick.
     */
    private int[] currentChoseDate = new int[3];

    /**
     * Called from the sure button and from initSelectDate; both arrays are the popup's own fields,
     * not copies, so a receiver that edits them edits the popup's range.
     */
    public interface SelectDateListener {
        void currentDate(int[] startDate, int[] endDate);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public WorkSelectCalendarPopWindow(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with a null root ignores the layout params of the XML root, so width and
        // height are set on the popup just below instead.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_select_date_work, null);
        // Binding must come before any use of the annotated fields, including the listeners
        // registered later in this constructor.
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x64000000));
        setAnimationStyle(R.style.AnimBottom);
        setOutsideTouchable(true);

        // On a day tap, record and mark the day first, then derive the range around it.
        mViewCalendar.setOnItemClickListener((view1, date) -> {

            currentChoseDate[0] = date.getSolar()[0];
            currentChoseDate[1] = date.getSolar()[1];
            currentChoseDate[2] = date.getSolar()[2];

            setCurrentChoseDate(date.getSolar()[0], date.getSolar()[1], date.getSolar()[2]);

            year = date.getSolar()[0];
            month = date.getSolar()[1];
            day = date.getSolar()[2];
            // No zero padding: month 5 and day 7 end the string in "-5-7".
            String time = year + "-" + month + "-" + day;

            String[] firstAndLastDate = null;
            try {
                // Any exception leaves firstAndLastDate null, and then nothing below runs, so the
                // range, bounds and label keep their earlier values.
                firstAndLastDate = CalendarUtil.getFirstAndLastDate(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (firstAndLastDate != null) {
                String firstTime = firstAndLastDate[0];
                String lastTime = firstAndLastDate[1];
                int[] endTime = null;
                // Both strings must be non-empty; otherwise endTime stays null and neither the
                // range nor the label changes, though the calendar is still refreshed.
                if (!TextUtils.isEmpty(lastTime) && !TextUtils.isEmpty(firstTime)) {
                    Date end = null;
                    Date star = null;
                    try {
                        // If lastTime fails to parse, firstTime is never parsed and both stay
                        // null; if only firstTime fails, the end is still applied.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        end = sdf.parse(lastTime);
                        star = sdf.parse(firstTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (end != null) {
                        Date dateCurrent = new Date();
                        // Clamps the end to today: a last day later than the current moment is
                        // swapped for today's year, month and day, so the range never reaches into
                        // the future.
                        if (end.getTime() <= dateCurrent.getTime()) {
                            endTime = CalendarUtil.getYMD(end);
                        } else {
                            endTime = CalendarUtil.getYMD(new Date());
                        }

                    }
                    if (star != null) {
                        int[] ymd = CalendarUtil.getYMD(star);
                        // The start also becomes the calendar's minimum, and setMaxDate below sets
                        // the maximum, narrowing further selection to this span.
                        setMinDate(ymd[0], ymd[1], ymd[2]);
                        startDate[0] = ymd[0];
                        startDate[1] = ymd[1];
                        startDate[2] = ymd[2];
                    }

                }
                if (endTime != null) {
                    // endDate now refers to the array returned by getYMD rather than being filled
                    // in place as startDate is.
                    endDate = endTime;
                    // Shows month.day for each end without the year; a start of month 5 day 1 and
                    // an end of month 5 day 7 give "5.1至5.7".
                    mTvSelectDate.setText(startDate[1] + "." + startDate[2] + "至" + endDate[1] + "." + endDate[2]);
                    setMaxDate(endTime[0], endTime[1], endTime[2]);
                }
                if (mViewCalendar != null) {
                    // Redraws the calendar after the chosen-day, min and max changes above.
                    mViewCalendar.refreshData(false, true);
                }
            }

        });
        // Title shows month then year: a page with month 5 shows "5月", then the year and "年".
        mViewCalendar.setOnPagerChangeListener(date -> mTvTitle.setText(date[1] + "月" + date[0] + "年"));

        // Undoes the title click: hides the time picker, shows the calendar and week header, and
        // scrolls to the stored year, month and day.
        mTvSelectDate.setOnClickListener(v -> {
            weekView.setVisibility(View.VISIBLE);
            mViewCalendar.setVisibility(View.VISIBLE);
            mTimepicker.setVisibility(View.GONE);
            mViewCalendar.toSpecifyDate(year, month, day);
        });
    }

    /**
     * Chains with null attributes and then a default style of 0.
     */
    public WorkSelectCalendarPopWindow(Context context) {
        this(context, null);
    }

    public WorkSelectCalendarPopWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @OnClick({R.id.view, R.id.tv_sure, R.id.tv_title, R.id.tv_select_date})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Dismisses first, then reports the current range.
                dismiss();
                if (selectDateListener != null) {
                    selectDateListener.currentDate(startDate, endDate);
                }
                break;
            // Closes without telling the listener.
            case R.id.view:
                dismiss();
                break;
            case R.id.tv_title:
                // Swaps the calendar and week header out for the time picker.
                mViewCalendar.setVisibility(View.GONE);
                weekView.setVisibility(View.GONE);
                mTimepicker.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }



    /**
     * 第一次初始化时使用
     */
    public void initSelectDate(int year, int month, int day) {
        // The day is stored before the null check, so the date label can scroll to it even if the
        // calendar work below is skipped.
        this.year = year;
        this.month = month;
        this.day = day;
        // The calendar setup, the label and the listener call are all skipped while the calendar
        // is null.
        if (mViewCalendar != null) {
            mViewCalendar.initSelectDate(year, month, day);
            // Full-date format here, for example month 5 day 7 gives "...年5月7日", unlike the
            // month.day range format used after a tap.
            mTvSelectDate.setText(year + "年" + month + "月" + day + "日");
            if (selectDateListener != null) {
                selectDateListener.currentDate(startDate, endDate);
            }
        }
    }

    //设置开始时间
    public void setStartDate(int year, int month, int day) {
        if (mViewCalendar != null) {
            mViewCalendar.setStartDate(year, month, day);
        }
    }


    /**
     * Hides only the title label, and that label is what opens the time picker, so the picker can
     * no longer be reached this way.
     */
    public void hideHoursAndMins(){
        mTvTitle.setVisibility(View.GONE);
    }

    //设置结束时间
    public void setEndDate(int year, int month, int day) {
        if (mViewCalendar != null) {
            mViewCalendar.setEndDate(year, month, day);
        }
    }

    /**
     * 设置最大范围的日期
     *
     * @param maxYear  最大年份
     * @param maxMonth 最大月份
     * @param maxDay   最大天
     */
    public void setMaxDate(int maxYear, int maxMonth, int maxDay) {
        if (mViewCalendar != null) {
            mViewCalendar.setMaxDate(maxYear, maxMonth, maxDay);
        }
    }

    /**
     * 设置最小日期
     *
     * @param minYear  最小年份
     * @param minMonth 最小月份
     * @param minDay   最小天
     */
    public void setMinDate(int minYear, int minMonth, int minDay) {
        if (mViewCalendar != null) {
            mViewCalendar.setMinDate(minYear, minMonth, minDay);
        }
    }

    /**
     * 设置当前选中日期
     *
     * @param year        选中日期年
     * @param month       选中日期月
     * @param dateOfMonth 选中日期天
     */
    public void setCurrentChoseDate(int year, int month, int dateOfMonth) {
        if (mViewCalendar != null) {
            mViewCalendar.setCurrentChoseDate(year, month, dateOfMonth);
        }
    }

    public void setStartBeforeDisable(boolean startBeforeDisable) {
        if (mViewCalendar != null) {
            mViewCalendar.setStartBeforeDisable(startBeforeDisable);
        }
    }

    public void setEndAfterDisable(boolean endAfterDisable) {
        if (mViewCalendar != null) {
            mViewCalendar.setEndAfterDisable(endAfterDisable);
        }
    }

    /**
     * 设置农历信息显示
     *
     * @param showLunar true-显示农历信息
     *                  false-不显示
     */
    public void setShowLunar(boolean showLunar) {
        if (mViewCalendar != null) {
            mViewCalendar.setShowLunar(showLunar);
        }
    }

    /**
     * 设置节假日信息显示
     *
     * @param showHoliday true-显示节假日信息
     *                    false-不显示
     */
    public void setShowHoliday(boolean showHoliday) {
        if (mViewCalendar != null) {
            mViewCalendar.setShowHoliday(showHoliday);
        }
    }

    /**
     * 初始化数据
     */
    public void initData() {
        if (mViewCalendar != null) {
            mViewCalendar.init();
        }
    }

    /**
     * Same as the three-flag overload with isShowStartAndEndForDayNoLimit true; the third argument
     * to init is false in both.
     */
    public void initData(boolean isFirstInitData, boolean isShowStartAndEnd) {
        if (mViewCalendar != null) {
            mViewCalendar.init(isFirstInitData, isShowStartAndEnd, false,true);
        }
    }
    public void initData(boolean isFirstInitData, boolean isShowStartAndEnd,boolean isShowStartAndEndForDayNoLimit) {
        if (mViewCalendar != null) {
            mViewCalendar.init(isFirstInitData, isShowStartAndEnd, false,isShowStartAndEndForDayNoLimit);
        }
    }

    public void setSelectDateListener(SelectDateListener selectDateListener) {
        this.selectDateListener = selectDateListener;
    }

    /**
     * Keeps both arrays by reference, so later day taps write start values into the caller's
     * array; each needs at least three elements, and the calendar's min and max are not changed
     * here.
     */
    public void setDateAndTitle(int[] startDate, int[] endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        StringBuilder sb = new StringBuilder();
        sb.append(startDate[1]).append(".").append(startDate[2])
                .append("至")
                .append(endDate[1]).append(".").append(endDate[2]);
        mTvSelectDate.setText(sb.toString());
        // For a start of {Y, 5, 1} the title shows "5月" followed by Y and "年".
        mTvTitle.setText(startDate[1] + "月" + startDate[0] + "年");
    }

    /**
     * 强制加上当前需要的日期预设值
     */
    public void presetOnclick() {
        // Forwards to the calendar only once it is bound.
        if (currentChoseDate != null && mViewCalendar != null) {
            mViewCalendar.presetOnclick();
        }
    }
}
