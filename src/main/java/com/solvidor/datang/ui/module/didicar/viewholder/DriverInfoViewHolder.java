/*
 * Holds public references to the driver panel's views, looked up once from a root view, so other
 * code can fill in driver, car, rating and tip details directly.
 */
package com.solvidor.datang.ui.module.didicar.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

public class DriverInfoViewHolder {
    @BindView(R.id.img_driver_header)
    public ImageView mImgDriverHeader;
    @BindView(R.id.txt_driver_name)
    public TextView mTxtDriverName;
    @BindView(R.id.rating_bar)
    public RatingBar mRatingBar;
    @BindView(R.id.txt_driver_grade)
    public TextView mTxtDriverGrade;
    @BindView(R.id.txt_driver_order_count)
    public TextView mTxtDriverOrderCount;
    @BindView(R.id.txt_number_plate)
    public TextView mTxtNumberPlate;
    @BindView(R.id.txt_car_type)
    public TextView mTxtCarType;
    @BindView(R.id.btn_call)
    public ImageButton mBtnCall;
    @BindView(R.id.txt_alert_message)
    public TextView mTxtAlertMessage;
    @BindView(R.id.text_hide_tips1)
    public TextView mTextHideTips1;
    @BindView(R.id.text_hide_tips2)
    public TextView mTextHideTips2;
    @BindView(R.id.text_hide_tips3)
    public TextView mTextHideTips3;
    @BindView(R.id.text_tips_switch)
    public TextView mTextTipsSwitch;
    @BindView(R.id.tv_car_share)
    public TextView mTvCarShare;
    @BindView(R.id.tv_call_police)
    public TextView mTvCallPolice;

    /**
     * Binding happens in the constructor, so every listed id must exist in itemView with the
     * declared type; a missing or mismatched view makes binding fail here rather than later when
     * the field is used.
     */
    public DriverInfoViewHolder(@NonNull View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
