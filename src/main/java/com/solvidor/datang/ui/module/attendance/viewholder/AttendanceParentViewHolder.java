/*
 * Holds the title, count label and fold icon of one parent row, binding them from the passed view
 * at construction; unlike the result holder it extends no ViewHolder class.
 */
package com.solvidor.datang.ui.module.attendance.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

public class AttendanceParentViewHolder {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_num_text)
    public TextView mTvNumText;
    @BindView(R.id.img_fold)
    public ImageView mImgFold;

    public AttendanceParentViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
