/*
 * Renders one calendar cell: the day number, a filled circle for the selected day or for today,
 * grey text for some days and a coloured dot under days that have attendance marks. Each
 * refreshContent reads the cell's state and date, then draws the text, selection and marker in
 * that order before handing off to the library base class. Mark data comes from the calendar
 * library's Utils.loadMarkData as maps keyed first by status string, then by date string. "Today"
 * is cached in a static field shared by all cells and is refreshed at most once a minute, and only
 * when a cell is constructed.
 */
package com.solvidor.datang.ui.module.attendance.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.attendance.StandardTimeUtil;
import com.ldf.calendar.Utils;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义的日显示view
 */

public class CustomDayView extends DayView {

    private final View selectedBackground;
    private TextView dateTv;
    private View tipView;
    /**
     * Device time of the last refresh of today. It is static so that all cells and their copies
     * share one cache.
     */
    private static long lastGetTime = 0;
    private static final long MISTAKE_TIME = 60 * 1000;
    /**
     * Built from StandardTimeUtil rather than the device clock; renderSelect compares each cell's
     * date against it.
     */
    public static CalendarDate today = null;

    public static final String ATTENDANCE_TIME_STARTUS = "0";
    public static final String ATTENDANCE_WORK_STARTUS = "2";

    public CustomDayView(Context context) {
        super(context, R.layout.view_calendar_item);
        dateTv = findViewById(R.id.txt_date);
        tipView = findViewById(R.id.view_tips);
        selectedBackground = findViewById(R.id.view_select_bg);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Example: a cell built at 0 s fetches today, one built at 30 s reuses it, and one built
        // at 61 s exceeds the 60,000 ms window and fetches again.
        if (today == null || currentTime - lastGetTime > MISTAKE_TIME) {
            lastGetTime = currentTime;
            today = getToday();
        }
    }

    @Override
    public void refreshContent() {
        State state = day.getState();
        CalendarDate date = day.getDate();
        renderDayText(date, state);
        renderSelect(state, date);
        renderMarker(date, state);
        // The base class runs last, after this cell has set its own colours and visibility.
        super.refreshContent();
    }

    /**
     * 通过不同的状态设置文字的颜色，以及背景的显示
     */
    private void renderSelect(State state, CalendarDate date) {
        // Selection wins over today: a selected today gets the strong fill, not the light one.
        if (state == State.SELECT) {
            selectedBackground.setVisibility(VISIBLE);
            Drawable background = selectedBackground.getBackground();
            // The colour changes only when the background is a GradientDrawable; otherwise the
            // layout's background shows unchanged.
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(0xFF388CFF);
            }
            dateTv.setTextColor(0xFFFFFFFF);
        } else {
            if (today.equals(date)) {
                selectedBackground.setVisibility(VISIBLE);
                Drawable background = selectedBackground.getBackground();
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColor(0xFFDBEAFF);
                }
                dateTv.setTextColor(0xFF388CFF);
            } else {
                selectedBackground.setVisibility(View.GONE);
                HashMap<String, Map<String, String>> scheme = Utils.loadMarkData();

                if (scheme == null) {
                    dateTv.setTextColor(0xFF666666);
                    return;
                }
                // This looks in the map keyed "2" and uses the lighter grey only when the date's
                // entry there is "0"; a missing map or entry gives the normal grey.
                Map<String, String> workMark = scheme.get(ATTENDANCE_WORK_STARTUS);
                if (workMark != null) {
                    if (ATTENDANCE_TIME_STARTUS.equals(workMark.get(date.toString()))) {
                        dateTv.setTextColor(0xFFCCCCCC);
                    } else {
                        dateTv.setTextColor(0xFF666666);
                    }
                } else {
                    dateTv.setTextColor(0xFF666666);
                }

            }
        }
    }

    /**
     * 显示日期文字
     */
    private void renderDayText(CalendarDate date, State state) {
        if (date != null) {
            dateTv.setText("" + date.day);
        }
    }

    /**
     * 绘制日期下方的考勤状态标记
     */
    private void renderMarker(CalendarDate date, State state) {
        HashMap<String, Map<String, String>> scheme = Utils.loadMarkData();

        if (scheme == null) {
            tipView.setVisibility(View.GONE);
            return;
        }
        // Here "0" is the outer key. A date string present in that map shows the dot, and its
        // value picks the colour: "1" normal, "3" field-work, anything else abnormal.
        Map<String, String> workMark = scheme.get(ATTENDANCE_TIME_STARTUS);
        if (workMark != null) {
            if (workMark.containsKey(date.toString())) {
                tipView.setVisibility(View.VISIBLE);
                Drawable background = tipView.getBackground();
                if (background instanceof GradientDrawable) {
                    String workStatus = workMark.get(date.toString());
                    if ("1".equals(workStatus)) {
                        ((GradientDrawable) background).setColor(ContextCompat.getColor(
                                getContext(), R.color.attendance_status_normal));
                    } else if ("3".equals(workStatus)) {
                        ((GradientDrawable) background).setColor(ContextCompat.getColor(
                                getContext(), R.color.attendance_status_fieldwork));
                    } else {
                        ((GradientDrawable) background).setColor(ContextCompat.getColor(getContext(), R.color.attendance_status_abnormal));
                    }
                }
                // Returning here keeps the dot visible; every path that does not find the date
                // falls through and hides it.
                return;
            }
        }
        tipView.setVisibility(View.GONE);
    }

    @Override
    public IDayRenderer copy() {
        // Each copy runs the constructor, so it also checks the today cache, and it keeps this
        // cell's drawNearMonth setting.
        CustomDayView copy = new CustomDayView(getContext());
        copy.drawNearMonth = this.drawNearMonth;
        return copy;
    }

    /**
     * 获取当天的日期
     */
    private CalendarDate getToday() {
        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis = StandardTimeUtil.getInstance().getCurrentTime();
        calendar.setTimeInMillis(currentTimeMillis);
        // Calendar months are zero-based while CalendarDate takes 1 to 12, so March (2) becomes 3.
        CalendarDate today = new CalendarDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        return today;
    }
}
