/*
 * A full-screen popup that shows a calendar with a week header, plus an hour-and-minute wheel that
 * can take the calendar's place, and reports the chosen date or date range when the confirm button
 * is tapped. The constructor binds the views and seeds the time wheel with the current time.
 * Callers set the display flags, then call an initData overload, which installs the calendar
 * listeners that match those flags. Calendar taps write either the single-date fields or the start
 * and end arrays and refresh the date label. Confirming dismisses the popup and passes those
 * values to whichever listeners are registered.
 */
package com.solvidor.datang.ui.widget.trackcalendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.ui.widget.pickerview.view.WheelTime;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.Calendar;
import java.util.Date;

public class SelectCalendarPopWindow extends PopupWindow {
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.view_calendar)
    CalendarView mViewCalendar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_week)
    WeekView weekView;

    @BindView(R.id.timepicker)
    LinearLayout mTimepicker;
    private Context context;
    /**
     * The single-date selection, written by initSelectDate and by single-mode calendar taps, and
     * read when the date label is tapped to scroll the calendar back to it; it stays 0 until one
     * of those runs.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Read in the initData overloads, which install a pager listener writing "month月year年" into
     * the title, and in single mode, where it chooses between the full "年月日" label and the shorter
     * formats.
     */
    private boolean isShowScllloviewTitle = false;
    /**
     * Read only when initListener runs, so it must be set before initData to pick range selection
     * over single-date selection.
     */
    private boolean isShowStartAndEnd = false;
    private SelectDateListener selectDateListener;
    private SelectDateListenerForStartAndEnd startAndEnd;

    /**
     * Year, month and day at indices 0, 1 and 2; together with endDate these are what confirm
     * passes to the start-and-end listener.
     */
    private int[] startDate = new int[3];
    private int[] endDate = new int[3];
    /**
     * Only consulted in single mode when the scroll title is shown; true gives the "m.d至m.d" label
     * for the same day, false gives "m月d日".
     */
    private boolean isShowUntilTime = true;
    WheelTime wheelTime;


    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public SelectCalendarPopWindow(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent; this view becomes the popup's whole content.
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.popup_select_date,
                null);
        ButterKnife.bind(this, mMenuView);
        setContentView(mMenuView);
        // Runs once, after the first layout pass, since the listener removes itself. It gives the
        // time wheel a height equal to the calendar plus the week row, so swapping between them
        // doesn't change the popup's height.
        ViewTreeObserver vto2 = mViewCalendar.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver vto2 = mViewCalendar.getViewTreeObserver();
                vto2.removeGlobalOnLayoutListener(this);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, mViewCalendar.getHeight()+weekView.getHeight());
                mTimepicker.setLayoutParams(linearParams);
            }
        });
        wheelTime = new WheelTime(mTimepicker, TimePickerView.Type.HOURS_MINS);
        // Fills the screen behind a translucent black backdrop (alpha 0x64 of 0xFF); the backdrop
        // view dismisses on tap through click().
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(0x64000000));
        this.setAnimationStyle(R.style.AnimBottom);
        this.setOutsideTouchable(true);
        // This runs after ButterKnife.bind, so it replaces the click listener bound for click(),
        // and taps on this label are handled here. The label switches back from the time wheel to
        // the calendar and scrolls to the stored year, month and day.
        mTvSelectDate.setOnClickListener(v -> {
            weekView.setVisibility(View.VISIBLE);
            mViewCalendar.setVisibility(View.VISIBLE);
            mTimepicker.setVisibility(View.GONE);
            mViewCalendar.toSpecifyDate(year,month,day);
        });
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // These locals shadow the fields and only seed the wheel; the fields themselves are not
        // set here.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        // One-element arrays let the wheel lambdas update the hour and minute, since captured
        // locals must stay effectively final.
        final int[] hours = {calendar.get(Calendar.HOUR_OF_DAY)};
        final int[] minute = {calendar.get(Calendar.MINUTE)};
        wheelTime.setPicker(year, month, day, hours[0], minute[0]);
        wheelTime.wv_hours.setOnItemSelectedListener(item -> {
            hours[0] = item;
            setHourAndMin(hours, minute);
        });
        wheelTime.wv_mins.setOnItemSelectedListener(item -> {
            minute[0] = item;
            setHourAndMin(hours, minute);
        });
        // Shows the current time in the title before any wheel movement.
        setHourAndMin(hours, minute);
    }

    public void setShowScllloviewTitle(boolean scllloviewTitle) {
        isShowScllloviewTitle = scllloviewTitle;
    }

    public void setShowUntilTime(boolean showUntilTime) {
        isShowUntilTime = showUntilTime;
    }

    public void setShowStartAndEnd(boolean showStartAndEnd) {
        isShowStartAndEnd = showStartAndEnd;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public SelectCalendarPopWindow(Context context) {
        this(context, null);
        this.context = context;

    }

    @SuppressLint("ClickableViewAccessibility")
    public SelectCalendarPopWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Hour unpadded, minute padded to two digits: hour 9 and minute 5 give "9:05". The confirm
     * handler parses this text back into a time.
     */
    private void setHourAndMin(int[] hours, int[] minute) {
        mTvTitle.setText(String.valueOf(hours[0])+":"+(minute[0]<10?"0"+minute[0]:String.valueOf(minute[0])));
    }

    /**
     * Installs calendar listeners according to isShowStartAndEnd, which is read at call time;
     * initData calls it after the calendar is initialised.
     */
    private void initListener() {
        if (isShowStartAndEnd) {
            mViewCalendar.setItemClickListenerForDay((view, date, beans) -> {
                // An empty or null list is ignored; with two or more beans, only the first two are
                // used.
                if (Lists.notEmpty(beans)) {
                    if (beans.size() == 1) {
                        DateBean beanOne = beans.get(0);
                        int[] solarOne = beanOne.getSolar();
                        // A single picked day becomes both start and end and both calendar bounds,
                        // e.g. 2019-3-7 gives the label "3.7至3.7".
                        setMaxDate(solarOne[0], solarOne[1], solarOne[2]);
                        endDate = solarOne;
                        setMinDate(solarOne[0], solarOne[1], solarOne[2]);
                        startDate[0] = solarOne[0];
                        startDate[1] = solarOne[1];
                        startDate[2] = solarOne[2];
                        mTvSelectDate.setText(startDate[1] + "." + startDate[2] + "至" + endDate[1] + "." + endDate[2]);
                    } else {
                        DateBean beanTwo = beans.get(0);
                        DateBean beanThree = beans.get(1);
                        int[] solarTwo = beanTwo.getSolar();
                        int[] solarThree = beanThree.getSolar();
                        // the later of the two picked dates becomes the end date
                        if (solarTwo[0] > solarThree[0] || (solarTwo[0] == solarThree[0] && solarTwo[1] > solarThree[1]) || (solarTwo[0] == solarThree[0] && solarTwo[1] == solarThree[1] && solarTwo[2] > solarThree[2])) {
                            setMaxDate(solarTwo[0], solarTwo[1], solarTwo[2]);
                            endDate = solarTwo;
                            setMinDate(solarThree[0], solarThree[1], solarThree[2]);
                            startDate[0] = solarThree[0];
                            startDate[1] = solarThree[1];
                            startDate[2] = solarThree[2];
                        } else {
                            setMaxDate(solarThree[0], solarThree[1], solarThree[2]);
                            endDate = solarThree;
                            setMinDate(solarTwo[0], solarTwo[1], solarTwo[2]);
                            startDate[0] = solarTwo[0];
                            startDate[1] = solarTwo[1];
                            startDate[2] = solarTwo[2];
                        }
                        mTvSelectDate.setText(startDate[1] + "." + startDate[2] + "至" + endDate[1] + "." + endDate[2]);
                        if (mViewCalendar != null) {
                            mViewCalendar.refreshData(false, false, true);
                        }
                    }

                }

            });

            // In range mode the plain item-click listener is a no-op; selection comes only through
            // the day listener above.
            mViewCalendar.setOnItemClickListener((view, date) -> {

            });
        } else {
            mViewCalendar.setOnItemClickListener((view, date) -> {
                year = date.getSolar()[0];
                month = date.getSolar()[1];
                day = date.getSolar()[2];
                // Without the scroll title, the label shows the full date, e.g. "2019年3月5日".
                if (!isShowScllloviewTitle) {
                    mTvSelectDate.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                } else {
                    if (isShowUntilTime) {
                        mTvSelectDate.setText(date.getSolar()[1] + "." + date.getSolar()[2] + "至" + date.getSolar()[1] + "." + date.getSolar()[2]);
                    } else {
                        mTvSelectDate.setText(date.getSolar()[1] + "月" + date.getSolar()[2] + "日");

                    }
                }
            });
        }
    }

    @OnClick({R.id.view, R.id.tv_sure, R.id.tv_title, R.id.tv_select_date})
    public void click(View view) {
        switch (view.getId()) {
            // Dismisses first, then builds a Date from a fixed day plus the title's "H:mm" text,
            // so only the time of day in it is meaningful. If parsing throws, time stays null and
            // is still passed on. Both listeners fire if both are set.
            case R.id.tv_sure:
                dismiss();
                Date time = null;
                try {
                    time = DateTimeHelper.parseToDate("2018-10-01 "+mTvTitle.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (selectDateListener != null) {
                    selectDateListener.currentDate(year, month, day,time);
                }
                if (startAndEnd != null) {
                    startAndEnd.currentDate(startDate, endDate);
                }
                break;
            // Hides the calendar and week row and shows the time wheel; setTitleEnable(false)
            // blocks this switch.
            case R.id.tv_title:
                    mViewCalendar.setVisibility(View.GONE);
                    weekView.setVisibility(View.GONE);
                    mTimepicker.setVisibility(View.VISIBLE);
                break;
            // Tapping the backdrop dismisses without calling either listener.
            case  R.id.view:
                dismiss();
                break;

            default:
        }
    }

    /**
     * Resets the range so both start and end equal the given day. The calendar, the label and the
     * listener are touched only when the calendar view is bound; the listener then gets the
     * current moment as its Date, not the time on the wheel.
     */
    public void initSelectDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        startDate = new int[]{year, month, day};
        endDate = new int[]{year, month, day};
        if (mViewCalendar != null) {
            mViewCalendar.initSelectDate(year, month, day);
            mTvSelectDate.setText(year + "年" + month + "月" + day + "日");
            if (selectDateListener != null) {
                selectDateListener.currentDate(year, month, day,new Date());
            }
        }
    }
    public void setStartDate(int year,int month,int day){
        if(mViewCalendar!=null){
            mViewCalendar.setStartDate(year,month,day);
        }
    }

    /**
     * 隐藏时分
     */
    public void hideHoursAndMins(){
        mTvTitle.setVisibility(View.GONE);
    }

    public void setEndDate(int year,int month,int day){
        if (mViewCalendar!=null){
            mViewCalendar.setEndDate(year,month,day);
        }
    }

    /**
     * Arrays are year, month, day. For start {2019,3,5} and end {2019,3,12}, the label becomes
     * "3.5至3.12" and the title "3月2019年", replacing the time text.
     */
    public void setDateAndTitle(int[] initStartDate, int[] initEndDate) {
        StringBuilder sb = new StringBuilder();
        sb.append(initStartDate[1]).append(".").append(initStartDate[2]).append("至").append(initEndDate[1]).append(".").append(initEndDate[2]);
        mTvSelectDate.setText(sb.toString());
        mTvTitle.setText(initStartDate[1] + "月" + initStartDate[0] + "年");
    }

    /**
     * Writes month and year into the title, replacing the hour-and-minute text that confirm
     * parses.
     */
    public void setDateAndTitle(int[] date) {
        mTvTitle.setText(date[1] + "月" + date[0] + "年");
        mTvSelectDate.setText(date[1] + "月" + date[2] + "日");
    }

    /**
     * Controls whether tapping the title can switch to the time wheel.
     */
    public void setTitleEnable(boolean enable) {
        mTvTitle.setEnabled(enable);
        mTvTitle.setClickable(enable);
    }

    /**
     * true 日历显示时，开始时间之前的不让点击
     *
     * @param isStartBeForeDisable
     */
    public void setStartBeforeDisable(boolean isStartBeForeDisable) {
        if (mViewCalendar != null) {
            mViewCalendar.setStartBeforeDisable(isStartBeForeDisable);
        }
    }

    /**
     * true 日历显示时，结束时间之后的不让点击
     *
     * @param isEndAfterDisable
     */
    public void setEndAfterDisable(boolean isEndAfterDisable) {
        if (mViewCalendar != null) {
            mViewCalendar.setEndAfterDisable(isEndAfterDisable);
        }
    }


    /**
     * 设置是否展示阴历 默认false
     *
     * @param isShowLunar
     */
    public void setShowLunar(boolean isShowLunar) {
        if (mViewCalendar != null) {
            mViewCalendar.setShowLunar(isShowLunar);
        }
    }

    /**
     * 设置是否显示节假日 默认false
     * @param showHoliday
     */
    public void setShowHoliday(boolean showHoliday) {
        if (mViewCalendar != null) {
            mViewCalendar.setShowHoliday(showHoliday);
        }
    }

    /**
     * 设置是否显示阴历节气 默认false
     * @param showTerm
     */
    public void setShowTerm(boolean showTerm) {
        if (mViewCalendar != null) {
            mViewCalendar.setShowTerm(showTerm);
        }
    }

    /**
     * 点击年月日监听
     *
     * @param onMonthItemChooseListener
     */
    public void setOnMonthItemChooseListener(OnMonthItemChooseListener onMonthItemChooseListener) {
        if (mViewCalendar != null) {
            mViewCalendar.setOnMonthItemChooseListener(onMonthItemChooseListener);
        }
    }

    /**
     * 限制日历 最远能查看到的时间，2017,12,1，表示2017.12月能看到，12月以后的日历就不能看了
     *
     * @param year
     * @param month
     * @param day
     */
    public void setMaxDate(int year, int month, int day) {
        // Also called from range selection to clamp the calendar to the later picked day.
        if (mViewCalendar != null) {
            mViewCalendar.setMaxDate(year, month, day);
        }
    }

    /**
     * 限制日历 最远能查看到的时间，2017,10,1，表示10月都能看到，10月之前的就看不到了
     *
     * @param year
     * @param month
     * @param day
     */
    public void setMinDate(int year, int month, int day) {
        // Also called from range selection to clamp the calendar to the earlier picked day.
        if (mViewCalendar != null) {
            mViewCalendar.setMinDate(year, month, day);
        }
    }

    /**
     * 初始化日历
     */
    public void initData() {
        // The pager listener, when installed, overwrites the title with the visible month each
        // time the page changes, replacing the time text.
        if (mViewCalendar != null) {
            mViewCalendar.init();
            if (isShowScllloviewTitle) {
                mViewCalendar.setOnPagerChangeListener(date -> mTvTitle.setText(date[1] + "月" + date[0] + "年"));
            }
            initListener();
        }
    }

    /**
     * 初始化日历
     *
     * @param isFirstInitData       是否首次加载
     * @param isShowStartAndEnd     是否展示周末或非本月的开始结束时间选择栏
     * @param isShowStartAndEndForDay 是否是日的开始结束时间选择栏
     */
    public void initData(boolean isFirstInitData, boolean isShowStartAndEnd, boolean isShowStartAndEndForDay) {
        // Same steps as initData(), but passes the selection-mode flags on to the calendar's own
        // initialisation; the fourth flag is passed as false.
        if (mViewCalendar != null) {
            mViewCalendar.init(isFirstInitData, isShowStartAndEnd, isShowStartAndEndForDay, false);
            if (isShowScllloviewTitle) {
                mViewCalendar.setOnPagerChangeListener(date -> mTvTitle.setText(date[1] + "月" + date[0] + "年"));
            }
            initListener();
        }
    }

    public void initData(boolean isFirstInitData, boolean isShowStartAndEnd, boolean isShowStartAndEndForDay, boolean isShowStartAndEndForDayNoLimit, boolean showForLive) {
        if (mViewCalendar != null) {
            // Passes false for the no-limit flag and forwards showForLive to the calendar.
            mViewCalendar.init(isFirstInitData, isShowStartAndEnd, isShowStartAndEndForDay, false, showForLive);
            if (isShowScllloviewTitle) {
                mViewCalendar.setOnPagerChangeListener(date -> mTvTitle.setText(date[1] + "月" + date[0] + "年"));
            }
            initListener();
        }
    }

    /**
     * 初始化日历
     *
     * @param isFirstInitData       是否首次加载
     * @param isShowStartAndEnd     是否展示周末或非本月的开始结束时间选择栏
     * @param isShowStartAndEndForDay 是否是日的开始结束时间选择栏
     * @param isShowStartAndEndForDayNoLimit 选择时间范围不受限制
     */
    public void initData(boolean isFirstInitData, boolean isShowStartAndEnd, boolean isShowStartAndEndForDay, boolean isShowStartAndEndForDayNoLimit) {
        if (mViewCalendar != null) {
            // Same as the three-flag overload, but forwards the no-limit flag.
            mViewCalendar.init(isFirstInitData, isShowStartAndEnd, isShowStartAndEndForDay, isShowStartAndEndForDayNoLimit);
            if (isShowScllloviewTitle) {
                mViewCalendar.setOnPagerChangeListener(date -> mTvTitle.setText(date[1] + "月" + date[0] + "年"));
            }
            initListener();
        }
    }

    /**
     * 日历点击回调
     */
    public interface SelectDateListener {
        /**
         * Fired on confirm with the single-date fields and the parsed time (possibly null), and
         * from initSelectDate with the current moment.
         */
        void currentDate(int year, int month, int day,Date date);
    }

    /**
     * 开始结束日期回调
     */
    public interface SelectDateListenerForStartAndEnd {
        /**
         * Fired on confirm with the start and end arrays, each ordered year, month, day.
         */
        void currentDate(int[] start, int[] end);
    }

    /**
     * Can be set at any time before confirm; it is read only when the callbacks fire.
     */
    public void setSelectDateListener(SelectDateListener selectDateListener) {
        this.selectDateListener = selectDateListener;

    }

    public void setSelectDateListenerForStartAndEnd(SelectDateListenerForStartAndEnd selectDateListener) {
        this.startAndEnd = selectDateListener;

    }
    /**
     * The y offset is always replaced with the virtual bar height. context is assigned only by the
     * single-argument constructor, after the chained constructors return.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, PhoneCompat.getVirtualBarHeight(context));
    }
}
