package com.solvidor.datang.ui.widget.trackcalendar;

/**
 * 日历翻到某个月时回调
 */
public interface OnMonthItemChooseListener {
    /**
     * @param year  年
     * @param month 月，1-12
     */
    void onMonthItemChoose(int year, int month);
}
