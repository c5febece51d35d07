/*
 * Holds the time label and nested RecyclerView of one child row; the constructor binds both public
 * fields from the given view, so that view must contain both ids.
 */
package com.solvidor.datang.ui.module.attendance.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

public class AttendanceChildViewHolder {
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.rc_content)
    public RecyclerView mRcContent;

    public AttendanceChildViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
