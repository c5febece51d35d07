/*
 * Renders one attendance clock-in record as a row in a timeline. bindData sets the divider lines
 * and top padding from the row's position, then fills the tag, punch time, configured time and
 * place. It hands the time-result badge to showAttendStatus and sets the location badge and backup
 * link itself. Both badges are recolored through changeBackGroundColor using colors resolved once
 * in the constructor. Attribute and result values arrive as string codes and are compared by
 * calling equals on the literal, so a null code matches no branch instead of throwing.
 */
package com.solvidor.datang.ui.module.attendance.viewholder;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.attendance.adapter.AttendanceResultAdapter;
import com.solvidor.datang.ui.module.attendance.model.AttendanceRecordInfo;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DensityUtil;

import java.util.Date;

public class AttendanceResultViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_tag)
    TextView mTxtTag;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.txt_time)
    TextView mTxtTime;
    @BindView(R.id.txt_work_time)
    TextView mTxtWorkTime;
    @BindView(R.id.txt_place)
    TextView mTxtPlace;
    @BindView(R.id.txt_time_status)
    TextView mTxtTimeStatus;
    @BindView(R.id.txt_locate_status)
    TextView mTxtLocateStatus;
    @BindView(R.id.txt_backup)
    TextView mTxtBackup;
    @BindView(R.id.topLine)
    View topLine;
    /**
     * Badge colors read from resources once per holder: blueColor for a normal time result,
     * abnormalColor for every other shown time result, and fieldWorkColor for the location badge.
     */
    private int blueColor;
    private int abnormalColor;
    private int fieldWorkColor;

    public AttendanceResultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        blueColor = ContextCompat.getColor(itemView.getContext(), R.color.attendance_status_normal);
        abnormalColor = ContextCompat.getColor(itemView.getContext(), R.color.attendance_status_abnormal);
        fieldWorkColor = ContextCompat.getColor(itemView.getContext(), R.color.attendance_status_fieldwork);
    }

    /**
     * Runs on every bind of a possibly recycled row, so the lines, place, location badge and
     * backup link are each set in both branches and no earlier record's state is left on them;
     * isFirstOne and isLastOne describe the row's position in the caller's list.
     */
    @SuppressLint("SetTextI18n")
    public void bindData(AttendanceRecordInfo recordInfo, boolean isFirstOne, boolean isLastOne, AttendanceResultAdapter.OnBackupClickListener backupClickListener) {
        // The top line shows only on the last row, while the bottom connector is hidden there,
        // closing the timeline; the first row instead gets 20dp of top padding, which DensityUtil
        // converts to pixels.
        topLine.setVisibility(isLastOne ? View.VISIBLE : View.INVISIBLE);
        itemView.setPadding(0, isFirstOne ? DensityUtil.dip2px(20) : 0, 0, 0);
        mViewLine.setVisibility(isLastOne ? View.GONE : View.VISIBLE);
        // Attribute "1" means the clock-in side (上, 上班); any other value, null included, is
        // treated as clock-out (下, 下班).
        mTxtTag.setText("1".equals(recordInfo.getAttAttribute()) ? "上" : "下");
        // With no local punch time only the expected punch label shows; otherwise the value is
        // treated as epoch milliseconds by Date and formatted as hour and minute, so a punch at
        // 8:05 reads 打卡时间08:05.
        if (recordInfo.getAttLocalTime() == null) {
            mTxtTime.setText("1".equals(recordInfo.getAttAttribute()) ? "上班打卡" : "下班打卡");
        } else {
            mTxtTime.setText("打卡时间" + DateTimeHelper.formatDateTimetoString(new Date(recordInfo.getAttLocalTime()), "HH:mm"));
        }
        // An empty configured time clears the text but keeps the view visible; otherwise it is
        // wrapped in full-width parentheses, so "09:00" on the clock-in side gives （上班时间09:00）.
        if (TextUtils.isEmpty(recordInfo.getAttConfigTime())) {
            mTxtWorkTime.setText("");
        } else {
            mTxtWorkTime.setText(("1".equals(recordInfo.getAttAttribute()) ? "（上班时间" : "（下班时间") + recordInfo.getAttConfigTime() + "）");
        }
        if (TextUtils.isEmpty(recordInfo.getLocationDesc())) {
            mTxtPlace.setVisibility(View.GONE);
        } else {
            mTxtPlace.setVisibility(View.VISIBLE);
            mTxtPlace.setText(recordInfo.getLocationDesc());
        }
        showAttendStatus(recordInfo);

        // location result "2": clocked in outside the configured area (field work)
        if ("2".equals(recordInfo.getAttLocationResult())) {
            mTxtLocateStatus.setVisibility(View.VISIBLE);
            changeBackGroundColor(mTxtLocateStatus, fieldWorkColor);
        } else {
            mTxtLocateStatus.setVisibility(View.GONE);
        }
        // The backup link is hidden only when both the remark and the extra path are empty; either
        // one alone is enough to show it.
        boolean status = TextUtils.isEmpty(recordInfo.getAttRemark()) && TextUtils.isEmpty(recordInfo.getExtraPath());
        if (status) {
            mTxtBackup.setVisibility(View.GONE);
        } else {
            mTxtBackup.setVisibility(View.VISIBLE);
        }
        // Each bind installs a fresh listener that captures this bind's record, so a tap reports
        // the record currently shown through the adapter's callback.
        if (backupClickListener != null) {
            mTxtBackup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backupClickListener.clickBackup(recordInfo);
                }
            });
        }
    }

    /**
     * Maps the time-result code to the badge: "4" is normal (正常) in blue and "5" hides the badge.
     * Codes 0 to 3, 6 to 10 and 12 show an abnormal label, such as 迟到 for "2", in the abnormal
     * color.
     */
    private void showAttendStatus(AttendanceRecordInfo recordInfo) {
        if ("4".equals(recordInfo.getAttTimeResult())) {
            // A normal time combined with location result "2" hides the time badge, leaving only
            // the field-work location badge that bindData shows.
            if ("2".equals(recordInfo.getAttLocationResult())) {
                mTxtTimeStatus.setVisibility(View.GONE);
            } else {
                mTxtTimeStatus.setVisibility(View.VISIBLE);
                mTxtTimeStatus.setText("正常");
                changeBackGroundColor(mTxtTimeStatus, blueColor);
            }
        } else if ("5".equals(recordInfo.getAttTimeResult())) {
            mTxtTimeStatus.setVisibility(View.GONE);
        } else if ("0".equals(recordInfo.getAttTimeResult())) {
            mTxtTimeStatus.setVisibility(View.VISIBLE);
            mTxtTimeStatus.setText("缺卡");
            changeBackGroundColor(mTxtTimeStatus, abnormalColor);
        } else if ("1".equals(recordInfo.getAttTimeResult())) {
            mTxtTimeStatus.setVisibility(View.VISIBLE);
            mTxtTimeStatus.setText("早退");
            changeBackGroundColor(mTxtTimeStatus, abnormalColor);
        } else if ("2".equals(recordInfo.getAttTimeResult())) {
            mTxtTimeStatus.setVisibility(View.VISIBLE);
            mTxtTimeStatus.setText("迟到");
            changeBackGroundColor(mTxtTimeStatus, abnormalColor);
        } else if ("3".equals(recordInfo.getAttTimeResult())) {
            mTxtTimeStatus.setVisibility(View.VISIBLE);
            mTxtTimeStatus.setText("旷工");
            changeBackGroundColor(mTxtTimeStatus, abnormalColor);
        } else if ("6".equals(recordInfo.getAttTimeResult())) {
            mTxtTimeStatus.setVisibility(View.VISIBLE);
            mTxtTimeStatus.setText("严重迟到");
            changeBackGroundColor(mTxtTimeStatus, abnormalColor);
        } else if ("7".equals(recordInfo.getAttTimeResult())) {
            mTxtTimeStatus.setVisibility(View.VISIBLE);
            mTxtTimeStatus.setText("早退旷工");
            changeBackGroundColor(mTxtTimeStatus, abnormalColor);
        } else if ("8".equals(recordInfo.getAttTimeResult())) {
            mTxtTimeStatus.setVisibility(View.VISIBLE);
            mTxtTimeStatus.setText("迟到旷工");
            changeBackGroundColor(mTxtTimeStatus, abnormalColor);
        } else if ("10".equals(recordInfo.getAttTimeResult())) {
            mTxtTimeStatus.setVisibility(View.VISIBLE);
            mTxtTimeStatus.setText("病假");
            changeBackGroundColor(mTxtTimeStatus, abnormalColor);
        } else if ("9".equals(recordInfo.getAttTimeResult())) {
            mTxtTimeStatus.setVisibility(View.VISIBLE);
            mTxtTimeStatus.setText("事假");
            changeBackGroundColor(mTxtTimeStatus, abnormalColor);
        } else if ("12".equals(recordInfo.getAttTimeResult())) {
            mTxtTimeStatus.setVisibility(View.VISIBLE);
            mTxtTimeStatus.setText(recordInfo.getLeaveAuditName());
            changeBackGroundColor(mTxtTimeStatus, abnormalColor);
        }
    }

    /**
     * Only a GradientDrawable background, such as one inflated from a shape drawable, can be
     * tinted with setColor; any other background is left as it is.
     */
    private void changeBackGroundColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) background;
            gradientDrawable.setColor(color);
        }
    }
}
