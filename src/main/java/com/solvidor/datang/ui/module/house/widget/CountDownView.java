/*
 * Custom LinearLayout that shows a remaining duration as a day count plus an hh:mm:ss string, and
 * can tick it down once per second. The layout and day colour are chosen at construction from an
 * integer style attribute. showTime stores the total and renders it once, start runs the timer
 * from that stored total, and stop or detaching from the window disposes the timer. Every tick and
 * every showTime call go through dealTime, which splits a millisecond value into days, hours,
 * minutes and seconds.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.utils.RxTimerUtil;

import io.reactivex.disposables.Disposable;

public class CountDownView extends LinearLayout {
    /**
     * Current timer subscription. Each start replaces it, and stop disposes it.
     */
    private Disposable mDisposable;
    private View parentView;
    private TextView mTvDay;
    private TextView mTvHour;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Starting value in milliseconds for start; only showTime sets it.
     */
    private long mAllTime;//总体时间
    private int currentType;//样式Type
    public static final int PAGE_FRAGMENT_EXPERT_VILLAGE = 1;//初始为1
    public static final int PAGE_FRAGMENT_MEGA_LOGO = 2;
    public static final int PAGE_FRAGMENT_NEW_DISH = 3;

    private int mDayColor;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownAttribute);
        // Reads the styleable's first attribute and defaults to 1 (PAGE_FRAGMENT_EXPERT_VILLAGE)
        // when it is absent. The value picks the layout inflated below.
        currentType = typedArray.getInt(0, 1);
        typedArray.recycle();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each type inflates its own layout into this view. The day colour chosen here is applied
        // only for the expert-village and new-dish types, because dealTime skips colouring for
        // mega-logo.
        if (currentType == PAGE_FRAGMENT_EXPERT_VILLAGE) {
            parentView = inflater.inflate(R.layout.view_countdowntimer, this);
            mDayColor = Color.parseColor("#ff7a0d");
        } else if (currentType == PAGE_FRAGMENT_MEGA_LOGO) {
            parentView = inflater.inflate(R.layout.view_mega_logo_count_downtimer, this);
            mDayColor = Color.parseColor("#ff5d2f");
        } else if (currentType == PAGE_FRAGMENT_NEW_DISH) {
            parentView = inflater.inflate(R.layout.view_new_dish_count_downtimer, this);
            mDayColor = Color.parseColor("#ff7a0d");
        }
        mTvDay = (TextView) parentView.findViewById(R.id.tv_day);
        mTvHour = (TextView) parentView.findViewById(R.id.tv_hour);
    }

    public void start() {
        // Nothing starts unless the app's lifecycle tracker reports a current activity.
        if (App.getInstance().getAppLifecycleTracker().getmCurrentActivity() != null) {
            // Any running timer is disposed first, so repeated start calls never run two tickers
            // on the same text views.
            if ((mDisposable != null && !mDisposable.isDisposed())) {
                mDisposable.dispose();
            }
            mDisposable = RxTimerUtil.countDowntimer(mAllTime, 1000, number -> {
                if (mTvDay == null) {
                    stop();
                    return;
                }
                // A non-positive value is clamped to zero and the timer is stopped, so the last
                // update shows 0 and 00:00:00.
                if (number <= 0) {
                    number = 0L;
                    stop();
                }
                dealTime(number);
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing on detach stops the timer from updating a view that has left the window.
        stop();
    }

    public void stop() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void showTime(long mAllTime) {
        this.mAllTime = mAllTime;
        dealTime(mAllTime);
    }

    /**
     * Worked example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as "1" and
     * "01:01:01". Milliseconds below a whole second are dropped. Hours stay below 24 because whole
     * days are removed first.
     */
    private void dealTime(long mAllTime) {
        long day = 0;
        long hour = 0;
        long minute = 0;
        long second = 0;
        final int ss = 1000;
        final int mi = ss * 60;
        final int hh = mi * 60;
        final int dd = hh * 24;
        day = mAllTime / dd;
        hour = (mAllTime - day * dd) / hh;
        minute = (mAllTime - day * dd - hour * hh) / mi;
        second = (mAllTime - day * dd - hour * hh - minute * mi) / ss;
        mTvDay.setText(String.valueOf(day));

        if (currentType != PAGE_FRAGMENT_MEGA_LOGO) {
            // The day count uses the type's colour while at least one day remains, and grey at
            // zero.
            mTvDay.setTextColor(day > 0 ? mDayColor : Color.parseColor("#666666"));
        }


        StringBuilder builder = new StringBuilder();

        // A leading zero keeps each part two digits wide, e.g. 5 becomes "05".
        if (hour < 10) {
            builder.append(0);
        }
        builder.append(hour).append(":");

        if (minute < 10) {
            builder.append(0);
        }
        builder.append(minute).append(":");

        if (second < 10) {
            builder.append(0);
        }
        builder.append(second);

        mTvHour.setText(builder.toString());
    }
}
