/*
 * Shows a full-screen popup where the user picks a start month and an optional end month from a
 * pager of year pages. initYearAndMonth must be called before showing. It sets the year and builds
 * a fresh adapter centred on page 150, and subscribes to the adapter's start and end month
 * streams, which write the chosen range into mTvMonth as year.month text. Paging left or right
 * changes the shown year by one. Sure checks the range span against range, fills in a missing end
 * month, and may swap the two halves before passing the text to the listener.
 */
package com.solvidor.datang.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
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

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.ToastUtils;

import java.text.ParseException;
import java.util.Date;

public class CommonTwoMonthSwipPopWindow extends PopupWindow {

    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.vp_month)
    ViewPager mVpMonth;
    @BindView(R.id.tv_month)
    TextView mTvMonth;

    //中间位置
    public final static int defaultPosition = 150;
    /**
     * The pager has 300 pages, with the starting page in the middle, which leaves room to page
     * about 150 years back or forward from the initial year.
     */
    public final static int ALL_PAGES = 300;

    /**
     * currentPosition is the page on screen and selectPosition is the page where a month was last
     * picked. The adapter gets both through flushPosition so it can tell whether the visible page
     * holds the selection.
     */
    private int currentPosition = defaultPosition;
    private int currentYear;//当前翻页控件显示的年份
    private int selectPosition = defaultPosition;//当前选中月份的页目

    private SwipTwoMonthPagerAdapter pagerAdapter;

    private Context context;

    //限制时间范围
    public boolean ifRule = true;
    public int range = 50;

    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each page is one year, so moving to a higher page adds a year and any other page
            // change subtracts one. The year only stays correct while each page change is a single
            // step.
            if (currentPosition < position){
                currentYear += 1;
            }else {
                currentYear -= 1;
            }
            mTvYear.setText(currentYear+"");
            currentPosition = position;
            pagerAdapter.flushPosition(selectPosition, currentPosition);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private OnSelectMonthListner mOnSelectMonthListner;

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public CommonTwoMonthSwipPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_only_month_swip_pop_dialog, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(100 << 24));
        setOutsideTouchable(false);
    }

    public CommonTwoMonthSwipPopWindow(Context context) {
        this(context, null);
    }

    public CommonTwoMonthSwipPopWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化时间
     */
    public void initYearAndMonth(int year,int month){
        int currentMonth;
        if (year == 0){
            currentYear = DateTimeHelper.getYearOfDate(new Date());
        }else {
            currentYear = year;
        }
        if (month == 0){
            currentMonth = DateTimeHelper.getMonthOfYear(new Date());
        }else{
            currentMonth = month;
        }
        initViewPager(currentMonth);
    }

    /**
     * 是否按照正常执行时间
     */
    public void ifCommonRule(Boolean rule){
        ifRule = rule;
    }

    /**
     * 自定义范围
     */
    public void setRange(int range){
        this.range = range;
    }

    private void initViewPager(int month) {
        // Removing the old listener first means that calling initYearAndMonth again does not leave
        // two listeners, each shifting the year on every page change.
        if (mOnPageChangeListener != null){
            mVpMonth.removeOnPageChangeListener(mOnPageChangeListener);
        }
        currentPosition = defaultPosition;
        selectPosition = defaultPosition;
        mTvYear.setText(currentYear+"");
        //选择时间回显
        if (month != 0){
            // The preselected month is shown as the year, a dot and a two-digit month, so month 5
            // gets the suffix .05.
            mTvMonth.setText(String.format("%s.%02d", currentYear, month));
        }
        pagerAdapter = new SwipTwoMonthPagerAdapter(context, month + "", currentPosition);
        // The start-month stream replaces the label with a single month, using the year of the
        // page now on screen, and marks the current page as the selected one.
        pagerAdapter.getOnMonthSelected().subscribe(s -> {
            mTvMonth.setText(String.format("%s.%02d", currentYear, Integer.parseInt(s)));
            selectPosition = currentPosition;
            pagerAdapter.flushPosition(selectPosition, currentPosition);
        });
        pagerAdapter.getOnMonthEndSelected().subscribe(s -> {
            // The end month is appended to whatever the label already holds, joined by a dash, so
            // the label reads as a start-end pair.
            mTvMonth.setText(mTvMonth.getText().toString() + "-" + String.format("%s.%02d", currentYear, Integer.parseInt(s)));
            selectPosition = currentPosition;
            pagerAdapter.flushPosition(selectPosition, currentPosition);
        });
        mVpMonth.setAdapter(pagerAdapter);
        // The jump to page 150 happens before the listener is added, so this jump does not change
        // the year.
        mVpMonth.setCurrentItem(150);
        mVpMonth.addOnPageChangeListener(mOnPageChangeListener);
    }

    @OnClick({R.id.tv_sure})
    public void onclick(View view) {
        String month;
        switch (view.getId()) {
            case R.id.tv_sure:
                month = pagerAdapter.getSelectMonth();
                // getSelectMonth returning empty means no start month was picked. A toast is shown
                // and the popup stays open.
                if (TextUtils.isEmpty(month)) {
                    ToastUtils.showToast(context, "请选择起始月");
                    return;
                }
                String monthString = mTvMonth.getText().toString();
                //时间范围的设置
                String[] dateSegment = monthString.split("-");
                if (dateSegment.length == 2){
                    try {
                        // For a two-part label the month gap is measured in either direction. With
                        // range 50, a span of 50 months is rejected and 49 is accepted. A parse
                        // failure is only printed, and the check is skipped.
                        int range_current = Math.abs(DateTimeHelper.getMonthSpace(dateSegment[0],dateSegment[1],"yyyy.MM"));
                        if (range_current >= range){
                            ToastUtils.showToast(context, "时间范围选择跨度不能超过"+range+"个月");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // With no end month picked, the start is repeated, so a single month becomes a
                // range from that month to itself before it is passed on.
                if (TextUtils.isEmpty(pagerAdapter.getSelectEndMonth())) {
                    mTvMonth.setText(mTvMonth.getText() + "-" + mTvMonth.getText());
                }
                String[] dateSegmentSure = mTvMonth.getText().toString().split("-");
                //比较时间选择是否正确
                if (dateSegmentSure.length == 2 && DateTimeHelper.compareTwoDate(DateTimeHelper.formatDate(dateSegmentSure[0], "yyyy.MM"), DateTimeHelper.formatDate(dateSegmentSure[1], "yyyy.MM")) == -1) {
                    String temp = dateSegmentSure[1];
                    dateSegmentSure[1] = dateSegmentSure[0];
                    dateSegmentSure[0] = temp;
                    mTvMonth.setText(dateSegmentSure[0] + "-" + dateSegmentSure[1]);
                }

                // The listener receives the final label text, not month numbers. The popup is
                // dismissed whether or not a listener is set.
                if (mOnSelectMonthListner != null) {
                    mOnSelectMonthListner.onMonthSelect(mTvMonth.getText().toString());
                }
                dismiss();
                break;
        }
    }

    @OnClick(R.id.view)
    void close() {
        dismiss();
    }


    /**
     * 设置月选择监听方法
     *
     * @param onSelectMonthListner 选择监听
     */
    public void setOnSelectMonthListner(OnSelectMonthListner onSelectMonthListner) {
        mOnSelectMonthListner = onSelectMonthListner;
    }

    /**
     * 月选择监听接口
     */
    public interface OnSelectMonthListner {
        /**
         * 选择监听
         *
         * @param selectDate 需要展示的日期
         */
        void onMonthSelect(String selectDate);
    }

}
