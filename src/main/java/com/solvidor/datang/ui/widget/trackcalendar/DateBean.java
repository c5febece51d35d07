package com.solvidor.datang.ui.widget.trackcalendar;

/**
 * 日历中的一天
 */
public class DateBean {
    /**
     * 上个月的日期
     */
    public static final int TYPE_LAST_MONTH = 0;
    /**
     * 本月的日期
     */
    public static final int TYPE_CURRENT_MONTH = 1;
    /**
     * 下个月的日期
     */
    public static final int TYPE_NEXT_MONTH = 2;

    /**
     * 年、月(1-12)、日
     */
    private int[] solar;
    /**
     * 农历、节日或节气的文字
     */
    private String lunar;
    private int type;

    public int[] getSolar() {
        return solar;
    }

    public void setSolar(int year, int month, int day) {
        this.solar = new int[]{year, month, day};
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
