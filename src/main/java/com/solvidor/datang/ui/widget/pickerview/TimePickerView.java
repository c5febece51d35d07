package com.solvidor.datang.ui.widget.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvidor.datang.ui.widget.pickerview.view.WheelTime;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器：底部弹出年/月/日/时/分滚轮（按Type显示），点击确定回调选中的时间并关闭
 */
public class TimePickerView extends BasePickerView {

    /**
     * 显示的滚轮：年月日、时分、年月、年
     */
    public enum Type {
        YEAR_MONTH_DAY, HOURS_MINS, YEAR_MONTH, YEAR
    }

    /**
     * 点击确定时回调选中的时间
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final WheelTime wheelTime;
    private final TextView tvTitle;
    private final TextView tvTip;
    private final TextView btnSubmit;
    private OnTimeSelectListener timeSelectListener;
    private Date selectedDate;

    public TimePickerView(Context context, Type type) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout topBar = new RelativeLayout(context);
        topBar.setBackgroundColor(Color.parseColor("#f5f5f5"));
        int barHeight = dp2px(44);
        TextView btnCancel = createButton("取消");
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topBar.addView(btnCancel, cancelParams);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        topBar.addView(tvTitle, titleParams);
        btnSubmit = createButton("确定");
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        topBar.addView(btnSubmit, submitParams);
        content.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        // 标题栏下方的提示语，setTip设置后才显示
        tvTip = new TextView(context);
        tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvTip.setTextColor(Color.parseColor("#ff7e00"));
        tvTip.setGravity(Gravity.CENTER);
        tvTip.setPadding(dp2px(15), dp2px(8), dp2px(15), dp2px(8));
        tvTip.setVisibility(View.GONE);
        content.addView(tvTip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout timePickerView = new LinearLayout(context);
        timePickerView.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(timePickerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(content);

        wheelTime = new WheelTime(timePickerView, type);
        setTime(null);

        btnCancel.setOnClickListener(v -> dismiss());
        btnSubmit.setOnClickListener(v -> {
            if (timeSelectListener != null) {
                try {
                    Date date = WheelTime.DATE_FORMAT.parse(wheelTime.getTime());
                    timeSelectListener.onTimeSelect(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        });
        setCancelable(true);
    }

    /**
     * @param startYear 可选的最早年份
     * @param endYear   可选的最晚年份
     */
    public TimePickerView(Context context, Type type, int startYear, int endYear) {
        this(context, type);
        setRange(startYear, endYear);
    }

    /**
     * 设置可选的年份范围，保持当前选中的时间
     */
    public void setRange(int startYear, int endYear) {
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
        setTime(selectedDate);
    }

    /**
     * 设置选中的时间，null为当前时间
     */
    public void setTime(Date date) {
        selectedDate = date;
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        int year = calendar.get(Calendar.YEAR);
        year = Math.max(wheelTime.getStartYear(), Math.min(year, wheelTime.getEndYear()));
        wheelTime.setPicker(year, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * 设置是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public TimePickerView setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * 设置标题栏下方的提示语，为空时不显示
     */
    public TimePickerView setTip(String tip) {
        tvTip.setText(tip);
        tvTip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置确定按钮的文字（默认"确定"）
     */
    public TimePickerView setSureButton(String text) {
        btnSubmit.setText(text);
        return this;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    private TextView createButton(String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(Color.parseColor("#3396fb"));
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp2px(15), 0, dp2px(15), 0);
        return button;
    }

    private int dp2px(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
