/*
 * Shows a full-screen popup in which the user picks a single day on a month calendar and confirms
 * it. The constructor inflates and binds the layout, registers the popup as the calendar's select
 * and month-change listener, and preselects today. After that, each flagged calendar selection
 * updates previousCalendar and the date label, and month changes update the title. Sure turns
 * previousCalendar into a one-item list for the registered listener, then dismisses. setChooseTime
 * can replace the preselected day with a parsed date string, which must be called after
 * construction.
 */
package com.solvidor.datang.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.utils.DateTimeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class CommonSingleSelectCalendarPopWindow extends PopupWindow implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.calendarView)
    CalendarView mViewCalendar;

    private OnSelectDateListener mOnSelectDateListener;

    /**
     * This is the last day selected with isClick true. onSureClick reads it, and the constructor
     * sets it to today, so it is non-null once construction finishes.
     */
    private com.haibin.calendarview.Calendar previousCalendar;
    private Context context;

    /**
     * One list instance is reused for every confirmation. It is emptied before each add, so the
     * listener always receives exactly one date, but it is the same list object each time.
     */
    private List<SelectDateModel> mSelectDateModels = new ArrayList<>();

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public CommonSingleSelectCalendarPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_single_calendar_pop_dialog, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Shifting 100 into the top byte gives a colour with alpha 100 out of 255 and black RGB,
        // which dims the screen behind the full-screen content.
        setBackgroundDrawable(new ColorDrawable(100 << 24));
        setOutsideTouchable(false);
        mViewCalendar.setOnCalendarSelectListener(this);
        mViewCalendar.setOnMonthChangeListener(this);
        // Builds a calendar entry for today from the view's current day, month and year. Passing
        // it with isClick true then fills previousCalendar and the date label, so Sure has a date
        // even if the user never taps a day.
        Calendar calendar = new Calendar();
        calendar.setDay(mViewCalendar.getCurDay());
        calendar.setMonth(mViewCalendar.getCurMonth());
        calendar.setYear(mViewCalendar.getCurYear());
        mViewCalendar.scrollToCurrent();
        mTvTitle.setText(calendar.getMonth() + "月 " + calendar.getYear());
        onCalendarSelect(calendar, true);
    }

    public CommonSingleSelectCalendarPopWindow(Context context) {
        this(context, null);
        this.context = context;
    }

    public CommonSingleSelectCalendarPopWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * An empty or null string is ignored and the current selection stays. Otherwise the string is
     * parsed by DateTimeHelper, split into day, month and year, and both highlighted in the
     * calendar and pushed through onCalendarSelect so that label and previousCalendar match.
     */
    public void setChooseTime(String selecTime){
        if (TextUtils.isEmpty(selecTime)){
            return;
        }
        Date date = DateTimeHelper.parseToDate(selecTime);
        GregorianCalendar c = new GregorianCalendar();
        c.setTime(date);
        com.haibin.calendarview.Calendar calendar = new Calendar();
        calendar.setDay(c.get(GregorianCalendar.DAY_OF_MONTH));
        // GregorianCalendar months start at 0, while the calendar view counts from 1, so a parsed
        // March (index 2) becomes month 3 here.
        calendar.setMonth(c.get(GregorianCalendar.MONTH) + 1);
        calendar.setYear(c.get(GregorianCalendar.YEAR));

        mViewCalendar.setSelectStartCalendar(calendar);

        onCalendarSelect(calendar, true);
    }

    @OnClick(R.id.tv_sure)
    void onSureClick() {
        // Without a listener nothing is reported. The popup still closes below, because dismiss
        // sits outside this check.
        if (mOnSelectDateListener != null && previousCalendar != null) {
            SelectDateModel selectDateModel = new SelectDateModel
                    (previousCalendar.getYear(), previousCalendar.getMonth(), previousCalendar.getDay());
            if (!mSelectDateModels.isEmpty()) {
                mSelectDateModels.clear();
            }
            mSelectDateModels.add(selectDateModel);
            mOnSelectDateListener.onSelectDate(mSelectDateModels);
        }
        dismiss();
    }


    /**
     * 设置日期选择监听方法
     *
     * @param onSelectDateListener 选择监听
     */
    public void setOnSelectDateListener(OnSelectDateListener onSelectDateListener) {
        mOnSelectDateListener = onSelectDateListener;
    }


    @OnClick(R.id.view)
    void close() {
        dismiss();
    }


    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        if (isClick) {
            // Only selections flagged with isClick are kept; calls with false leave both the
            // stored day and the label unchanged.
            previousCalendar = calendar;
            GregorianCalendar gregorianCalendar = new GregorianCalendar();
            // Converts the 1-based month back to GregorianCalendar's 0-based index, so month 3 is
            // set as 2. The result is formatted as a four-digit year, two-digit month and
            // two-digit day joined by dots.
            gregorianCalendar.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
            String time = new SimpleDateFormat("yyyy.MM.dd").format(gregorianCalendar.getTime());
            mTvSelectDate.setText(time);
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // The title shows the month number, then the Chinese month character, a space and the
        // year, matching the text the constructor sets.
        mTvTitle.setText(month + "月 " + year);
    }

    /**
     * 日期选择监听接口
     */
    public interface OnSelectDateListener {
        /**
         * 选择监听
         *
         * @param selectDates 选择的日期集合
         */
        void onSelectDate(List<SelectDateModel> selectDates);
    }
}
