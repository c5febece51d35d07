/*
 * Builds the list of weekly rows that a wheel picker shows for one month, each row a
 * Monday-to-Sunday range written as MM.dd~MM.dd. The constructor works out the month's length,
 * then addValues labels the first week through dealFirstDay and steps seven days at a time. It
 * closes with dealWeek or with a row that runs into the next month, and rows whose edges fall
 * outside the month carry the neighbouring month's number. The getters only read the finished
 * list, and the optional Fun callback receives the row count once building ends.
 */
package com.solvidor.datang.ui.widget.pickerview.adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Numeric Wheel adapter.
 */
public class NumericWeekWheelAdapter implements WheelAdapter {

	// Big months
	String months_big[] = {"1", "3", "5", "7", "8", "10", "12"};
	// Little months
	String months_little[] = {"4", "6", "9", "11"};
	/**
	 * Month-length lookups compare unpadded month strings, so only months 1 to 12 match; any other
	 * value falls through to the February branch.
	 */
	final List<String> list_big = Arrays.asList(months_big);
	final List<String> list_little = Arrays.asList(months_little);
	/**
	 * Filled only during construction, so indexes handed out by the wheel stay stable afterwards.
	 */
	private List<String> values = new ArrayList<>();// 日期数据集合
	/**
	 * Used by addValues to find the weekday of the 1st; dealWeek uses its own instance.
	 */
	private Calendar calendar = Calendar.getInstance();
	private int year;// 本年
	private int month;// 本月

	/**
	 * month is 1-based (1 is January), and fixPosition may be null.
	 */
	public NumericWeekWheelAdapter(int year,int month,Fun fixPosition) {
		this.year=year;
		this.month=month;
		initValues(fixPosition);
	}

	public NumericWeekWheelAdapter(int year, int month) {
		this(year,month,null);
	}
	/**
	 * Receives the number of rows built, for example 5.
	 */
	public interface Fun{
		void fun(int count);
	}

	/**
	 * 初始化数据
	 *
	 */
	private void initValues(Fun fixPostion) {
		// 当前月的天数
		int endDayOfMonth;
		if (list_big.contains(String.valueOf(month))) {
			endDayOfMonth = 31;
		} else if (list_little.contains(String.valueOf(month))) {
			endDayOfMonth = 30;
		} else {
			// A year divisible by 400, or by 4 but not by 100, gives February 29 days.
			if (((year % 4 == 0) && !(year % 100 == 0)) || (year % 400 == 0)) {
				endDayOfMonth = 29;
			} else {
				endDayOfMonth = 28;
			}

		}
		addValues(endDayOfMonth);
		// Runs after building, so the count passed is final.
		if(fixPostion!=null) {
           fixPostion.fun(values.size());
		}
	}

	private void addValues(int endDayOfMonth) {
		// 本月的开始(即1号)属于第几周(1,2,3,4,5,6,7)
		calendar.set(year, month - 1, 1);
		// Calendar months are 0-based, hence month - 1 above. DAY_OF_WEEK runs from Sunday=1 to
		// Saturday=7, so subtracting 1 and mapping 0 to 7 gives Monday=1 through Sunday=7.
		int startDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		if (startDayOfWeek == 0) {
			startDayOfWeek = 7;
		}
		StringBuilder val = new StringBuilder();
		// 处理第一周
		int i = dealFirstDay(1, startDayOfWeek, val);
		// 处理1号到当月最后一天
		while (true) {
			// The builder is reused, so each pass starts from an empty row.
			val.delete(0, val.length());
			// ++i moves to the Monday after the previous row's Sunday. Reaching or passing the
			// month's end hands the tail to dealWeek: with Sunday on the 30th of a 31-day month, i
			// becomes 31; with Sunday on the 31st, i becomes 32 and is clamped to 31.
			if (++i >= endDayOfMonth) {
				i = endDayOfMonth;
				// 处理最后一天
				dealWeek(i, val);
				return;
			}
			val.append(String.format("%02d", month)).append(".").append(String.format("%02d", i)).append("~");
			// i += 6 jumps to that week's Sunday, and any excess over the month's end is the next
			// month's day. For example, in a 31-day month with Monday the 29th, i becomes 35,
			// giving MM.29~NN.04.
			if ((i += 6) > endDayOfMonth) {
				// getNextMonth returns 13 for December, so it is wrapped to 1 here.
				val.append(String.format("%02d", (getNextMonth() <= 12 ? getNextMonth() : 1))).append(".").append(String.format("%02d", i - endDayOfMonth));
				values.add(val.toString());
				break;
			}
			val.append(String.format("%02d", month)).append(".").append(String.format("%02d", i));
			values.add(val.toString());
		}
	}

	/**
	 * 处理每月第一天
	 *
	 * @param i               第一天 1号
	 * @param startDayOfWeek  1号所属于的星期
	 */
	private int dealFirstDay(int i, int startDayOfWeek, StringBuilder val) {
		// Each case starts the row at the Monday on or before the 1st and ends it at the first
		// Sunday, returning that Sunday's day. For month 5 with a Tuesday 1st, the row is
		// 04.30~05.06 and i is 6; with a Sunday 1st, i is 1.
		switch (startDayOfWeek) {
			case 1:
				val.append(String.format("%02d", month)).append(".").append(String.format("%02d", i)).append("~")
						.append(String.format("%02d", month)).append(".").append(String.format("%02d", i += 6));
				break;
			case 2:
				int lastMonthLastDay = getLastMonthLastDay();
				val.append(String.format("%02d", ((getLastMonth() != 0 ? getLastMonth() : 12)))).append(".").append(String.format("%02d", lastMonthLastDay)).append("~")
						.append(String.format("%02d", month)).append(".").append(String.format("%02d", i += 5));
				break;
			case 3:
				lastMonthLastDay = getLastMonthLastDay() - 1;
				val.append(String.format("%02d", ((getLastMonth() != 0 ? getLastMonth() : 12)))).append(".").append(String.format("%02d", lastMonthLastDay)).append("~")
						.append(String.format("%02d", month)).append(".").append(String.format("%02d", i += 4));
				break;
			case 4:
				lastMonthLastDay = getLastMonthLastDay() - 2;
				val.append(String.format("%02d", ((getLastMonth() != 0 ? getLastMonth() : 12)))).append(".").append(String.format("%02d", lastMonthLastDay)).append("~")
						.append(String.format("%02d", month)).append(".").append(String.format("%02d", i += 3));
				break;
			case 5:
				lastMonthLastDay = getLastMonthLastDay() - 3;
				val.append(String.format("%02d", ((getLastMonth() != 0 ? getLastMonth() : 12)))).append(".").append(String.format("%02d", lastMonthLastDay)).append("~")
						.append(String.format("%02d", month)).append(".").append(String.format("%02d", i += 2));
				break;
			case 6:
				lastMonthLastDay = getLastMonthLastDay() - 4;
				val.append(String.format("%02d", ((getLastMonth() != 0 ? getLastMonth() : 12)))).append(".").append(String.format("%02d", lastMonthLastDay)).append("~")
						.append(String.format("%02d", month)).append(".").append(String.format("%02d", ++i));
				break;
			case 7:
				lastMonthLastDay = getLastMonthLastDay() - 5;
				val.append(String.format("%02d", (getLastMonth() != 0 ? getLastMonth() : 12))).append(".").append(String.format("%02d", lastMonthLastDay)).append("~")
						.append(String.format("%02d", month)).append(".").append(String.format("%02d", i));
				break;
		}
		values.add(val.toString());
		return i;
	}

	/**
	 * 处理每月最后一天
	 *
	 * @param i 当月最后一天
	 */
	private void dealWeek(int i, StringBuilder val) {
		// 获取最后一天属于第几天
		Calendar calendar = Calendar.getInstance();
		// Here Sunday stays 0 rather than being mapped to 7, and a Sunday makes the method return
		// without adding a row.
		calendar.set(year, month - 1, i);
		int endDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		// A last day on Sunday closes a row that the loop has already added.
		if (endDayOfWeek == 0) {
			return;
		}
		// Case n starts the row at that week's Monday, day i - (n - 1), and ends it in the next
		// month on day 7 - n. For example, month 5 ending on a Monday gives 05.31~6.06.
		switch (endDayOfWeek) {
			case 1:
				val.append(String.format("%02d", month)).append(".").append(i).append("~")
						.append((getNextMonth() > 12 ? 1 : getNextMonth())).append(".").append(String.format("%02d", 6));
				break;
			case 2:
				val.append(String.format("%02d", month)).append(".").append(String.format("%02d", i - 1)).append("~")
						.append((getNextMonth() > 12 ? 1 : getNextMonth())).append(".").append(String.format("%02d", 5));
				break;
			case 3:
				val.append(String.format("%02d", month)).append(".").append(String.format("%02d", i - 2)).append("~")
						.append((getNextMonth() > 12 ? 1 : getNextMonth())).append(".").append(String.format("%02d", 4));
				break;
			case 4:
				val.append(String.format("%02d", month)).append(".").append(String.format("%02d", i - 3)).append("~")
						.append((getNextMonth() > 12 ? 1 : getNextMonth())).append(".").append(String.format("%02d", 3));
				break;
			case 5:
				val.append(String.format("%02d", month)).append(".").append(String.format("%02d", i - 4)).append("~")
						.append((getNextMonth() > 12 ? 1 : getNextMonth())).append(".").append(String.format("%02d", 2));
				break;
			case 6:
				val.append(String.format("%02d", month)).append(".").append(String.format("%02d", i - 5)).append("~")
						.append((getNextMonth() > 12 ? 1 : getNextMonth())).append(".").append(String.format("%02d", 1));
				break;
			case 7:
				val.append(String.format("%02d", month)).append(".").append(String.format("%02d", i - 6)).append("~")
						.append(String.format("%02d", month)).append(".").append(String.format("%02d", i));
				break;
		}
		values.add(val.toString());
	}

	// 获取前一个月天数
	private int getLastMonthLastDay() {
		int endDayOfMonth;
		// Uses this adapter's year for the February test, which matches the previous month, since
		// only March looks back to February.
		if (list_big.contains(getLastMonth() + "")) {
			endDayOfMonth = 31;
		} else if (list_little.contains(getLastMonth() + "")) {
			endDayOfMonth = 30;
		} else {
			if (((year % 4 == 0) && !(year % 100 == 0)) || (year % 400 == 0)) {
				endDayOfMonth = 29;
			} else {
				endDayOfMonth = 28;
			}
		}
		return endDayOfMonth;
	}

	@SuppressWarnings("unused")
	private int getLastYear() {
		return year - 1;
	}

	@SuppressWarnings("unused")
	private int getNextYear() {
		return year + 1;
	}

	/**
	 * Wraps January back to 12, so callers never receive 0.
	 */
	private int getLastMonth() {
		return ((month - 1) == 0 ? 12 : (month - 1));
	}

	/**
	 * Not wrapped: December gives 13, and each caller maps values above 12 to 1.
	 */
	private int getNextMonth() {
		return month + 1;
	}


	@Override
	public Object getItem(int index) {
		// Items are the row strings, and index must lie between 0 and getItemsCount() - 1, or
		// List.get throws.
		return values.get(index);
	}

	@Override
	public int getItemsCount() {
		return values.size();
	}

	@Override
	public int indexOf(Object o) {
		// Matches by String equality and returns -1 for an unknown row.
		return values.indexOf(o);
	}
}
