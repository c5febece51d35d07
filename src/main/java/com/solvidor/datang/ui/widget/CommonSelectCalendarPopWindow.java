/*
 * Full-screen popup that lets the user pick a start day and an end day on a CalendarView, shows
 * the chosen day or range as text, and hands both days to a listener on confirm. Each day tap
 * arrives in onCalendarRangeSelect. The first tap is stored in previousCalendar. The second tap
 * fills mSelectDateModels with the two days, earlier first. onSureClick later reads that list,
 * checks it against rangeDays and passes it on. When built with isSetSelectCalendarRange true,
 * days after the parsed server time are intercepted so they cannot be picked.
 */
package com.solvidor.datang.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 通用日历选择 PopupWindow
 */
public class CommonSelectCalendarPopWindow extends PopupWindow implements
        CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener {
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
    private Context context;
    /**
     * rangeDays -1 表示不限制日历范围
     */
    public int rangeDays = -1;

    /**
     * Empty until an end day is chosen, then exactly two entries, earlier day first; every start
     * or end tap clears it, and onSureClick may add a single entry when it is empty.
     */
    private List<SelectDateModel> mSelectDateModels = new ArrayList<>();
    /**
     * Start day of the current selection; initData sets it during construction, so it is non-null
     * by the time any tap or confirm reads it.
     */
    private Calendar previousCalendar;
    private boolean isSetSelectCalendarRange; //系统当前时间以后不可选择
    private boolean isCheckClickSure; //是否检查点击确认键

    /**
     * Latest selectable day; while it is null, onCalendarIntercept lets every day through.
     */
    private Calendar mMaxCalendar;

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public CommonSelectCalendarPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initData();
    }

    /**
     * Chains to the three-argument constructor, which already inflates and binds through initData.
     */
    public CommonSelectCalendarPopWindow(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * The chained constructor ran initData while the flag was still false; this second call, with
     * the flag set, is the one that builds mMaxCalendar.
     */
    public CommonSelectCalendarPopWindow(Context context, boolean isSetSelectCalendarRange) {
        this(context, null);
        this.context = context;
        this.isSetSelectCalendarRange = isSetSelectCalendarRange;
        initData();
    }

    /**
     * As above, initData runs again so the range flag takes effect; isCheckClickSure is only read
     * later, in onSureClick.
     */
    public CommonSelectCalendarPopWindow(Context context, boolean isSetSelectCalendarRange, boolean isCheckClickSure) {
        this(context, null);
        this.context = context;
        this.isSetSelectCalendarRange = isSetSelectCalendarRange;
        this.isCheckClickSure = isCheckClickSure;
        initData();
    }

    public CommonSelectCalendarPopWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates and binds the views first, because every later step touches mViewCalendar,
     * mTvSelectDate or mTvTitle.
     */
    private void initData() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_calendar_pop_dialog, null);
        ButterKnife.bind(this, view);

        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // The int is an ARGB color, so the area around the content is drawn as translucent black.
        this.setBackgroundDrawable(new ColorDrawable(0x64000000));
        setOutsideTouchable(false);

        mViewCalendar.setOnCalendarRangeSelectListener(this);
        mViewCalendar.setOnMonthChangeListener(this);

        // Seeds the selection with today as the start day, so previousCalendar and the date text
        // exist before the user taps anything.
        Calendar calendar = new Calendar();
        calendar.setDay(mViewCalendar.getCurDay());
        calendar.setMonth(mViewCalendar.getCurMonth());
        calendar.setYear(mViewCalendar.getCurYear());
        mViewCalendar.setSelectStartCalendar(calendar);
        onCalendarRangeSelect(calendar, false);
        mTvTitle.setText(calendar.getMonth() + "月 " + calendar.getYear());
        mViewCalendar.setOnCalendarInterceptListener(this);

        //系统当前时间以后不可选择
        if (isSetSelectCalendarRange) {
            // Caps selection at the server's current day as parsed from the shared server time
            // string, rather than at the device clock.
            Date setServerTime = DateTimeHelper.parseToDate(ReactivexCompat.serverTime);

            java.util.Calendar calendarServer = new GregorianCalendar();
            calendarServer.setTime(setServerTime);

            mMaxCalendar = new Calendar();
            mMaxCalendar.setYear(calendarServer.get(java.util.Calendar.YEAR));
            // java.util.Calendar counts months from 0 and the view's Calendar from 1, so one is
            // added here; the reverse conversions elsewhere subtract one.
            mMaxCalendar.setMonth(calendarServer.get(java.util.Calendar.MONTH) + 1);
            mMaxCalendar.setDay(calendarServer.get(java.util.Calendar.DATE));
        }
    }

    /**
     * With no listener set, no checks run and the window just closes unless isCheckClickSure is
     * true. With a listener, only a two-day selection within rangeDays is delivered; otherwise a
     * toast is shown and the window stays open.
     */
    @OnClick(R.id.tv_sure)
    void onSureClick() {
        if (mOnSelectDateListener != null) {
            // With no range picked, the start day is added alone; the list then has one entry and
            // falls to the else branch below, so the user is asked for an end date.
            if (mSelectDateModels.isEmpty()) {
                //没有选择区间,添加同一天
                SelectDateModel selectDateModel = new SelectDateModel(previousCalendar.getYear(), previousCalendar.getMonth(), previousCalendar.getDay());
                mSelectDateModels.add(selectDateModel);
            }
            if (mSelectDateModels.size() > 1) {
                if (rangeDays != -1) {
                    if (mSelectDateModels.size() == 2) {
                        //1.获取时间区间
                        SelectDateModel selectDateModel1 = mSelectDateModels.get(0);
                        SelectDateModel selectDateModel2 = mSelectDateModels.get(1);

                        // Dates are built as unpadded year-month-day text before parsing, e.g.
                        // month 3 and day 5 end in -3-5.
                        String startDate = selectDateModel1.getYear() + "-" + selectDateModel1.getMonth() + "-" + selectDateModel1.getDay();
                        String endDate = selectDateModel2.getYear() + "-" + selectDateModel2.getMonth() + "-" + selectDateModel2.getDay();

                        // Refuses the range once the helper's day count reaches rangeDays: with
                        // rangeDays 7, a count of 7 is refused and 6 is accepted.
                        int days = DateTimeHelper.differentDaysByMillisecond(DateTimeHelper.parseToDate(startDate), DateTimeHelper.parseToDate(endDate));

                        if (days >= rangeDays) {
                            ToastUtils.showToast(context, "时间范围选择跨度不能超过" + rangeDays + "天");
                            return;
                        }
                    }
                }
                // The listener receives the window's own list, which the next day tap clears and
                // refills.
                mOnSelectDateListener.onSelectDate(mSelectDateModels);
            } else {
                ToastUtils.showToast(context, "请选择结束日期");
                return;
            }
        }

        // When isCheckClickSure is true the window stays open and dismissing it is left to the
        // caller.
        if (!isCheckClickSure) dismiss();
    }

    /**
     * Maximum span checked in onSureClick; -1 turns the check off.
     */
    public void setRangeDays(int rangeDays) {
        this.rangeDays = rangeDays;
    }

    public void setOnSelectDateListener(CommonSelectCalendarPopWindow.OnSelectDateListener onSelectDateListener) {
        this.mOnSelectDateListener = onSelectDateListener;
    }

    /**
     * Called from onSureClick with two days, earlier first.
     */
    public interface OnSelectDateListener {
        void onSelectDate(List<SelectDateModel> dates);
    }

    /**
     * Tapping the backdrop view closes the window without notifying the listener.
     */
    @OnClick(R.id.view)
    void close() {
        dismiss();
    }

    /**
     * Both out-of-range callbacks are left empty, so such taps give no feedback.
     */
    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }

    /**
     * A tap with isEnd false starts a new selection: the list is emptied, the day becomes
     * previousCalendar and the text shows it as yyyy.MM.dd. A tap with isEnd true pairs the day
     * with previousCalendar, orders the two and shows them as start至end.
     */
    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        if (!isEnd) {
            mSelectDateModels.clear();
            previousCalendar = calendar;
            java.util.Calendar calendarServer = new GregorianCalendar();
            // Minus one converts to the 0-based month of java.util.Calendar; only the date part is
            // formatted, so the time of day left by set() does not matter.
            calendarServer.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());

            String dateTime = new SimpleDateFormat("yyyy.MM.dd").format(calendarServer.getTime());
            mTvSelectDate.setText(dateTime);
        } else {
            mSelectDateModels.clear();
            // A negative compare means the end tap lies before the start, so the two are swapped
            // to keep the earlier day at index 0; equal days give two identical entries.
            int compare = calendar.compareTo(previousCalendar);
            SelectDateModel selectDateModel = new SelectDateModel(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            SelectDateModel selectDateModel1 = new SelectDateModel(previousCalendar.getYear(), previousCalendar.getMonth(), previousCalendar.getDay());
            if (compare < 0) {
                //前面的日期
                mSelectDateModels.add(selectDateModel);
                mSelectDateModels.add(selectDateModel1);
            } else {
                mSelectDateModels.add(selectDateModel1);
                mSelectDateModels.add(selectDateModel);
            }

            java.util.Calendar calendarServer = new GregorianCalendar();
            calendarServer.set(mSelectDateModels.get(0).getYear(), mSelectDateModels.get(0).getMonth() - 1, mSelectDateModels.get(0).getDay());

            String stringDate = new SimpleDateFormat("yyyy.MM.dd").format(calendarServer.getTime());

            java.util.Calendar calendarServer1 = new GregorianCalendar();
            calendarServer1.set(mSelectDateModels.get(1).getYear(), mSelectDateModels.get(1).getMonth() - 1, mSelectDateModels.get(1).getDay());

            String endDate = new SimpleDateFormat("yyyy.MM.dd").format(calendarServer1.getTime());

            mTvSelectDate.setText(String.format("%s至%s", stringDate, endDate));
        }
    }

    /**
     * Keeps the title in the same month-then-year form that initData writes.
     */
    @Override
    public void onMonthChange(int year, int month) {
        mTvTitle.setText(month + "月 " + year);
    }

    //指定初始化选择的时间
    public void setChooseTime(String startTimeStr, String endTimeStr) {
        // Preselects a range from date strings; the start goes through the same path as a start
        // tap, so previousCalendar is set before the end is paired with it.
        if (!TextUtils.isEmpty(startTimeStr)) {
            Date setStartServerTime = DateTimeHelper.parseToDate(startTimeStr);

            java.util.Calendar calendarServerStart = new GregorianCalendar();
            calendarServerStart.setTime(setStartServerTime);

            Calendar startCalendar = new Calendar();
            startCalendar.setDay(calendarServerStart.get(java.util.Calendar.DATE));
            startCalendar.setMonth(calendarServerStart.get(java.util.Calendar.MONTH) + 1);
            startCalendar.setYear(calendarServerStart.get(java.util.Calendar.YEAR));

            mViewCalendar.setSelectStartCalendar(startCalendar);
            onCalendarRangeSelect(startCalendar, false);
        }
        if (!TextUtils.isEmpty(endTimeStr)) {
            Date setEndServerTime = DateTimeHelper.parseToDate(endTimeStr);

            java.util.Calendar calendarServerEnd = new GregorianCalendar();
            calendarServerEnd.setTime(setEndServerTime);

            Calendar endCalendar = new Calendar();
            endCalendar.setDay(calendarServerEnd.get(java.util.Calendar.DATE));
            endCalendar.setMonth(calendarServerEnd.get(java.util.Calendar.MONTH) + 1);
            endCalendar.setYear(calendarServerEnd.get(java.util.Calendar.YEAR));

            mViewCalendar.setSelectEndCalendar(endCalendar);
            // The end counts as an end tap only when a start string was given; with only an end
            // string it becomes a new start day on its own.
            onCalendarRangeSelect(endCalendar, !TextUtils.isEmpty(startTimeStr) ? true : false);
        }
    }

    //是否拦截不可点击项的点击，默认false
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returns true for any day after mMaxCalendar (a positive compare), which the view then
        // treats as not selectable; the max day itself stays selectable.
        if (mMaxCalendar != null) {
            int index = calendar.compareTo(mMaxCalendar);
            if (index >= 1) return true;
            return false;
        }

        //允许选择所有日期
        return false;
    }

    //拦截不可点击项的点击事件
    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }

    /**
     * Builds year digits followed by month and day padded to two places, e.g. month 3 and day 15
     * give 03 and 15 after the year.
     */
    private String getFormatTime(int year, int month, int day) {
        return year + "" + (month < 10 ? "0" + month : month) + "" + (day < 10 ? "0" + day : day);
    }
}
