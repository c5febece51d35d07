package com.solvidor.datang.ui.widget.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.ui.widget.pickerview.adapter.NumericWheelAdapter;
import com.solvidor.datang.ui.widget.pickerview.lib.WheelView;
import com.solvidor.datang.ui.widget.pickerview.listener.OnItemSelectedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 年、月、日、时、分滚轮的组合：view中id为year、month、day、hour、min的WheelView
 * （view中没有时按顺序添加到view里），按type显示其中的一部分；年、月变化时更新当月的天数
 */
public class WheelTime {
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    public static final int DEFULT_START_YEAR = 1990;
    public static final int DEFULT_END_YEAR = 2100;

    private final View view;
    public WheelView wv_year;
    public WheelView wv_month;
    public WheelView wv_day;
    public WheelView wv_hours;
    public WheelView wv_mins;

    private final TimePickerView.Type type;
    private int startYear = DEFULT_START_YEAR;
    private int endYear = DEFULT_END_YEAR;

    public WheelTime(View view, TimePickerView.Type type) {
        this.view = view;
        this.type = type;
        wv_year = findOrAddWheel(R.id.year);
        wv_month = findOrAddWheel(R.id.month);
        wv_day = findOrAddWheel(R.id.day);
        wv_hours = findOrAddWheel(R.id.hour);
        wv_mins = findOrAddWheel(R.id.min);
    }

    private WheelView findOrAddWheel(int id) {
        View found = view.findViewById(id);
        if (found instanceof WheelView) {
            return (WheelView) found;
        }
        WheelView wheelView = new WheelView(view.getContext());
        wheelView.setId(id);
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(wheelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return wheelView;
    }

    /**
     * @param month 月份，0-11
     */
    public void setPicker(int year, int month, int day, int h, int m) {
        Context context = view.getContext();
        wv_year.setAdapter(new NumericWheelAdapter(startYear, endYear));
        wv_year.setLabel(context.getString(R.string.pickerview_year));
        wv_year.setCurrentItem(year - startYear);

        wv_month.setAdapter(new NumericWheelAdapter(1, 12));
        wv_month.setLabel(context.getString(R.string.pickerview_month));
        wv_month.setCurrentItem(month);

        wv_day.setAdapter(new NumericWheelAdapter(1, getDaysOfMonth(year, month)));
        wv_day.setLabel("日");
        wv_day.setCurrentItem(day - 1);

        wv_hours.setAdapter(new NumericWheelAdapter(0, 23));
        wv_hours.setLabel("时");
        wv_hours.setCurrentItem(h);

        wv_mins.setAdapter(new NumericWheelAdapter(0, 59));
        wv_mins.setLabel("分");
        wv_mins.setCurrentItem(m);

        OnItemSelectedListener wheelListenerYear = index -> updateDays(index + startYear, wv_month.getCurrentItem());
        OnItemSelectedListener wheelListenerMonth = index -> updateDays(wv_year.getCurrentItem() + startYear, index);
        wv_year.setOnItemSelectedListener(wheelListenerYear);
        wv_month.setOnItemSelectedListener(wheelListenerMonth);

        switch (type) {
            case HOURS_MINS:
                wv_year.setVisibility(View.GONE);
                wv_month.setVisibility(View.GONE);
                wv_day.setVisibility(View.GONE);
                break;
            case YEAR_MONTH:
                wv_day.setVisibility(View.GONE);
                wv_hours.setVisibility(View.GONE);
                wv_mins.setVisibility(View.GONE);
                break;
            case YEAR:
                wv_month.setVisibility(View.GONE);
                wv_day.setVisibility(View.GONE);
                wv_hours.setVisibility(View.GONE);
                wv_mins.setVisibility(View.GONE);
                break;
            case YEAR_MONTH_DAY:
            default:
                wv_hours.setVisibility(View.GONE);
                wv_mins.setVisibility(View.GONE);
                break;
        }
    }

    private void updateDays(int year, int month) {
        int maxDay = getDaysOfMonth(year, month);
        wv_day.setAdapter(new NumericWheelAdapter(1, maxDay));
        if (wv_day.getCurrentItem() > maxDay - 1) {
            wv_day.setCurrentItem(maxDay - 1);
        }
    }

    private static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 设置是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        wv_year.setCyclic(cyclic);
        wv_month.setCyclic(cyclic);
        wv_day.setCyclic(cyclic);
        wv_hours.setCyclic(cyclic);
        wv_mins.setCyclic(cyclic);
    }

    /**
     * 选中的时间，格式为DATE_FORMAT（yyyy-MM-dd HH:mm）
     */
    public String getTime() {
        return (wv_year.getCurrentItem() + startYear) + "-"
                + (wv_month.getCurrentItem() + 1) + "-"
                + (wv_day.getCurrentItem() + 1) + " "
                + wv_hours.getCurrentItem() + ":"
                + wv_mins.getCurrentItem();
    }

    public View getView() {
        return view;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }
}
