/*
 * Holds the views of one sport ranking row: rank image, avatar, location icon, name, distance,
 * rank number and step count. All seven are public and bound from the item view in the
 * constructor, so callers set them directly.
 */
package com.solvidor.datang.ui.module.attendance.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

public class SportViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_rank)
    public ImageView mImgRank;
    @BindView(R.id.img_head)
    public ImageView mImgHead;
    @BindView(R.id.img_location)
    public ImageView mImgLocation;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_distance)
    public TextView mTvDistance;
    @BindView(R.id.tv_rank_number)
    public TextView mTvRankNumber;
    @BindView(R.id.tv_steps)
    public TextView mTvSteps;

    public SportViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
