package com.solvidor.datang.ui.widget.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.pickerview.lib.WheelView;
import com.solvidor.datang.ui.widget.pickerview.view.WheelWeekTime;

import java.util.Calendar;
import java.util.Date;

/**
 * 按周选择的时间选择器：年、月、周（如"06.03~06.09"）三个滚轮，点击确定回调选中的年、月和周的时间范围
 */
public class TimeWeekPickerView extends BasePickerView {

    /**
     * 点击确定时回调
     */
    public interface OnTimeSelectListener {
        /**
         * @param year  年
         * @param month 月，1-12
         * @param date  周的时间范围，如"06.03~06.09"
         */
        void onTimeSelect(int year, int month, String date);
    }

    private final WheelWeekTime wheelTime;
    private OnTimeSelectListener timeSelectListener;

    public TimeWeekPickerView(Context context) {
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
        TextView btnSubmit = createButton("确定");
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        topBar.addView(btnSubmit, submitParams);
        content.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        LinearLayout timePicker = new LinearLayout(context);
        timePicker.setOrientation(LinearLayout.HORIZONTAL);
        addWheel(timePicker, R.id.year, 1);
        addWheel(timePicker, R.id.month, 1);
        addWheel(timePicker, R.id.day, 2);
        content.addView(timePicker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(content);

        wheelTime = new WheelWeekTime(timePicker);
        setTime(null);

        btnCancel.setOnClickListener(v -> dismiss());
        btnSubmit.setOnClickListener(v -> {
            if (timeSelectListener != null) {
                timeSelectListener.onTimeSelect(wheelTime.getSelectedYear(), wheelTime.getSelectedMonth(), wheelTime.getTimeRange());
            }
            dismiss();
        });
        setCancelable(true);
    }

    private void addWheel(LinearLayout parent, int id, float weight) {
        WheelView wheelView = new WheelView(context);
        wheelView.setId(id);
        parent.addView(wheelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
    }

    /**
     * 设置选中的时间，null为当前时间
     */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 年、月、周滚轮
     */
    public WheelWeekTime getWheelTime() {
        return wheelTime;
    }

    /**
     * 设置是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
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
