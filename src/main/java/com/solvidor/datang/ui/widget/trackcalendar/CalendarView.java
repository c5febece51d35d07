package com.solvidor.datang.ui.widget.trackcalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.util.ChineseCalendar;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.solvidor.datang.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 按月翻页的日历，日期用{年, 月(1-12), 日}表示。
 * <p>
 * 单选模式：点击一天选中它并回调OnItemClickListener。按天选范围模式（init的isShowStartAndEndForDay）：
 * 依次点击两天，回调OnItemClickListenerForDay，参数为已点击的一天或两天。显示范围模式（isShowStartAndEnd）：
 * 用setMinDate/setMaxDate设置的两天之间的日期高亮显示；其他模式下minDate/maxDate限制能翻到的月份。
 * setStartBeforeDisable/setEndAfterDisable为true时，startDate之前、endDate之后的日期不能点击（选范围不受限制时除外）。
 */
public class CalendarView extends ViewPager {
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;
    private static final int[] DEFAULT_MIN = {1990, 1, 1};
    private static final int[] DEFAULT_MAX = {2100, 12, 31};

    /**
     * 单选点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(View view, DateBean date);
    }

    /**
     * 按天选范围的点击回调，beans为已选的一天或两天
     */
    public interface OnItemClickListenerForDay {
        void onItemClick(View view, DateBean date, List<DateBean> beans);
    }

    /**
     * 翻页回调，date为{年, 月}
     */
    public interface OnPagerChangeListener {
        void onPagerChanged(int[] date);
    }

    private int[] minDate;
    private int[] maxDate;
    private int[] startDate;
    private int[] endDate;
    private int[] chooseDate;
    private boolean startBeforeDisable;
    private boolean endAfterDisable;
    private boolean showLunar;
    private boolean showHoliday;
    private boolean showTerm;
    private boolean showForLive;

    private boolean isShowStartAndEnd;
    private boolean isShowStartAndEndForDay;
    private boolean isShowStartAndEndForDayNoLimit;
    private final List<DateBean> chooseDays = new ArrayList<>();

    private int[] pageStart = DEFAULT_MIN;
    private int pageCount;
    private final SparseArray<MonthView> monthViews = new SparseArray<>();

    private OnItemClickListener onItemClickListener;
    private OnItemClickListenerForDay onItemClickListenerForDay;
    private OnPagerChangeListener onPagerChangeListener;
    private OnMonthItemChooseListener onMonthItemChooseListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int[] ym = positionToMonth(position);
                if (onPagerChangeListener != null) {
                    onPagerChangeListener.onPagerChanged(ym);
                }
                if (onMonthItemChooseListener != null) {
                    onMonthItemChooseListener.onMonthItemChoose(ym[0], ym[1]);
                }
            }
        });
    }

    // ---------------------------------------------------------------- 设置

    public void initSelectDate(int year, int month, int day) {
        chooseDate = new int[]{year, month, day};
        chooseDays.clear();
        refresh();
    }

    public void setCurrentChoseDate(int year, int month, int day) {
        chooseDate = new int[]{year, month, day};
        refresh();
    }

    public void setStartDate(int year, int month, int day) {
        startDate = new int[]{year, month, day};
        refresh();
    }

    public void setEndDate(int year, int month, int day) {
        endDate = new int[]{year, month, day};
        refresh();
    }

    public void setMinDate(int year, int month, int day) {
        minDate = new int[]{year, month, day};
        refresh();
    }

    public void setMaxDate(int year, int month, int day) {
        maxDate = new int[]{year, month, day};
        refresh();
    }

    public void setStartBeforeDisable(boolean startBeforeDisable) {
        this.startBeforeDisable = startBeforeDisable;
        refresh();
    }

    public void setEndAfterDisable(boolean endAfterDisable) {
        this.endAfterDisable = endAfterDisable;
        refresh();
    }

    /**
     * 日期下显示农历
     */
    public void setShowLunar(boolean showLunar) {
        this.showLunar = showLunar;
        refresh();
    }

    /**
     * 日期下显示节日（优先于农历）
     */
    public void setShowHoliday(boolean showHoliday) {
        this.showHoliday = showHoliday;
        refresh();
    }

    /**
     * 农历月初显示月份名
     */
    public void setShowTerm(boolean showTerm) {
        this.showTerm = showTerm;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setItemClickListenerForDay(OnItemClickListenerForDay onItemClickListenerForDay) {
        this.onItemClickListenerForDay = onItemClickListenerForDay;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener onPagerChangeListener) {
        this.onPagerChangeListener = onPagerChangeListener;
        if (onPagerChangeListener != null && pageCount > 0) {
            onPagerChangeListener.onPagerChanged(positionToMonth(getCurrentItem()));
        }
    }

    public void setOnMonthItemChooseListener(OnMonthItemChooseListener onMonthItemChooseListener) {
        this.onMonthItemChooseListener = onMonthItemChooseListener;
    }

    // ---------------------------------------------------------------- 初始化与刷新

    /**
     * 单选模式初始化
     */
    public void init() {
        init(true, false, false, false);
    }

    /**
     * @param isFirstInitData                是否首次加载（首次时翻到选中的日期或今天所在的月）
     * @param isShowStartAndEnd              高亮显示minDate到maxDate的范围
     * @param isShowStartAndEndForDay        点击两天选择范围
     * @param isShowStartAndEndForDayNoLimit 选择范围时不受startDate/endDate限制
     */
    public void init(boolean isFirstInitData, boolean isShowStartAndEnd, boolean isShowStartAndEndForDay,
                     boolean isShowStartAndEndForDayNoLimit) {
        init(isFirstInitData, isShowStartAndEnd, isShowStartAndEndForDay, isShowStartAndEndForDayNoLimit, false);
    }

    /**
     * @param showForLive 直播选择时间使用，不能选择今天之前的日期
     */
    public void init(boolean isFirstInitData, boolean isShowStartAndEnd, boolean isShowStartAndEndForDay,
                     boolean isShowStartAndEndForDayNoLimit, boolean showForLive) {
        this.isShowStartAndEnd = isShowStartAndEnd;
        this.isShowStartAndEndForDay = isShowStartAndEndForDay;
        this.isShowStartAndEndForDayNoLimit = isShowStartAndEndForDayNoLimit;
        this.showForLive = showForLive;
        int[] first = !isShowStartAndEnd && !isShowStartAndEndForDay && minDate != null ? minDate : DEFAULT_MIN;
        int[] last = !isShowStartAndEnd && !isShowStartAndEndForDay && maxDate != null ? maxDate : DEFAULT_MAX;
        pageStart = first;
        pageCount = (last[0] - first[0]) * 12 + last[1] - first[1] + 1;
        monthViews.clear();
        setAdapter(new MonthAdapter());
        int[] target = chooseDate != null ? chooseDate : CalendarUtil.getYMD(new java.util.Date());
        if (isFirstInitData || getCurrentItem() >= pageCount) {
            setCurrentItem(monthToPosition(target[0], target[1]), false);
        }
        if (onPagerChangeListener != null) {
            onPagerChangeListener.onPagerChanged(positionToMonth(getCurrentItem()));
        }
    }

    public void refreshData(boolean isFirstInitData, boolean isShowStartAndEnd) {
        this.isShowStartAndEnd = isShowStartAndEnd;
        refresh();
    }

    public void refreshData(boolean isFirstInitData, boolean isShowStartAndEnd, boolean isShowStartAndEndForDay) {
        this.isShowStartAndEnd = isShowStartAndEnd;
        this.isShowStartAndEndForDay = isShowStartAndEndForDay;
        refresh();
    }

    /**
     * 翻到指定日期所在的月
     */
    public void toSpecifyDate(int year, int month, int day) {
        if (pageCount > 0) {
            setCurrentItem(monthToPosition(year, month), false);
        }
    }

    /**
     * 按当前选中的日期触发一次点击回调
     */
    public void presetOnclick() {
        if (chooseDate != null && onItemClickListener != null) {
            DateBean bean = new DateBean();
            bean.setSolar(chooseDate[0], chooseDate[1], chooseDate[2]);
            bean.setType(DateBean.TYPE_CURRENT_MONTH);
            onItemClickListener.onItemClick(this, bean);
        }
    }

    private void refresh() {
        for (int i = 0; i < monthViews.size(); i++) {
            monthViews.valueAt(i).invalidate();
        }
    }

    private int monthToPosition(int year, int month) {
        int position = (year - pageStart[0]) * 12 + month - pageStart[1];
        return Math.max(0, Math.min(position, pageCount - 1));
    }

    private int[] positionToMonth(int position) {
        int months = pageStart[1] - 1 + position;
        return new int[]{pageStart[0] + months / 12, months % 12 + 1};
    }

    private static int compare(int[] a, int[] b) {
        if (a[0] != b[0]) {
            return a[0] - b[0];
        }
        if (a[1] != b[1]) {
            return a[1] - b[1];
        }
        return a[2] - b[2];
    }

    private boolean isDisabled(int[] date) {
        if (showForLive && compare(date, CalendarUtil.getYMD(new java.util.Date())) < 0) {
            return true;
        }
        if (isShowStartAndEndForDay && isShowStartAndEndForDayNoLimit) {
            return false;
        }
        if (startBeforeDisable && startDate != null && compare(date, startDate) < 0) {
            return true;
        }
        return endAfterDisable && endDate != null && compare(date, endDate) > 0;
    }

    private void onDayClick(View view, DateBean bean) {
        if (isDisabled(bean.getSolar())) {
            return;
        }
        if (isShowStartAndEndForDay) {
            if (chooseDays.size() >= 2) {
                chooseDays.clear();
            }
            chooseDays.add(bean);
            chooseDate = bean.getSolar();
            refresh();
            if (onItemClickListenerForDay != null) {
                onItemClickListenerForDay.onItemClick(view, bean, new ArrayList<>(chooseDays));
            }
        } else {
            chooseDate = bean.getSolar();
            refresh();
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, bean);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width / COLUMNS * ROWS;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int[] ym = positionToMonth(position);
            MonthView monthView = new MonthView(getContext(), ym[0], ym[1]);
            container.addView(monthView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            monthViews.put(position, monthView);
            return monthView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            monthViews.remove(position);
        }
    }

    /**
     * 一个月的日期网格（6行7列，从周日开始），前后补上上月和下月的日期
     */
    private class MonthView extends View {
        private final List<DateBean> days = new ArrayList<>();
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int primaryColor;
        private final GestureDetector gestureDetector;

        MonthView(Context context, int year, int month) {
            super(context);
            primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
            textPaint.setTextAlign(Paint.Align.CENTER);
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, 1);
            int firstWeekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            calendar.add(Calendar.DAY_OF_MONTH, -firstWeekDay);
            for (int i = 0; i < ROWS * COLUMNS; i++) {
                DateBean bean = new DateBean();
                int y = calendar.get(Calendar.YEAR);
                int m = calendar.get(Calendar.MONTH) + 1;
                int d = calendar.get(Calendar.DAY_OF_MONTH);
                bean.setSolar(y, m, d);
                int ym = y * 12 + m;
                int current = year * 12 + month;
                bean.setType(ym < current ? DateBean.TYPE_LAST_MONTH : ym > current ? DateBean.TYPE_NEXT_MONTH : DateBean.TYPE_CURRENT_MONTH);
                bean.setLunar(getLunarText(calendar));
                days.add(bean);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    int column = (int) (e.getX() / (getWidth() / (float) COLUMNS));
                    int row = (int) (e.getY() / (getHeight() / (float) ROWS));
                    int index = row * COLUMNS + column;
                    if (index >= 0 && index < days.size() && days.get(index).getType() == DateBean.TYPE_CURRENT_MONTH) {
                        onDayClick(MonthView.this, days.get(index));
                    }
                    return true;
                }
            });
        }

        private String getLunarText(Calendar calendar) {
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String holiday = getHoliday(month, day);
            if (holiday != null) {
                return holiday;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return null;
            }
            ChineseCalendar chineseCalendar = new ChineseCalendar(calendar.getTime());
            int lunarMonth = chineseCalendar.get(ChineseCalendar.MONTH) + 1;
            int lunarDay = chineseCalendar.get(ChineseCalendar.DAY_OF_MONTH);
            if (lunarDay == 1) {
                return LUNAR_MONTHS[lunarMonth - 1] + "月";
            }
            return LUNAR_DAYS[lunarDay - 1];
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / (float) COLUMNS;
            float cellHeight = getHeight() / (float) ROWS;
            float radius = Math.min(cellWidth, cellHeight) * 0.42f;
            for (int i = 0; i < days.size(); i++) {
                DateBean bean = days.get(i);
                if (bean.getType() != DateBean.TYPE_CURRENT_MONTH) {
                    continue;
                }
                int[] solar = bean.getSolar();
                float cx = (i % COLUMNS + 0.5f) * cellWidth;
                float cy = (i / COLUMNS + 0.5f) * cellHeight;
                boolean selected = isSelected(solar);
                boolean inRange = isInRange(solar);
                if (inRange && !selected) {
                    bgPaint.setColor(primaryColor);
                    bgPaint.setAlpha(40);
                    canvas.drawRect(cx - cellWidth / 2, cy - radius, cx + cellWidth / 2, cy + radius, bgPaint);
                }
                if (selected) {
                    bgPaint.setColor(primaryColor);
                    bgPaint.setAlpha(255);
                    canvas.drawCircle(cx, cy, radius, bgPaint);
                }
                int textColor = selected ? Color.WHITE : isDisabled(solar) ? Color.parseColor("#cccccc") : Color.parseColor("#333333");
                String subText = (showLunar || showHoliday || showTerm) ? bean.getLunar() : null;
                textPaint.setColor(textColor);
                textPaint.setTextSize(radius * 0.75f);
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                float dayY = subText == null ? cy - (fm.ascent + fm.descent) / 2 : cy;
                canvas.drawText(String.valueOf(solar[2]), cx, dayY, textPaint);
                if (subText != null) {
                    textPaint.setTextSize(radius * 0.45f);
                    textPaint.setColor(selected ? Color.WHITE : Color.parseColor("#999999"));
                    canvas.drawText(subText, cx, cy + radius * 0.6f, textPaint);
                }
            }
        }

        private boolean isSelected(int[] solar) {
            if (isShowStartAndEndForDay) {
                for (DateBean bean : chooseDays) {
                    if (compare(bean.getSolar(), solar) == 0) {
                        return true;
                    }
                }
            }
            if (isShowStartAndEnd && minDate != null && maxDate != null) {
                return compare(solar, minDate) == 0 || compare(solar, maxDate) == 0;
            }
            return !isShowStartAndEndForDay && chooseDate != null && compare(chooseDate, solar) == 0;
        }

        private boolean isInRange(int[] solar) {
            if ((isShowStartAndEnd || isShowStartAndEndForDay) && minDate != null && maxDate != null) {
                return compare(solar, minDate) >= 0 && compare(solar, maxDate) <= 0;
            }
            return false;
        }
    }

    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    /**
     * 公历节日
     */
    private static String getHoliday(int month, int day) {
        if (month == 1 && day == 1) {
            return "元旦";
        } else if (month == 2 && day == 14) {
            return "情人节";
        } else if (month == 3 && day == 8) {
            return "妇女节";
        } else if (month == 5 && day == 1) {
            return "劳动节";
        } else if (month == 6 && day == 1) {
            return "儿童节";
        } else if (month == 10 && day == 1) {
            return "国庆节";
        } else if (month == 12 && day == 25) {
            return "圣诞节";
        }
        return null;
    }
}
