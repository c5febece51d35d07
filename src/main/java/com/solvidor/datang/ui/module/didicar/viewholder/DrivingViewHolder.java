/*
 * Formats a ride's remaining distance, remaining time and fare into the driving panel's text
 * views, coloring the numeric part of each label with the map tips color. The distance and
 * duration colors rely on fixed character offsets where the number starts, while the fare is split
 * across an integer view and a decimal view.
 */
package com.solvidor.datang.ui.module.didicar.viewholder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DrivingViewHolder {
    @BindView(R.id.txt_money_integer)
    public TextView mTxtMoneyInteger;
    @BindView(R.id.txt_money_float)
    public TextView mTxtMoneyFloat;
    @BindView(R.id.txt_driving_dist)
    public TextView mTxtDrivingDist;
    @BindView(R.id.txt_driving_duration)
    public TextView mTxtDrivingDuration;

    private Context mContext;

    public DrivingViewHolder(Context context, @NonNull View itemView) {
        mContext = context;
        ButterKnife.bind(this, itemView);
    }

    public void setDrivingDist(int distance) {
        SpannableString diStr;
        int diStrSize;
        // From 1000 m up the distance shows in kilometres with at most one decimal, e.g. 1234
        // becomes "1.2"; below that it stays in whole metres, e.g. 850.
        if (distance >= 1000) {
            DecimalFormat df = new DecimalFormat("#.#");
            String disString = df.format(distance / 1000f);
            diStr = new SpannableString(String.format(Locale.getDefault(), "距终点%s公里", disString));
            diStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.map_tips)), 3, 3 + disString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            diStrSize = disString.length();
        } else {
            diStr = new SpannableString(String.format(Locale.getDefault(), "距终点%dm", distance));
            // Span length is the number's character count, e.g. 3 for 850, so the color covers
            // just the digits after the three-character prefix.
            diStrSize = Integer.toString(distance).length();
        }
        diStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.map_tips)), 3, 3 + diStrSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtDrivingDist.setText(diStr);
    }

    public void setDrivingDuration(int duration) {
        SpannableString duStr = new SpannableString(mContext.getString(R.string.txt_driving_duration, duration));
        // Assumes the formatted resource string puts the number at index 4; a prefix of another
        // length would color the wrong characters.
        duStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.map_tips)), 4, 4 + Integer.toString(duration).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtDrivingDuration.setText(duStr);
    }
    public void setMoney(double money) {
        // Rounds half-up to cents first, e.g. 12.345 becomes 12.35, so both views show parts of
        // the same rounded value.
        BigDecimal rounded = BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP);
        // The cast truncates toward zero, so -3.46 shows "-3" here and the decimal part below is
        // taken as an absolute value.
        mTxtMoneyInteger.setText(String.format(Locale.getDefault(), "%d", (int) rounded.doubleValue()));
        // US symbols keep the separator as '.', which the substring below searches for; ".0#"
        // gives ".35" for 0.35, ".3" for 0.30 and ".0" for zero.
        String floatStr = new DecimalFormat(".0#", DecimalFormatSymbols.getInstance(Locale.US)).format(rounded.remainder(BigDecimal.ONE).abs());
        mTxtMoneyFloat.setText(floatStr.substring(floatStr.indexOf(".")));
    }
}
