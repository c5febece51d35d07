/*
 * Holds the views of one team ranking row: rank image, name, distance, rank number, steps and a
 * RelativeLayout container. All are public and bound from the item view in the constructor. Unlike
 * SportViewHolder it has no avatar or location icon.
 */
package com.solvidor.datang.ui.module.attendance.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

public class TeamSportHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_rank)
    public ImageView mImgRank;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_distance)
    public TextView mTvDistance;
    @BindView(R.id.tv_rank_number)
    public TextView mTvRankNumber;
    @BindView(R.id.tv_steps)
    public TextView mTvSteps;
    @BindView(R.id.real_left)
    public RelativeLayout mRealLeft;

    public TeamSportHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
