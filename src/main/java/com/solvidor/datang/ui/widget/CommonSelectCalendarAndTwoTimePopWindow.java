/*
 * Pop-up sheet in which the user picks one calendar day and a start/end time pair from two wheels,
 * then confirms to pass the chosen day's millis and both time strings to a listener. The
 * constructor binds the layout and preselects today. initTime must run before the wheel methods,
 * because it installs the adapters and listeners. Each change to the first wheel calls clipData,
 * which refills the second wheel with only the times after the first wheel's choice. Tapping the
 * date or time header, or clicking a day, switches which of the calendar and the wheel panel is
 * visible.
 */
package com.solvidor.datang.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.pickerview.adapter.ArrayWheelAdapter;
import com.solvidor.datang.ui.widget.pickerview.lib.WheelView;
import com.solvidor.datang.utils.DateTimeHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own calendar listener, so selecting a day, changing month and vetoing days all land
 * in this class.
 */
public class CommonSelectCalendarAndTwoTimePopWindow extends PopupWindow implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener {

    private Context context;

    public interface OnSelectDateAndTimeListener {
        void onSelect(Long date, String startTime, String endTime);
    }

    /**
     * Last day passed to onCalendarSelect; onSureClick reports only when this is non-null.
     */
    private Calendar previousCalendar;
    /**
     * Index of the current item in the first wheel; clipData reads that wheel's item at this
     * index, so it must stay within the adapter's range.
     */
    public int currentTimeIndex1;

    public int currentTimeIndex2;


    @BindView(R.id.view)
    View mView;

    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;

    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_sure)
    TextView mTvSure;

    @BindView(R.id.calendarView)
    CalendarView mViewCalendar;

    @BindView(R.id.data_line)
    View mDataLine;

    @BindView(R.id.time_line)
    View mTimeLine;

    @BindView(R.id.epv_time1)
    WheelView mEpvTime1;

    @BindView(R.id.epv_time2)
    WheelView mEpvTime2;

    @BindView(R.id.ll_picker_view)
    View mLlPickerView;

    private OnSelectDateAndTimeListener mOnSelectDateListener;

    /**
     * Selected day as epoch millis, rebuilt by each onCalendarSelect.
     */
    private Long selectDate;
    private String selectTime1;
    private String selectTime2;
    /**
     * When true, wheel selections and setCurrentItemTime1 rewrite the time header as "start~end".
     */
    private boolean ifTimeTitleChange = false;
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
        }
    };

    private List<String> sourceData1;
    private List<String> sourceData2;

    public List<String> getSourceData1() {
        return sourceData1;
    }

    public List<String> getSourceData2() {
        return sourceData2;
    }

    public CommonSelectCalendarAndTwoTimePopWindow(Context context) {
        this(context, null, false);
        this.context = context;
    }

    public CommonSelectCalendarAndTwoTimePopWindow(Context context, boolean ifVerifyMinCalendar) {
        this(context, null, ifVerifyMinCalendar);
        this.context = context;
    }

    public CommonSelectCalendarAndTwoTimePopWindow(Context context, AttributeSet attrs, boolean ifVerifyMinCalendar) {
        this(context, attrs, 0, ifVerifyMinCalendar);
    }

    /**
     * All other constructors end here; ButterKnife.bind must run before any m-prefixed view field
     * is touched below.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public CommonSelectCalendarAndTwoTimePopWindow(Context context, AttributeSet attrs, int defStyleAttr, boolean ifVerifyMinCalendar) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_single_calendar_and_two_time_pop_dialog_2, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // ARGB colour with a nonzero alpha, giving a partly transparent black backdrop behind the
        // full-screen sheet.
        setBackgroundDrawable(new ColorDrawable(0x64000000));
        setOutsideTouchable(false);

        mViewCalendar.setOnCalendarSelectListener(this);
        mViewCalendar.setOnCalendarInterceptListener(this);
        mViewCalendar.setOnMonthChangeListener(this);

        // Builds today's date in the library's Calendar type, whose month is 1-based.
        Calendar calendar = new Calendar();
        calendar.setDay(mViewCalendar.getCurDay());
        calendar.setMonth(mViewCalendar.getCurMonth());
        calendar.setYear(mViewCalendar.getCurYear());

        // Storing today as the minimum makes onCalendarIntercept veto every earlier day.
        if (ifVerifyMinCalendar) {
            mMinCalendar = calendar;
        }

        mViewCalendar.scrollToCurrent();
        mTvTitle.setText(calendar.getMonth() + "月 " + calendar.getYear());
        // Preselects today without a click, so selectDate and previousCalendar are set and the
        // date panel stays shown.
        onCalendarSelect(calendar, false);
    }


    //判断是否开启recycleMode
    public void setRecycleMode(boolean recycleMode) {
        mEpvTime1.setCyclic(recycleMode);
        mEpvTime2.setCyclic(recycleMode);
    }

    /**
     * The two lists feed the first and second wheels, and both indexes must be valid for them, or
     * the get calls below throw IndexOutOfBoundsException.
     */
    public void initTime(ArrayList<String> sourceData1, ArrayList<String> sourceData2, int currentTimeIndex1, int currentTimeIndex2) {
        this.sourceData1 = sourceData1;
        this.sourceData2 = sourceData2;

        mEpvTime1.setAdapter(new ArrayWheelAdapter<>(sourceData1));
        mEpvTime2.setAdapter(new ArrayWheelAdapter<>(sourceData2));
        mEpvTime1.setTextSize(16);
        mEpvTime2.setTextSize(16);

        this.currentTimeIndex1 = currentTimeIndex1;
        this.currentTimeIndex2 = currentTimeIndex2;

        selectTime1 = sourceData1.get(this.currentTimeIndex1);
        selectTime2 = sourceData2.get(this.currentTimeIndex2);
        // Trims the second wheel to times after the first wheel's starting item before any
        // listener is attached.
        clipData();

        // Each pick on the first wheel re-clips the second wheel, so the end list always follows
        // the start.
        mEpvTime1.setOnItemSelectedListener(index -> {
            selectTime1 = (String) mEpvTime1.getAdapter().getItem(index);
            this.currentTimeIndex1 = index;
            clipData();
            // After clipping, item 0 is the earliest allowed end time, so the header shows it and
            // the second wheel is reset to it.
            if (ifTimeTitleChange) {

                mTvSelectTime.setText(selectTime1 + "~" + mEpvTime2.getAdapter().getItem(0));
                mEpvTime2.setCurrentItem(0);
                mEpvTime2.scrollBy(1);
            }
        });
        mEpvTime2.setOnItemSelectedListener(index -> {
            selectTime2 = (String) mEpvTime2.getAdapter().getItem(index);
            this.currentTimeIndex2 = index;
            if (ifTimeTitleChange) {
                mTvSelectTime.setText(selectTime1 + "~" + selectTime2);
            }

        });
    }

    public void updateTime1(ArrayList<String> sourceData1) {
        mEpvTime1.setAdapter(new ArrayWheelAdapter<>(sourceData1));
    }

    public void updateTime2(ArrayList<String> sourceData2) {
        mEpvTime2.setAdapter(new ArrayWheelAdapter<>(sourceData2));
    }

    /**
     * A null or empty string is ignored; otherwise the parsed date is marked as selected and,
     * through isClick true, the time panel is shown.
     */
    public void setChooseTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            Date newDate = DateTimeHelper.parseToDate(time);
            java.util.Calendar systemCalendar = new GregorianCalendar();
            systemCalendar.setTime(newDate);

            Calendar calendar = new Calendar();
            calendar.setDay(systemCalendar.get(java.util.Calendar.DAY_OF_MONTH));
            // java.util.Calendar months are 0-based while the library's are 1-based, hence the +1.
            calendar.setMonth(systemCalendar.get(java.util.Calendar.MONTH) + 1);
            calendar.setYear(systemCalendar.get(java.util.Calendar.YEAR));
            mViewCalendar.setSelectStartCalendar(calendar);
            onCalendarSelect(calendar, true);
        }
    }

    public void setDateRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        mViewCalendar.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
    }

    public void ifTitleChange(boolean ifTimeTitleChange) {
        this.ifTimeTitleChange = ifTimeTitleChange;
    }

    public void setTimeTitle(String timeTitle) {
        if (!TextUtils.isEmpty(timeTitle)) {
            mTvSelectTime.setText(timeTitle);
        }
    }

    /**
     * Reads both wheels before clipData swaps the second wheel's adapter, so selectTime2 comes
     * from the old list at currentTimeIndex2.
     */
    public void setCurrentItemTime1(int currentTimeIndex1) {
        this.currentTimeIndex1 = currentTimeIndex1;
        mEpvTime1.setCurrentItem(currentTimeIndex1);
        selectTime1 = (String) mEpvTime1.getAdapter().getItem(this.currentTimeIndex1);
        selectTime2 = (String) mEpvTime2.getAdapter().getItem(this.currentTimeIndex2);
        mTvSelectTime.setText(selectTime1 + "~" + selectTime2);
        clipData();
    }

    /**
     * 设置当前时间段的第二个时间项
     *
     * @param time
     */
    public void setCurrentItemTime2(String time) {
        // Scans the second wheel for an item equal to time; with duplicates the last match wins,
        // and with no match currentTimeIndex2 keeps its old value.
        for (int i = 0; i < mEpvTime2.getAdapter().getItemsCount(); i++) {
            Object o = mEpvTime2.getAdapter().getItem(i);
            if (o.equals(time)) {
                selectTime2 = time;
                currentTimeIndex2 = i;
            }
        }

        selectTime1 = (String) mEpvTime1.getAdapter().getItem(currentTimeIndex1);
        // selectTime2 is set to the argument whether or not the scan found it.
        selectTime2 = time;
        mEpvTime1.setCurrentItem(currentTimeIndex1);
        // The second wheel's position and the header are applied 300 ms later on mHandler, after
        // the first wheel has been moved.
        mHandler.postDelayed(() -> {
            mEpvTime2.setCurrentItem(currentTimeIndex2);
            mTvSelectTime.setText(selectTime1 + "~" + selectTime2);
        }, 300);
    }

    private Handler mHandler = new  Handler();

    @OnClick(R.id.tv_sure)
    void onSureClick() {
        // Without a listener or a selected day nothing is reported, but the sheet is dismissed in
        // every case.
        if (mOnSelectDateListener != null && previousCalendar != null) {
            mOnSelectDateListener.onSelect(selectDate, selectTime1, selectTime2);
        }
        dismiss();
    }

    @OnClick({R.id.tv_select_time, R.id.tv_select_date})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_date:
                ifShowData(true);
                break;
            case R.id.tv_select_time:
                ifShowData(false);
                break;
        }
    }

    /**
     * true shows the calendar with its underline and dark date header; false shows the wheel panel
     * instead and darkens the time header.
     */
    public void ifShowData(boolean ifShowData) {
        mLlPickerView.setVisibility(ifShowData ? View.GONE : View.VISIBLE);
        mViewCalendar.setVisibility(ifShowData ? View.VISIBLE : View.GONE);
        mDataLine.setVisibility(ifShowData ? View.VISIBLE : View.GONE);
        mTimeLine.setVisibility(ifShowData ? View.GONE : View.VISIBLE);
        mTvSelectDate.setTextColor(ifShowData ? context.getResources().getColor(R.color.title_black) : context.getResources().getColor(R.color.color_999999));
        mTvSelectTime.setTextColor(ifShowData ? context.getResources().getColor(R.color.color_999999) : context.getResources().getColor(R.color.title_black));
    }

    public void setOnSelectDateListener(OnSelectDateAndTimeListener listener) {
        mOnSelectDateListener = listener;
    }

    @OnClick(R.id.view)
    void close() {
        dismiss();
    }

    /*************************************** 下方为日历相关 **********************************************************************/
    private Calendar mMinCalendar;

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        previousCalendar = calendar;

        java.util.Calendar systemCalendar = new GregorianCalendar();
        // set(year, month, day) leaves the time-of-day fields at the current clock time, so
        // selectDate is that day at the moment of selection, not at midnight.
        systemCalendar.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());

        String selectDateStr = DateTimeHelper.formatDateTimetoString(systemCalendar.getTime(), "yy年MM月dd日");
        mTvSelectDate.setText(selectDateStr);
        selectDate = systemCalendar.getTime().getTime();

        // A real click moves the user on to the time panel; the selection made in the constructor
        // passes false and does not.
        if (isClick) {
            ifShowData(false);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMonthChange(int year, int month) {
        mTvTitle.setText(month + "月 " + year);
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // With no minimum set (ifVerifyMinCalendar false), no day is vetoed.
        if (mMinCalendar == null) {
            return false;
        }
        // Days ordered before the minimum return true, which marks them as intercepted so they
        // cannot be chosen.
        if (calendar.compareTo(mMinCalendar) < 0) {
            return true;
        }
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }

    /**
     * 裁剪数据
     */
    private void clipData() {
        // Works on a copy of the second wheel's full source list, so entries removed in earlier
        // calls come back when the start moves earlier.
        ArrayList<String> sourceData1 = new ArrayList<>(this.sourceData2);
        String item1 = (String) mEpvTime1.getAdapter().getItem(currentTimeIndex1);
        try {
            // Start and candidates are parsed with the same pattern, so only their relative order
            // matters for the comparison below.
            Date startTime = DateTimeHelper.parseToDate(item1, "mm:ss");
            Date currentTime;
            Iterator iterator = sourceData1.iterator();
            while (iterator.hasNext()) {
                currentTime = DateTimeHelper.parseToDate((String) iterator.next(), "mm:ss");
                // Drops every end time at or before the start; for start "09:00" and list
                // ["08:30","09:00","09:30"] only "09:30" survives.
                if (startTime.getTime() >= currentTime.getTime()) {
                    iterator.remove();
                }
            }
            // If nothing is later than the start, "00:00" is added so the second wheel never gets
            // an empty adapter.
            if (sourceData1.size() == 0) {
                sourceData1.add("00:00");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Runs even after a ParseException, in which case the wheel gets the list as filtered up
        // to the failing entry.
        updateTime2(sourceData1);
    }
}
