/*
 * Shows a full-width, centred dialog that confirms a clock-in. It styles the banner, icon, time
 * colour, divider and headline from three values given at construction. The public constructor
 * stores those values after the private one has set up the window. onCreate then inflates the
 * layout, binds the views through the generated binding class and calls initData, which reads the
 * stored values once. The time and the motivational text come in afterwards through the two
 * setters, which need the views to be bound first.
 */
package com.solvidor.datang.ui.module.attendance.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

/**
 * 打卡成功弹框
 */
public class ClockInSuccessDialog extends Dialog {
    private Context mContext;
    /**
     * initData compares this status code against string literals. A null value matches none of
     * them and ends in the final fallback branch.
     */
    private String statusCode;
    private boolean mAttendWork;
    /**
     * When true, this takes priority over statusCode: initData uses the field-work style and
     * ignores the status entirely.
     */
    private boolean isFeildWork;
    @BindView(R.id.image_clock_in_status)
    ImageView mImageClockInStatus;
    @BindView(R.id.tv_clockin_succes_text)
    TextView mTvClockinSuccesText;
    @BindView(R.id.tv_inspirational_text)
    TextView mTvInspirationalText;
    @BindView(R.id.tv_clockin_succes_time)
    TextView mTvClockinSuccesTime;
    @BindView(R.id.linear_clockin_sucess)
    LinearLayout mLinearClockinSucess;
    @BindView(R.id.view_divider)
    View mDivider;

    /**
     * The values are assigned after the chained constructor returns but before onCreate, so
     * initData sees them on the first show.
     */
    public ClockInSuccessDialog(@NonNull Context context, String statusCode , boolean attendWork , boolean isFeildWork) {
        this(context, R.style.dialog_default_style);
        this.mContext = context;
        this.statusCode = statusCode;
        this.isFeildWork = isFeildWork;
        this.mAttendWork = attendWork;
    }

    private ClockInSuccessDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        // Zero decor padding plus a MATCH_PARENT width lets the dialog stretch to both screen
        // edges instead of keeping the theme's window inset.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_attendance_clockin_succes);
        // This must follow setContentView, otherwise the required-view lookups in the binding
        // class fail because the views do not exist yet.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        if (isFeildWork) {
            mLinearClockinSucess.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_clockin_succes_legwork));
            mImageClockInStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_clock_in_legwork));
            mTvClockinSuccesTime.setTextColor(ContextCompat.getColor(mContext, R.color.attendance_status_fieldwork));
            mDivider.setBackgroundColor(0xFF4DD7B5);
            mTvClockinSuccesText.setText("外勤打卡成功");
        } else {
            // Example: statusCode "6" with isFeildWork false skips this branch and matches the
            // next one, so the dialog shows the late message on the abnormal background.
            if ("4".equals(statusCode)) {
                // Only this branch reads mAttendWork, which chooses between the start-of-work and
                // end-of-work success messages.
                if (mAttendWork) {
                    mTvClockinSuccesText.setText("上班打卡成功");
                } else {
                    mTvClockinSuccesText.setText("下班打卡成功");
                }
                mLinearClockinSucess.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_clockin_succes_normal));
                mImageClockInStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_clock_in_normal));
                mTvClockinSuccesTime.setTextColor(ContextCompat.getColor(mContext, R.color.attendance_status_normal));
                mDivider.setBackgroundColor(0xFF83C0FF);
            } else if ("2".equals(statusCode) || "6".equals(statusCode) || "8".equals(statusCode)) {
                mTvClockinSuccesText.setText("您已经迟到了");
                mLinearClockinSucess.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_clockin_succes_abnormal));
                mImageClockInStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_clock_in_abnormal));
                mTvClockinSuccesTime.setTextColor(0xFFF9AE2B);
                mDivider.setBackgroundColor(0xFFFBC66B);
            } else if ("1".equals(statusCode) || "7".equals(statusCode)) {
                mTvClockinSuccesText.setText("早退打卡成功");
                mLinearClockinSucess.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_clockin_succes_abnormal));
                mImageClockInStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_clock_in_abnormal));
                mTvClockinSuccesTime.setTextColor(0xFFF9AE2B);
                mDivider.setBackgroundColor(0xFFFBC66B);
            } else {
                // Any other code gets the abnormal styling but no headline, so the text view keeps
                // whatever the layout defines.
                mLinearClockinSucess.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_clockin_succes_abnormal));
                mImageClockInStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_clock_in_abnormal));
                mTvClockinSuccesTime.setTextColor(0xFFF9AE2B);
                mDivider.setBackgroundColor(0xFFFBC66B);
            }
        }
    }

    /**
     * Like setClockInSuccesTime, this uses a view that stays null until onCreate has bound it, so
     * call it only after show().
     */
    public void setInspirationalText(String text) {
        mTvInspirationalText.setText(text);
    }

    public void setClockInSuccesTime(String clockInTime) {
        mTvClockinSuccesTime.setText(clockInTime);
    }

    /**
     * The generated binding wires this up, routing the close button's click here through a
     * debouncing listener.
     */
    @OnClick(R.id.btn_close)
    void closeDialog() {
        dismiss();
    }
}
