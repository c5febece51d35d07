/*
 * A full-screen popup for picking a month, with a ViewPager whose pages each step the shown year
 * by one around a starting year. initYearAndMonth must be called before the popup is used, since
 * it builds the pager adapter that the confirm button reads. Picking a month in the adapter
 * rewrites the year-month label, and confirming passes that label to the OnSelectMonthListner and
 * dismisses.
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

import java.util.Date;

public class CommonOnlyMonthSwipPopWindow extends PopupWindow {
    /**
     * Pages run from 0 to 299 and start at page 150, leaving about 150 swipes of room on either
     * side of the starting year.
     */
    public static final int ALL_PAGES = 300;
    public static final int defaultPosition = 150;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.vp_month)
    ViewPager mVpMonth;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    private Context context;
    private SwipMonthPagerAdapter pagerAdapter;
    private OnSelectMonthListner mOnSelectMonthListner;
    private int currentYear;
    /**
     * currentPosition is the page shown, and selectPosition is the page on which a month was last
     * picked; both are passed to the adapter's flushPosition.
     */
    private int currentPosition = defaultPosition;
    private int selectPosition = defaultPosition;

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public CommonOnlyMonthSwipPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_only_month_swip_pop_dialog, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x64000000));
        setOutsideTouchable(false);

    }

    public CommonOnlyMonthSwipPopWindow(Context context) {
        this(context, null);
    }

    public CommonOnlyMonthSwipPopWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void initYearAndMonth(int year, int month) {
        // Zero for either argument means the current year or month from today's date.
        currentYear = year == 0 ? DateTimeHelper.getYearOfDate(new Date()) : year;
        int defaultMonth = month == 0 ? DateTimeHelper.getMonthOfYear(new Date()) : month;
        initViewPager(defaultMonth);
    }

    private void initViewPager(int current) {
        // The listener is detached before the jump to defaultPosition, so resetting the pager does
        // not run onPageSelected and shift currentYear; it is attached again afterwards.
        if (mOnPageChangeListener != null) {
            mVpMonth.removeOnPageChangeListener(mOnPageChangeListener);
        }
        currentPosition = defaultPosition;
        selectPosition = defaultPosition;
        mTvYear.setText(currentYear + "");
        // The label is the year, a dash and the month padded to two digits, so month 3 shows as
        // -03 after the year.
        mTvMonth.setText(String.format("%s-%02d",currentYear, current));
        pagerAdapter = new SwipMonthPagerAdapter(context, current + "");
        pagerAdapter.getOnMonthSelected().subscribe(month -> {
            // The adapter emits the month as a string, which must parse as an integer.
            mTvMonth.setText(String.format("%s-%02d",currentYear,Integer.parseInt(month)));
            selectPosition = currentPosition;
            pagerAdapter.flushPosition(selectPosition, currentPosition);
        });
        mVpMonth.setAdapter(pagerAdapter);
        mVpMonth.setCurrentItem(defaultPosition);
        mVpMonth.addOnPageChangeListener(mOnPageChangeListener);
    }

    @OnClick({R.id.tv_sure})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                String month = pagerAdapter.getSelectMonth();
                // With no month picked, a toast is shown and the popup stays open.
                if (TextUtils.isEmpty(month)) {
                    ToastUtils.showToast(context, "请选择月份");
                    return;
                }
                if (mOnSelectMonthListner != null) {
                    // The listener gets the label text, which holds both year and month, not the
                    // bare month from the adapter.
                    mOnSelectMonthListner.onMonthSelect(mTvMonth.getText().toString().trim());
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.view})
    void close() {
        dismiss();
    }

    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each page change moves the year by one: going from 150 to 151 adds a year, and going
            // from 151 to 150 subtracts one.
            if (currentPosition < position) {
                currentYear++;
            } else {
                currentYear--;
            }
            mTvYear.setText(currentYear + "");
            currentPosition = position;
            pagerAdapter.flushPosition(selectPosition, currentPosition);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public void setOnSelectMonthListner(OnSelectMonthListner onSelectMonthListner) {
        mOnSelectMonthListner = onSelectMonthListner;
    }

    public interface OnSelectMonthListner {
        void onMonthSelect(String yearAndMonth);
    }
}
