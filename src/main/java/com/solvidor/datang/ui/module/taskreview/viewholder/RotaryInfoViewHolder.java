package com.solvidor.datang.ui.module.taskreview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

/**
 * The protection row of a task detail (封盘/暂缓/预订保护, 租期截止): its title and end date, editable
 * by the approver.
 */
public class RotaryInfoViewHolder {

    @BindView(R.id.rel_rotary)
    public RelativeLayout mRelRotary;
    @BindView(R.id.tv_protect_title)
    public TextView mTvProtectTitle;
    @BindView(R.id.tv_date)
    public TextView mTvDate;
    @BindView(R.id.img_edit_rotary)
    public ImageView mImgEditRotary;

    public RotaryInfoViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
