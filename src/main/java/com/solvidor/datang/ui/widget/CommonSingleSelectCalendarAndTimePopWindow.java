/*
 * Runs a full-screen popup for picking one day on a calendar and one entry from a list of time
 * strings, then reports both to a listener. The constructor inflates the layout, binds views
 * through ButterKnife and preselects today without changing the visible page. initTime must be
 * called before the picker holds data or setCurrentItemTime can scroll it. Tapping a day or
 * calling setChooseTime stores the day in previousCalendar and selectDate and switches to the time
 * page. Scrolling the picker updates selectTime and currentTimeIndex. The confirm button passes
 * selectDate and selectTime to the listener and then dismisses the popup.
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

public class CommonSingleSelectCalendarAndTimePopWindow extends PopupWindow implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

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
    @BindView(R.id.epv_time)
    EasyPickerView mEpvTime;

    /**
     * Last day passed to onCalendarSelect. The constructor sets it, and onSureClick reports a
     * result only while it is non-null.
     */
    private Calendar previousCalendar;
    /**
     * Index into the list given to initTime. setCurrentItemTime scrolls the picker back to this
     * index.
     */
    public int currentTimeIndex;
    private String selectTime;
    /**
     * Start of the chosen day in milliseconds. It is rebuilt on every call to onCalendarSelect.
     */
    private Long selectDate;
    private OnSelectDateAndTimeListener mOnSelectDateListener;
    private Context context;

    /**
     * When true, each finished picker scroll also writes the chosen time into the time tab label.
     */
    private boolean ifTimeTitleChange = false;

    public CommonSingleSelectCalendarAndTimePopWindow(Context context) {
        this(context, null);
        this.context = context;
    }

    public CommonSingleSelectCalendarAndTimePopWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public CommonSingleSelectCalendarAndTimePopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // The layout is inflated with no parent, and ButterKnife must bind it before the
        // constructor reaches mViewCalendar a few lines below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_single_calendar_and_time_pop_dialog, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Width and height are MATCH_PARENT, so this translucent black drawable dims the whole
        // screen behind the panel. Tapping the R.id.view backdrop closes the popup through
        // close().
        setBackgroundDrawable(new ColorDrawable(0x64000000));
        setOutsideTouchable(false);

        mViewCalendar.setOnCalendarSelectListener(this);
        mViewCalendar.setOnMonthChangeListener(this);

        // Builds today's date from the calendar view and passes it with isClick false. This fills
        // the date label and selectDate but leaves the current page in place.
        Calendar calendar = new Calendar();
        calendar.setDay(mViewCalendar.getCurDay());
        calendar.setMonth(mViewCalendar.getCurMonth());
        calendar.setYear(mViewCalendar.getCurYear());
        mViewCalendar.scrollToCurrent();
        mTvTitle.setText(calendar.getMonth() + "月 " + calendar.getYear());
        onCalendarSelect(calendar,false);
    }

    /**
     * defaultIndex must be a valid index into times, or times.get throws before any listener is
     * attached. The same list is captured by the scroll listener below.
     */
    public void initTime(ArrayList<String> times,int defaultIndex){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        mEpvTime.setDataList(times);
        currentTimeIndex = defaultIndex;
        selectTime = times.get(currentTimeIndex);

        // The calendar's height is known only after layout. The listener removes itself on its
        // first call, so the picker copies that height once.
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
                mEpvTime.setLayoutParams(para1);
            }
        });

        mEpvTime.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            // The time is taken only when scrolling ends, not on each intermediate step.
            @Override
            public void onScrollFinished(int curIndex) {
                selectTime = times.get(curIndex);
                currentTimeIndex = curIndex;
                if (ifTimeTitleChange) {
                    mTvSelectTime.setText(selectTime);
                }
            }
        });

    }

    /**
     * Null or empty input is ignored. java.util.Calendar months start at 0 and the library
     * Calendar's start at 1, so a MONTH value of 2 becomes 3. Passing isClick true switches the
     * view to the time page.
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

    public void setmMaxShowNum(int maxShowNum) {
        mEpvTime.setMaxShowNum(maxShowNum);
    }

    public void setRecycleMode(boolean recycleMode) {
        mEpvTime.setRecycleMode(recycleMode);
    }

    /**
     * Sets the picker's index and scrolls it there. It relies on the list that initTime provided.
     */
    public void setCurrentItemTime() {
        mEpvTime.setCurIndex(currentTimeIndex);
        mEpvTime.moveTo(currentTimeIndex);
    }

    /**
     * Reports only when a listener is registered and a day has been selected. The popup is
     * dismissed in every case.
     */
    @OnClick(R.id.tv_sure)
    void onSureClick() {
        if (mOnSelectDateListener != null) {
            if (previousCalendar != null) {
                mOnSelectDateListener.onSelect(selectDate, selectTime);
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
     * true shows the calendar and its underline and darkens the date tab. false shows the time
     * picker and its underline and darkens the time tab instead.
     */
    public void ifShowData(boolean ifShowData) {
        mEpvTime.setVisibility(ifShowData ? View.GONE : View.VISIBLE);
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
     * Month 3 from the library becomes 2 for GregorianCalendar, whose time of day stays at the
     * moment it was created. The label uses a two-digit year, and selectDate is parsed back from
     * that label text through DateTimeHelper.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        previousCalendar = calendar;
        java.util.Calendar c = new GregorianCalendar();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());

        String time = DateTimeHelper.formatDateTimetoString(c.getTime(), "yy年MM月dd日");
        mTvSelectDate.setText(time);
        selectDate = DateTimeHelper.getTime(DateTimeHelper.parseToDate(time));

        if (isClick) {
            ifShowData(false);
        }
    }

    /**
     * Only the header text is updated, in the form "3月 " followed by the year. The selection is
     * left unchanged.
     */
    @Override
    public void onMonthChange(int year, int month) {
        mTvTitle.setText(month + "月 " + year);
    }


    /**
     * selectDate is epoch milliseconds, and selectTime is the list entry as given to initTime.
     */
    public interface OnSelectDateAndTimeListener {
        void onSelect(Long selectDate, String selectTime);
    }
}
