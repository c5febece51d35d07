package com.solvidor.datang.ui.module.taskreview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

/**
 * The house card of a task reminder: notice, task text, and the house (picture, sale/rent mark,
 * building, summary, agent) that opens the house detail.
 */
public class TaskHouseInfoViewHolder {

    @BindView(R.id.tv_notice)
    public TextView mTvNotice;
    @BindView(R.id.tv_task_content)
    public TextView mTvTaskContent;
    @BindView(R.id.rel_house_info)
    public RelativeLayout mRelHouseInfo;
    @BindView(R.id.img_pic)
    public ImageView mImgPic;
    @BindView(R.id.img_type)
    public ImageView mImgType;
    @BindView(R.id.tv_build_name)
    public TextView mTvBuildName;
    @BindView(R.id.tv_house_info)
    public TextView mTvHouseInfo;
    @BindView(R.id.tv_agent_info)
    public TextView mTvAgentInfo;

    public TaskHouseInfoViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
