/*
 * Drives three wheels found in one view: years from startYear to endYear, months 1 to 12, and a
 * third wheel filled by NumericWeekWheelAdapter for the chosen year and month. setPicker must run
 * first, because it looks up all three wheels and the other wheel methods read those fields.
 * Changing the year or the month rebuilds the third adapter and pulls its selection back into
 * range.
 */
package com.solvidor.datang.ui.widget.pickerview.view;

import android.content.Context;
import android.view.View;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.pickerview.adapter.NumericWeekWheelAdapter;
import com.solvidor.datang.ui.widget.pickerview.adapter.NumericWheelAdapter;
import com.solvidor.datang.ui.widget.pickerview.lib.WheelView;
import com.solvidor.datang.ui.widget.pickerview.listener.OnItemSelectedListener;

import java.util.Calendar;

public class WheelWeekTime {
    private View view;
    private WheelView wv_year;
    private WheelView wv_month;
    private WheelView wv_day;
    public static final int DEFULT_START_YEAR = 2017;
    /**
     * Evaluated once when the class loads, so it holds the year current at that moment.
     */
    public static final int DEFULT_END_YEAR = Calendar.getInstance().get(Calendar.YEAR);
    private int startYear = DEFULT_START_YEAR;
    private int endYear = DEFULT_END_YEAR;

    /**
     * Set by setPicker to the initial date; Calendar months count from 0, so the 1-based month is
     * passed in as month - 1.
     */
    private Calendar calendar = Calendar.getInstance();
    //记录最后选中的时间
    private long selectedTimeMillis;

    public WheelWeekTime(View view) {
        super();
        this.view = view;
        setView(view);
    }

    /**
     * @Description: 初始化年、月、周选择器
     */
    public void setPicker(int year, int month, int day) {

        //时间存储
        calendar.set(year, month - 1, day);
        selectedTimeMillis = calendar.getTimeInMillis();

        Context context = view.getContext();
        // 年
        wv_year = (WheelView) view.findViewById(R.id.year);
        wv_year.setAdapter(new NumericWheelAdapter(startYear, endYear));// 设置"年"的显示数据
        wv_year.setLabel(context.getString(R.string.pickerview_year));// 添加文字
        // The index is the offset from startYear: year 2019 with startYear 2017 selects item 2.
        wv_year.setCurrentItem(year - startYear);// 初始化时显示的数据

        // 月
        wv_month = (WheelView) view.findViewById(R.id.month);
        wv_month.setAdapter(new NumericWheelAdapter(1, 12));
        wv_month.setLabel(context.getString(R.string.pickerview_month));
        // Items run from 1 to 12, so month 3 sits at index 2.
        wv_month.setCurrentItem(month - 1);

        // 周
        wv_day = (WheelView) view.findViewById(R.id.day);
        // 判断不同周数 月份这里需要
        NumericWeekWheelAdapter numericWeekWheelAdapter = new NumericWeekWheelAdapter(year, month);
        // Its entries depend on both year and month, which is why both listeners below rebuild it.
        wv_day.setAdapter(numericWeekWheelAdapter);
        wv_day.setLabel("");
        // 设置跳转到当前的周的初始信息
        int currentWeek = calendar.get(Calendar.WEEK_OF_MONTH);
        // DAY_OF_WEEK 1 is Calendar.SUNDAY, so a Sunday is counted with the week before it.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            currentWeek -= 1;
        }

        // Clamped at 0: a Sunday in week 1 gives currentWeek 0 and index -1, so item 0 is shown.
        wv_day.setCurrentItem(currentWeek - 1 < 0 ? 0 : currentWeek - 1);
        // 添加"年"监听
        OnItemSelectedListener wheelListener_year = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Reverses the year mapping: index 3 with startYear 2017 gives 2020.
                int year_num = index + startYear;
                // 判断不同周数 月份 这里需要
                wv_day.setAdapter(new NumericWeekWheelAdapter(year_num, wv_month.getCurrentItem() + 1, num -> {
                    if (wv_day.getCurrentItem() > num - 1) {
                        wv_day.setCurrentItem(num - 1);
                    }
                }));
            }
        };
        // 添加"月"监听
        OnItemSelectedListener wheelListener_month = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int month_num = index + 1;
                // 判断不同周数 月份 这里需要
                wv_day.setAdapter(new NumericWeekWheelAdapter(wv_year.getCurrentItem() + startYear, month_num, num -> {
                    if (wv_day.getCurrentItem() > num - 1) {
                        wv_day.setCurrentItem(num - 1);
                    }
                }));
            }
        };

        wv_year.setOnItemSelectedListener(wheelListener_year);
        wv_month.setOnItemSelectedListener(wheelListener_month);

        // 选择器字体的大小
        int textSize = 6;
        textSize *= 4;
        wv_year.setTextSize(textSize);
        wv_month.setTextSize(textSize);
        wv_day.setTextSize(textSize);

    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic 是否循环
     */
    public void setCyclic(boolean cyclic) {
        // Call only after setPicker, because the wheel fields stay null until it runs.
        wv_year.setCyclic(cyclic);
        wv_month.setCyclic(cyclic);
        wv_day.setCyclic(cyclic);
    }

    /**
     * 时间范围
     *
     * @return time
     */
    public String getTimeRange() {
        // Casts the third adapter's current item to String, so that adapter must return String
        // items.
        return (String) wv_day.getAdapter().getItem(wv_day.getCurrentItem());
    }

    /**
     * @return the month
     */
    public int getSelectedMonth() {
        // Unboxes the adapter item, so it must be an Integer; the same holds for getSelectedYear.
        return (int) wv_month.getAdapter().getItem(wv_month.getCurrentItem());
    }


    /**
     * @return the wv_day
     */
    public WheelView getWv_day() {
        return wv_day;
    }


    /**
     * @return the year
     */
    public int getSelectedYear() {
        return (int) wv_year.getAdapter().getItem(wv_year.getCurrentItem());
    }

    /**
     * @return the view
     */
    public View getView() {
        return view;
    }

    /**
     * @param view the view to set
     */
    public void setView(View view) {
        // Only swaps the field; the wheels already found by setPicker stay tied to the old view
        // until setPicker runs again.
        this.view = view;
    }

    /**
     * Takes effect on the next setPicker; the listeners also add startYear to the wheel indexes,
     * so changing it later shifts their year mapping.
     */
    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }
}
