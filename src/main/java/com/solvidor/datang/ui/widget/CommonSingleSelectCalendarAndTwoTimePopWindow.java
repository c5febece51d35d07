/*
 * Runs a full-screen popup for picking one day on a calendar and two values from separate scroll
 * pickers, then reports the day and the two values joined by ":". The constructor inflates the
 * layout, binds views and preselects today without changing the visible page. initTime fills both
 * pickers and must run before setCurrentItemTime1 or setCurrentItemTime2. Tapping a day or calling
 * setChooseTime updates previousCalendar and selectDate and switches to the picker page. Each
 * picker's finished scroll updates its own selectTime and currentTimeIndex field. The confirm
 * button passes the date and the joined time to the listener and then dismisses the popup.
 */
package com.solvidor.datang.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.solvidor.datang.R;
import com.solvidor.datang.utils.DateTimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

public class CommonSingleSelectCalendarAndTwoTimePopWindow extends PopupWindow implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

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
    EasyPickerView mEpvTime1;
    @BindView(R.id.epv_time2)
    EasyPickerView mEpvTime2;
    /**
     * Container that holds both pickers. It is resized and shown or hidden as one unit instead of
     * each picker separately.
     */
    @BindView(R.id.ll_picker_view)
    View mLlPickerView;

    private Calendar previousCalendar;
    /**
     * Indices into the first and second lists passed to initTime. Each is used by its own
     * setCurrentItemTime method.
     */
    public int currentTimeIndex1, currentTimeIndex2;
    private String selectTime1, selectTime2;
    /**
     * Milliseconds for the chosen day. It is taken straight from the GregorianCalendar in
     * onCalendarSelect.
     */
    private Long selectDate;
    private OnSelectDateAndTimeListener mOnSelectDateListener;
    private Context context;

    private boolean ifTimeTitleChange = false;

    public CommonSingleSelectCalendarAndTwoTimePopWindow(Context context) {
        this(context, null);
        this.context = context;
    }

    public CommonSingleSelectCalendarAndTwoTimePopWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public CommonSingleSelectCalendarAndTwoTimePopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // ButterKnife must bind the inflated views before the constructor reaches mViewCalendar
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_single_calendar_and_two_time_pop_dialog, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The full-screen translucent background dims everything behind the panel. Taps on the
        // backdrop view reach close().
        setBackgroundDrawable(new ColorDrawable(0x64000000));
        setOutsideTouchable(false);

        mViewCalendar.setOnCalendarSelectListener(this);
        mViewCalendar.setOnMonthChangeListener(this);

        // Selects today with isClick false, which fills the date label and selectDate without
        // switching pages.
        Calendar calendar = new Calendar();
        calendar.setDay(mViewCalendar.getCurDay());
        calendar.setMonth(mViewCalendar.getCurMonth());
        calendar.setYear(mViewCalendar.getCurYear());
        mViewCalendar.scrollToCurrent();
        mTvTitle.setText(calendar.getMonth() + "月 " + calendar.getYear());
        onCalendarSelect(calendar,false);
    }

    /**
     * Each default index must be valid for its own list, or get throws. The two lists may differ
     * in length, for example 24 and 60 entries.
     */
    public void initTime(ArrayList<String> times1,ArrayList<String> times2 ,int defaultIndex1,int defaultIndex2){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        mEpvTime1.setDataList(times1);
        mEpvTime2.setDataList(times2);
        currentTimeIndex1 = defaultIndex1;
        currentTimeIndex2 = defaultIndex2;
        selectTime1 = times1.get(currentTimeIndex1);
        selectTime2 = times2.get(currentTimeIndex2);

        // Runs once after layout and then removes itself. It gives the picker container the
        // calendar's height so the page size stays the same when switching.
        ViewTreeObserver vto = mViewCalendar.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //让时间选择器与日历同高
                ViewTreeObserver obs = mViewCalendar.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);

                LinearLayout.LayoutParams para1;
                para1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        mViewCalendar.getHeight());
                mLlPickerView.setLayoutParams(para1);
            }
        });

        mEpvTime1.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            // Rebuilds the label from both current values, so a scroll of either picker keeps the
            // other's value. For example, values "09" and "30" give "09:30".
            @Override
            public void onScrollFinished(int curIndex) {
                selectTime1 = times1.get(curIndex);
                currentTimeIndex1 = curIndex;
                if (ifTimeTitleChange) {
                    mTvSelectTime.setText(selectTime1+":"+ selectTime2);
                }
            }
        });

        mEpvTime2.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
                selectTime2 = times2.get(curIndex);
                currentTimeIndex2 = curIndex;
                if (ifTimeTitleChange) {
                    mTvSelectTime.setText(selectTime1+":"+ selectTime2);
                }
            }
        });

    }

    /**
     * Ignores null or empty text. The 0-based java month is shifted to the library's 1-based
     * month, and the view then moves to the picker page.
     */
    public void setChooseTime(String selecTime) {
        if (!TextUtils.isEmpty(selecTime)) {
            Date date = DateTimeHelper.parseToDate(selecTime);
            java.util.Calendar c = new GregorianCalendar();
            c.setTime(date);

            Calendar calendar = new Calendar();
            calendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            calendar.setYear(c.get(java.util.Calendar.YEAR));

            mViewCalendar.setSelectStartCalendar(calendar);
            onCalendarSelect(calendar, true);
        }
    }

    public void setDateRange(int minYear, int minMonth, int minday, int maxYear, int maxMonth, int maxDate) {
        mViewCalendar.setRange(minYear, minMonth, minday, maxYear, maxMonth, maxDate);
    }

    public void ifTitleChange(boolean change) {
        ifTimeTitleChange = change;
    }

    public void setTimeTitle(String timeTitle) {
        if (!TextUtils.isEmpty(timeTitle)) {
            mTvSelectTime.setText(timeTitle);
        }
    }

    public void setmMaxShowNum1(int maxShowNum1) {
        mEpvTime1.setMaxShowNum(maxShowNum1);
    }

    public void setmMaxShowNum2(int maxShowNum2) {
        mEpvTime2.setMaxShowNum(maxShowNum2);
    }

    public void setRecycleMode1(boolean recycleMode) {
        mEpvTime1.setRecycleMode(recycleMode);
    }

    public void setRecycleMode2(boolean recycleMode) {
        mEpvTime2.setRecycleMode(recycleMode);
    }

    /**
     * Both of these methods scroll a picker to its stored index. They need the lists from initTime
     * to be in place.
     */
    public void setCurrentItemTime1() {
        mEpvTime1.setCurIndex(currentTimeIndex1);
        mEpvTime1.moveTo(currentTimeIndex1);
    }

    public void setCurrentItemTime2() {
        mEpvTime2.setCurIndex(currentTimeIndex2);
        mEpvTime2.moveTo(currentTimeIndex2);
    }

    /**
     * A result is sent only when a listener is set and a day has been selected. The time is sent
     * as the first value, ":" and the second value.
     */
    @OnClick(R.id.tv_sure)
    void onSureClick() {
        if (mOnSelectDateListener != null) {
            if (previousCalendar != null) {
                mOnSelectDateListener.onSelect(selectDate, selectTime1+":"+selectTime2);
            }
        }
        dismiss();
    }

    @OnClick({R.id.tv_select_time, R.id.tv_select_date})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_date:
                ifShowData(true);
                break;
            case R.id.tv_select_time:
                ifShowData(false);
                break;
        }
    }

    /**
     * true shows the calendar with the date underline. false shows the picker container with the
     * time underline. The active tab gets the title_black colour and the other tab gets
     * color_999999.
     */
    public void ifShowData(boolean ifShowData) {
        mLlPickerView.setVisibility(ifShowData ? View.GONE : View.VISIBLE);
        mViewCalendar.setVisibility(ifShowData ? View.VISIBLE : View.GONE);
        mDataLine.setVisibility(ifShowData ? View.VISIBLE : View.GONE);
        mTimeLine.setVisibility(ifShowData ? View.GONE : View.VISIBLE);
        mTvSelectDate.setTextColor(ifShowData ? context.getResources().getColor(R.color.title_black) :
                context.getResources().getColor(R.color.color_999999));
        mTvSelectTime.setTextColor(ifShowData ? context.getResources().getColor(R.color.color_999999) :
                context.getResources().getColor(R.color.title_black));
    }

    public void setOnSelectDateListener(OnSelectDateAndTimeListener onSelectDateListener) {
        mOnSelectDateListener = onSelectDateListener;
    }

    @OnClick(R.id.view)
    void close() {
        dismiss();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * GregorianCalendar months start at 0, so library month 3 is set as 2. Only the year, month
     * and day are set, so the hour and minute of the moment the object was created remain. Those
     * remaining fields are carried into selectDate.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        previousCalendar = calendar;
        java.util.Calendar c = new GregorianCalendar();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());

        String time = DateTimeHelper.formatDateTimetoString(c.getTime(), "yy年MM月dd日");
        mTvSelectDate.setText(time);
        selectDate = c.getTime().getTime();

        if (isClick) {
            ifShowData(false);
        }
    }

    /**
     * Only the header changes, for example to "3月 " followed by the year. The selection stays the
     * same.
     */
    @Override
    public void onMonthChange(int year, int month) {
        mTvTitle.setText(month + "月 " + year);
    }


    /**
     * selectDate is epoch milliseconds. selectTime is the two picker values joined by ":".
     */
    public interface OnSelectDateAndTimeListener {
        void onSelect(Long selectDate, String selectTime);
    }
}
